/*
 * Click handler that finishes the puzzle activity and then cancels the activity's dialog.
 */
package com.renleria.puzzle;

import android.view.View;

final class ExitListener implements View.OnClickListener
{
	final PuzzleActivity activity;

	ExitListener(PuzzleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.finish();
		activity.dialog.cancel();
	}
}
