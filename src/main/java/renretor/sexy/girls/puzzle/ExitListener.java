/*
 * Exit-confirm handler that saves currentPage - 1 under "ShowPhoto", stops the timer, finishes the
 * activity and then releases its resources.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 退出听众 */

/**
 * 退出听众
 */
final class ExitListener implements DialogInterface.OnClickListener {

	final Main	activity;

	ExitListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// commit() writes synchronously, so the saved page is stored before finish() runs.
		this.activity.prefs.edit().putInt("ShowPhoto", this.activity.currentPage - 1).commit();
		Main.stopTimer(this.activity);
		this.activity.finish();
		Main.releaseResources(this.activity);
	}
}
