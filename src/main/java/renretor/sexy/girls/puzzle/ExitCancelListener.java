/*
 * Dialog button handler that only calls Main.releaseResources for the shared activity; it neither
 * saves the page nor stops the timer.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 取消退出听众 */

/**
 * 取消退出时释放资源
 */
final class ExitCancelListener implements DialogInterface.OnClickListener {

	final Main	activity;

	ExitCancelListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		Main.releaseResources(this.activity);
	}
}
