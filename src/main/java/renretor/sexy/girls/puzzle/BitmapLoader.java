package renretor.sexy.girls.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/* 图片下载 */

/**
 * 图片下载
 */
final class BitmapLoader {

	/** Downloads and decodes the picture at url; throws when either fails. */
	static Bitmap loadBitmap(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(url + ": HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			if (bitmap == null) {
				throw new IOException(url + ": not a picture");
			}
			return bitmap;
		} finally {
			connection.disconnect();
		}
	}
}
