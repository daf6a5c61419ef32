/*
 * Loads and builds the bitmaps balls draw from, in three arrays whose counts must match their
 * lengths because Ball picks a random index below each count. Scaled copies are made from entries
 * loaded earlier in this constructor, so the loading order matters.
 */
package com.ixlalix.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

public final class BallSprites
{
    public int ballFrameCount;
    public int designFrameCount;
    public int particleFrameCount;
    public Bitmap[] ballFrames;
    public Bitmap[] designFrames;
    public Bitmap[] particleFrames;
    public float halfWidth;
    
    /**
     * Any drawable that cannot be loaded fails here, during construction, rather than when a ball
     * is drawn.
     */
    public BallSprites(final Context context) {
        this.ballFrameCount = 15;
        this.designFrameCount = 7;
        this.particleFrameCount = 7;
        // The arrays are sized from the counts set just above, so changing a count needs matching
        // assignments below.
        this.ballFrames = new Bitmap[this.ballFrameCount];
        this.designFrames = new Bitmap[this.designFrameCount];
        this.particleFrames = new Bitmap[this.particleFrameCount];
        this.ballFrames[0] = BitmapUtils.loadBitmap(context, R.drawable.flower1);
        this.ballFrames[1] = BitmapUtils.loadBitmap(context, R.drawable.flower2);
        this.ballFrames[2] = BitmapUtils.loadBitmap(context, R.drawable.flower3);
        this.ballFrames[3] = BitmapUtils.loadBitmap(context, R.drawable.flower4);
        this.ballFrames[4] = BitmapUtils.loadBitmap(context, R.drawable.flower5);
        this.ballFrames[5] = BitmapUtils.loadBitmap(context, R.drawable.flower6);
        // Entries 6 to 14 are unfiltered resizes of the first three flower images at fixed pixel
        // sizes, giving 15 frames from six loaded images.
        this.ballFrames[6] = Bitmap.createScaledBitmap(this.ballFrames[0], 60, 62, false);
        this.ballFrames[7] = Bitmap.createScaledBitmap(this.ballFrames[1], 62, 48, false);
        this.ballFrames[8] = Bitmap.createScaledBitmap(this.ballFrames[2], 60, 46, false);
        this.ballFrames[9] = Bitmap.createScaledBitmap(this.ballFrames[0], 30, 27, false);
        this.ballFrames[10] = Bitmap.createScaledBitmap(this.ballFrames[1], 30, 26, false);
        this.ballFrames[11] = Bitmap.createScaledBitmap(this.ballFrames[2], 29, 25, false);
        this.ballFrames[12] = Bitmap.createScaledBitmap(this.ballFrames[0], 36, 35, false);
        this.ballFrames[13] = Bitmap.createScaledBitmap(this.ballFrames[1], 36, 35, false);
        this.ballFrames[14] = Bitmap.createScaledBitmap(this.ballFrames[1], 40, 38, false);
        this.designFrames[0] = BitmapUtils.loadBitmap(context, R.drawable.design);
        this.designFrames[1] = BitmapUtils.loadBitmap(context, R.drawable.bubble2);
        this.designFrames[2] = BitmapUtils.loadBitmap(context, R.drawable.bubble3);
        this.designFrames[3] = BitmapUtils.loadBitmap(context, R.drawable.bubble4);
        this.designFrames[4] = BitmapUtils.loadBitmap(context, R.drawable.bubble5);
        this.designFrames[5] = BitmapUtils.loadBitmap(context, R.drawable.bubble6);
        this.designFrames[6] = BitmapUtils.loadBitmap(context, R.drawable.bubble7);
        // getWidth() / 2 is integer division before the float store, so a 61-pixel width gives
        // 30.0, not 30.5.
        this.halfWidth = this.designFrames[0].getWidth() / 2;
        this.particleFrames[0] = BitmapUtils.loadBitmap(context, R.drawable.star1);
        // Entries 1 to 5 are square rescalings of the first star image, from 5 to 18 pixels; entry
        // 6 is a second loaded image.
        this.particleFrames[1] = Bitmap.createScaledBitmap(this.particleFrames[0], 5, 5, false);
        this.particleFrames[2] = Bitmap.createScaledBitmap(this.particleFrames[0], 8, 8, false);
        this.particleFrames[3] = Bitmap.createScaledBitmap(this.particleFrames[0], 12, 12, false);
        this.particleFrames[4] = Bitmap.createScaledBitmap(this.particleFrames[0], 18, 18, false);
        this.particleFrames[5] = Bitmap.createScaledBitmap(this.particleFrames[0], 15, 15, false);
        this.particleFrames[6] = BitmapUtils.loadBitmap(context, R.drawable.star2);
    }
}
