/*
 * Click handler that clears the activity's busy flag, then calls nextPage to advance one page.
 */
package renretor.sexy.girls.puzzle;

import android.view.View;

/* 重播听众 */

/**
 * 重播听众
 */
final class ReplayClickListener implements View.OnClickListener {

	final Main	activity;

	ReplayClickListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.setBusy(false);
		this.activity.nextPage();
	}
}
