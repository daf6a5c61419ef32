/*
 * Static helpers for the puzzle screens. They load a bitmap from a file, or from a drawable
 * resource when the file is absent, and decode a file downsampled by a power of two in two passes.
 * They also format a millisecond duration, read a file path for a content URI through a media
 * query, and show the image-error toast. The time constants feed formatDuration, and the three
 * toast fields keep one Toast shared across showMessage calls.
 */
package com.renleria.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public final class AppUtils
{
	/**
	 * Each unit is built from the previous one, so a day is 24 * 60 * 60 * 1000 = 86,400,000 ms.
	 */
	static long millisPerSecond = 1000;
	static long millisPerMinute = 60 * millisPerSecond;
	static long millisPerHour = 60 * millisPerMinute;
	static long millisPerDay = 24 * millisPerHour;

	private static boolean toastEnabled = true;

	private static int lastToastResId = 0;

	private static Toast toast = null;

	/**
	 * An existing path wins; otherwise the resource is used. Any decoding or cast failure is
	 * swallowed and yields null.
	 */
	public static final Bitmap loadBitmap(Context context, String path, int resId)
	{
		Bitmap source = null;

		File bitmapFile = new File(path);

		if (bitmapFile.exists()) {
			try {
				source = BitmapFactory.decodeFile(path);
			} catch (Exception e) {

			}
		} else {
			Resources r = context.getApplicationContext().getResources();

			try {
				BitmapDrawable db = (BitmapDrawable) r.getDrawable(resId);
				source = db.getBitmap();
			} catch (Exception e) {

			}
		}

		return source;
	}

	/** Decodes a bitmap as close as possible to requested sizes */
	public static final Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}

		Bitmap bitmap = null;
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The bounds-only pass fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			BitmapFactory.decodeStream(fis, null, options);
			// Calculate inSampleSize
			// Raw height and width of image
			final int rawWidth = options.outWidth;
			final int rawHeight = options.outHeight;

			int width = rawWidth;
			int height = rawHeight;
			int inSampleSize = 1;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps
			// both height and width at least the requested width and height.
			while ((width / 2 >= reqWidth) && (height / 2 >= reqHeight)) {
				width /= 2;
				height /= 2;
				inSampleSize *= 2;
			}

			// Decode bitmap with inSampleSize set
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			sampleOptions.inSampleSize = inSampleSize;
			// The second pass reads the file again through fis, which the finally block closes.
			fis.close();
			// The first pass consumed the stream, so a fresh one is opened for the real decode.
			fis = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(fis, null, sampleOptions);
		} catch (IOException e) {
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return bitmap;
	}

	 /**
     * Formats a duration, leaving out days and hours when they are zero
     */
    public static final String formatDuration(long timeInMillis)
    {
    	String formatted;
    	long tempTime = timeInMillis;

    	// Example: 3,723,000 ms splits into 0 days, 1 hour, 2 minutes and 3 seconds, and formats
    	// as "1h - 2m - 3s". Once days are nonzero, zero hours still print.
    	long values[] = new long[4];
    	values[0] = tempTime / millisPerDay;
    	tempTime = tempTime % millisPerDay;
    	values[1] = tempTime / millisPerHour;
    	tempTime = tempTime % millisPerHour;
    	values[2] = tempTime / millisPerMinute;
    	values[3] = (tempTime % millisPerMinute) / millisPerSecond;

    	if ((values[0] == 0) && (values[1] == 0))
    		formatted = String.format("%dm - %ds", values[2], values[3]);
    	else if (values[0] == 0)
    		formatted = String.format("%dh - %dm - %ds", values[1], values[2], values[3]);
    	else
    		formatted = String.format("%dd - %dh - %dm - %ds", values[0], values[1], values[2], values[3]);

    	return formatted;
    }

    public static String getRealPathFromUri(Uri contentUri, WeakReference<Activity> con) {
		String[] proj = { MediaStore.Images.Media.DATA };
		// Only the DATA column is requested, and the value from the first row is returned.
		Cursor cursor = con.get().managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	public static void showMessage(Context con) {
		int messageId = R.string.str_image_error;
		// The toast is created once and given new text only when the id changes; otherwise the
		// existing toast is shown again as is.
		if (messageId != lastToastResId) {
			lastToastResId = messageId;
			if (toast == null) {
				toast = Toast.makeText(con, messageId, Toast.LENGTH_LONG);
			} else {
				toast.setText(messageId);
			}
		}

		toast.show();
	}
  
}
