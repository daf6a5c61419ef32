/*
 * Static helpers for getting bitmaps from app resources or image files and for building file-name
 * filters. decodeSampledBitmap reads a file's size first, then decodes it reduced by a power of
 * two so that neither side drops below the requested size unless the image is already smaller.
 */
package com.ixlalix.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.FilenameFilter;

public final class BitmapUtils
{
    public static Bitmap loadBitmap(final Context context, final int resId) {
        // The cast throws ClassCastException if the resource is not a bitmap drawable.
        return ((BitmapDrawable)context.getResources().getDrawable(resId)).getBitmap();
    }
    
    public static Bitmap decodeSampledBitmap(final String path, final int size) {
        Bitmap bitmap = null;
        final BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // First pass reads only the image size
        bmOptions.inJustDecodeBounds = true;
        // Each pass opens its own stream because the bounds pass consumes the first one.
        try (FileInputStream bounds = new FileInputStream(path)) {
            BitmapFactory.decodeStream(bounds, null, bmOptions);
            int width = bmOptions.outWidth;
            int height = bmOptions.outHeight;
            int inSampleSize = 1;
            // Halves while both sides stay at least size; for 1000x800 with size 200 the loop runs
            // twice and the sample size becomes 4.
            while (width / 2 >= size && height / 2 >= size) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = inSampleSize;
            try (FileInputStream stream = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
            }
        }
        catch (IOException ex) {}
        return bitmap;
    }
    
    public static FilenameFilter suffixFilter(final String suffix) {
        return new FileSuffixFilter(suffix);
    }
}
