/*
 * Dialog button handler that asks the shared Main activity to show its push advertisement; the
 * dialog and button id are ignored.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 取消听众 */

/**
 * 取消听众
 */
final class CancelListener implements DialogInterface.OnClickListener {

	final Main	activity;

	CancelListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		this.activity.showPushAd();
	}
}
