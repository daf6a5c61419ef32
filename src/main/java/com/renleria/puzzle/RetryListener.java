/*
 * Click handler that cancels the activity's dialog, then reopens the puzzle with the activity's
 * current image path.
 */
package com.renleria.puzzle;

import android.view.View;

final class RetryListener implements View.OnClickListener
{
	final PuzzleActivity activity;

	RetryListener(PuzzleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.dialog.cancel();
		activity.reopenWithImage(activity.imagePath);
	}
}
