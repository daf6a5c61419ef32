/*
 * Background runnable that decodes the cached PNG for currentPage under storagePath and posts
 * message 264 so the UI handler displays it.
 */
package renretor.sexy.girls.puzzle;

import android.graphics.BitmapFactory;
import android.os.Message;

/* 照片加载 */

/**
 * 照片加载
 */
final class PhotoLoader implements Runnable {

	final Main	activity;

	PhotoLoader(Main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// decodeFile returns null for a missing file rather than throwing, so that case
			// reaches the handler's icon fallback; only thrown exceptions lead to preparePhoto.
			this.activity.currentBitmap = BitmapFactory.decodeFile(Main.storagePath + "/" + String.valueOf(this.activity.currentPage) + ".png");
			Message msg = new Message();
			msg.what = 264;
			this.activity.uiHandler.sendMessage(msg);
		} catch (Exception ex) {
			this.activity.preparePhoto();
		}
	}
}
