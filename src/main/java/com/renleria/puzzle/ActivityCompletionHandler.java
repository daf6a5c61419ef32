/*
 * Reports a solved jigsaw board to JigsawActivity: it updates the stored photo counters, adds the
 * current session time to the board, shows the dialog and then zeroes the board's counters.
 */
package com.renleria.puzzle;

/**
 * Called when the puzzle is solved: updates the photo counters, stops the
 * timer and shows the completion dialog.
 */
final class ActivityCompletionHandler implements BoardListener {
  final JigsawActivity activity;
  ActivityCompletionHandler(JigsawActivity parent){
    activity = parent;
  }
  @Override
  public final void onSolved() {
    if(activity.limit > 0 && activity.showPhoto > 0)
    {
      // Example: with limit 3 and showPhoto 2, ShowPhoto becomes 1 and limitpic becomes 5.
      activity.prefs.edit().putInt("ShowPhoto", activity.showPhoto-1).commit();
      activity.prefs.edit().putInt("limitpic",activity.showPhoto + activity.limit).commit();
    }
    activity.puzzleView.addElapsed(System.currentTimeMillis() - activity.startTime);
    activity.showCompletionDialog(activity.puzzleView.moveCount, activity.puzzleView.elapsed);
    activity.puzzleView.resetMoveCount();
    activity.puzzleView.setElapsed(0l);
  }
}
