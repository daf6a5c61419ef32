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
		if ((activity.photoCount > 0) && (activity.photoIndex > 0)) {
			activity.prefs.edit().putInt("ShowPhoto", activity.photoIndex - 1).commit();
			activity.prefs.edit().putInt("limitpic", activity.photoIndex + activity.photoCount).commit();
		}
		// The stats are added up before showDialog and cleared after it, so the dialog shows this
		// round's values.
		activity.stats.addElapsed(System.currentTimeMillis() - activity.startTime);
		activity.showDialog(activity, activity.stats.getMoves(), activity.stats.getElapsed());
		activity.stats.resetElapsed();
		activity.stats.resetMoves();

	}
}
