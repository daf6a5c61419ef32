package com.renleria.puzzle;

final class CompletionHandler implements ResultCallback
{
	final PuzzleActivity activity;

	CompletionHandler(PuzzleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinished()
	{
		// The photo preferences change only when both the count and the index are positive.
		if ((activity.limit > 0) && (activity.showPhoto > 0)) {
			activity.prefs.edit().putInt("ShowPhoto", activity.showPhoto - 1).commit();
			activity.prefs.edit().putInt("limitpic", activity.showPhoto + activity.limit).commit();
		}
		// The stats are added up before showCompletionDialog and cleared after it, so the dialog shows this
		// round's values.
		activity.stats.addElapsed(System.currentTimeMillis() - activity.startTime);
		PuzzleActivity.showCompletionDialog(activity, activity.stats.getMoves(), activity.stats.getElapsed());
		activity.stats.resetElapsed();
		activity.stats.resetMoves();

	}
}
