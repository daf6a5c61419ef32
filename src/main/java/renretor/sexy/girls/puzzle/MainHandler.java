/*
 * Runs on the UI thread and dispatches messages posted by the loader runnables and the timer task:
 * 264 shows the loaded bitmap, 265 handles a countdown tick and 272 handles a failed download.
 * Every message first clears the activity's busy flag. For 264 it reveals the image views, saves a
 * freshly downloaded bitmap once, slides it in by direction, refreshes status and the caption, and
 * may show an interstitial. Unknown codes only clear the busy flag and reach the base Handler.
 */
package renretor.sexy.girls.puzzle;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.io.IOException;

/* 主要的处理 */

/**
 * 主要的处理
 */
final class MainHandler extends Handler {

	final Main	activity;

	MainHandler(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(Message msg) {

		this.activity.setBusy(false);
		switch (msg.what) {
		case 264: // 图片已就绪
			if (Main.picLimit > 0) {
				Main.applyPicLimit(this.activity);
			}
			this.activity.progressBar.setVisibility(View.GONE);
			this.activity.panelLayout.setVisibility(View.VISIBLE);
			this.activity.zoomView.setVisibility(View.VISIBLE);
			Thread.currentThread().interrupt();
			// A null bitmap, such as a failed decode of a missing cache file, is replaced by the
			// icon and is not saved.
			if (this.activity.currentBitmap == null) {
				Resources res = this.activity.getResources();
				this.activity.currentBitmap = ((BitmapDrawable) res.getDrawable(R.drawable.icon)).getBitmap();
			} else if (!this.activity.cached) {
				// cached is set before saving, so a failed save is not retried for this bitmap;
				// the file is named after currentPage.
				this.activity.cached = true;
				try {
					Main.saveBitmap(this.activity.currentBitmap, String.valueOf(this.activity.currentPage));
				} catch (IOException e) {}
			}
			this.activity.zoomView.setBitmap(this.activity.currentBitmap);
			if (this.activity.direction == 1) {
				this.activity.zoomView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_left));
			} else {
				this.activity.zoomView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_right));
			}
			Main.updateStatus(this.activity);
			// The interstitial fires only on the load where adAttempts equals Main.limitPic; the
			// increment below then moves the counter past that value.
			if (this.activity.pointsEnabled && this.activity.moreEnabled && this.activity.adAttempts == Main.limitPic) {
				Main.showInterstitial(this.activity);
			}
			this.activity.adAttempts++;
			this.activity.infoText.setTextColor(Color.YELLOW);
			// Pages 4, 9, 14 and so on (currentPage % 5 == 4) show the more-albums prompt in red
			// instead of the page count.
			if (this.activity.currentPage % 5 == 4) {
				this.activity.infoText.setText(R.string.str_more_album);
				this.activity.infoText.setTextColor(Color.RED);
			} else {
				this.activity.infoText.setText(String.valueOf(this.activity.currentPage) + "/" + String.valueOf(this.activity.totalPages));
			}
			break;
		case 265: // 计时事件
			// When the countdown reaches zero, the timer restarts and the page advances; on the last
			// page nextPage stops the timer again.
			if (this.activity.timeBase <= 0) {
				this.activity.startTimer();
				this.activity.nextPage();
			}
			break;
		case 272: // 图片加载失败
			Main.resetPhotos(this.activity);
			this.activity.nextPage();
			Main.showToast(this.activity, R.string.str_cs_hint);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
