package renretor.sexy.girls.puzzle;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;

/* 背景图像加载 */

/**
 * 背景图像加载
 */
final class BackgroundImageLoader implements Runnable {

	final Main	activity;

	BackgroundImageLoader(Main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The busy flag stays set until MainHandler clears it.
		this.activity.setBusy(true);
		Message msg = new Message();
		try {
			// Pages after the local photos map onto imageUrls. For example, page 12 with
			// photoCount 10 uses index 1.
			String baseUrl = this.activity.imageUrls.get(this.activity.currentPage - 1 - Main.photoCount) + this.activity.imageSize + "/";
			this.activity.currentBitmap = BitmapLoader.loadBitmap(baseUrl);
			// Setting cached to false marks this bitmap as freshly downloaded, so the handler
			// saves it to disk once.
			this.activity.cached = false;
			msg.what = 264;
		} catch (Exception ioex) {
			Resources res = this.activity.getResources();
			this.activity.currentBitmap = ((BitmapDrawable) res.getDrawable(R.drawable.icon)).getBitmap();
			// Code 272 makes the handler reset the photos and move to the next page.
			msg.what = 272;
		}
		this.activity.uiHandler.sendMessage(msg);
	}
}
