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
    public static Bitmap loadBitmap(final Context context, final int n) {
        // Assumes every resource is a BitmapDrawable; anything else throws ClassCastException.
        return ((BitmapDrawable)context.getResources().getDrawable(n)).getBitmap();
    }
    
    public static Bitmap decodeSampledBitmap(final String s, final int n) {
        Bitmap decodeStream = null;
        final BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // First pass reads only the image size
        bmOptions.inJustDecodeBounds = true;
        try (FileInputStream bounds = new FileInputStream(s)) {
            BitmapFactory.decodeStream(bounds, null, bmOptions);
            int i = bmOptions.outWidth;
            int j = bmOptions.outHeight;
            int inSampleSize = 1;
            // Halves while both sides stay at least n; for 1000x800 with n 200 the loop runs twice
            // and the sample size becomes 4.
            while (i / 2 >= n && j / 2 >= n) {
                i /= 2;
                j /= 2;
                inSampleSize *= 2;
            }
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = inSampleSize;
            try (FileInputStream stream = new FileInputStream(s)) {
                decodeStream = BitmapFactory.decodeStream(stream, null, bmOptions);
            }
        }
        catch (IOException ex) {}
        return decodeStream;
    }
    
    public static FilenameFilter suffixFilter(final String s) {
        return new FileSuffixFilter(s);
    }
}
