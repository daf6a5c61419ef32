/*
 * Dialog button handler that shows the activity's push advertisement, ignoring the dialog and
 * button id.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 重试听众 */

/**
 * 重试听众
 */
final class RetryClickListener implements DialogInterface.OnClickListener {

	final Main	activity;

	RetryClickListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		this.activity.showPushAd();
	}
}
