/*
 * Click handler that clears the activity's busy flag, then calls previousPage to move back one
 * page.
 */
package renretor.sexy.girls.puzzle;

import android.view.View;

/* 下一步听众 */

/**
 * 下一步听众
 */
final class NextClickListener implements View.OnClickListener {

	final Main	activity;

	NextClickListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.setBusy(false);
		this.activity.previousPage();
	}
}
