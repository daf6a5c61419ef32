/*
 * Timer task that recomputes the remaining countdown and posts message 265, which the UI handler
 * uses to advance the page at zero.
 */
package renretor.sexy.girls.puzzle;

import android.os.Message;

import java.util.TimerTask;

/* 计时任务 */

/**
 * 计时任务
 */
final class ElapsedTimeTask extends TimerTask {

	final Main	activity;

	ElapsedTimeTask(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		// Remaining whole seconds: with initialSeconds 10 and 3500 ms elapsed, integer division
		// gives 10 - 3 = 7.
		this.activity.timeBase = this.activity.initialSeconds - (System.currentTimeMillis() - this.activity.startTime) / 1000;
		Message msg = new Message();
		msg.what = 265;
		this.activity.uiHandler.sendMessage(msg);
	}
}
