/*
 * Restart button of the jigsaw completion dialog: closes the dialog, then builds and shuffles a
 * new board.
 */
package com.renleria.puzzle;

import android.view.View;

final class DismissRestartListener implements View.OnClickListener{

  final JigsawActivity activity;
  DismissRestartListener(JigsawActivity puzzleActivity){
    activity = puzzleActivity;
  }
  @Override
  public final void onClick(View v) {
    activity.dialog.cancel();
    activity.restartPuzzle();
  }
  
}
