package com.ixlalix.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the current picture with bouncing sprites on it, one frame after another through the
 * service's handler while the wallpaper is visible.
 */
final class WallpaperEngine extends WallpaperService.Engine
{
    private static final int BALL_COUNT = 6;
    private static final int FRAME_DELAY = 40;

    private final BonkWallpaper service;
    private final FrameRunnable frameRunnable;
    private final Paint paint;
    private final List<Ball> balls;
    private BallSprites sprites;
    private SurfaceHolder holder;
    private Bitmap picture;
    private boolean visible;
    private int width;
    private int height;

    /**
     * @param wallpaperService the service that encloses the engine
     * @param service the service whose pictures and handler the engine uses
     */
    WallpaperEngine(final WallpaperService wallpaperService, final BonkWallpaper service) {
        wallpaperService.super();
        this.service = service;
        this.frameRunnable = new FrameRunnable(this);
        this.paint = new Paint();
        this.balls = new ArrayList<Ball>();
    }

    @Override
    public void onCreate(final SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.sprites = new BallSprites(this.service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.service.handler.removeCallbacks(this.frameRunnable);
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        this.visible = visible;
        if (visible) {
            // Each time the wallpaper shows, another picture is picked.
            this.service.frame = (int)(Math.random() * this.service.imageCount);
            this.picture = null;
            this.drawFrame();
        }
        else {
            this.service.handler.removeCallbacks(this.frameRunnable);
        }
    }

    @Override
    public void onSurfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        this.holder = surfaceHolder;
        this.width = width;
        this.height = height;
        this.picture = null;
        this.balls.clear();
        final int radius = (int)this.sprites.halfWidth;
        for (int i = 0; i < BALL_COUNT; ++i) {
            final Ball ball = new Ball(radius + (int)(Math.random() * (width - 2 * radius)), radius + (int)(Math.random() * (height - 2 * radius)), radius, 1, this.sprites);
            ball.setVelocity(Math.random() * 8 - 4, Math.random() * 8 - 4);
            this.balls.add(ball);
        }
        this.drawFrame();
    }

    @Override
    public void onSurfaceDestroyed(final SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        this.visible = false;
        this.service.handler.removeCallbacks(this.frameRunnable);
    }

    /** The user's picture at the current frame, else the built-in one. */
    private Bitmap loadPicture() {
        if (this.service.imageFiles != null && this.service.frame < this.service.imageFiles.length) {
            return BitmapUtils.decodeSampledBitmap(this.service.imageFiles[this.service.frame].getAbsolutePath(), Math.max(this.width, this.height));
        }
        return BitmapUtils.loadBitmap(this.service, this.service.fallbackIconId + this.service.frame);
    }

    void drawFrame() {
        if (this.holder == null) {
            return;
        }
        for (int i = 0; i < this.balls.size(); ++i) {
            final Ball ball = this.balls.get(i);
            ball.move();
            ball.bounceOffWalls(this.width, this.height);
            for (int j = i + 1; j < this.balls.size(); ++j) {
                ball.collide(this.balls.get(j));
            }
        }
        final Canvas canvas = this.holder.lockCanvas();
        if (canvas != null) {
            try {
                if (this.picture == null) {
                    this.picture = this.loadPicture();
                }
                if (this.picture != null) {
                    canvas.drawBitmap(this.picture, null, new Rect(0, 0, this.width, this.height), this.paint);
                }
                for (final Ball ball : this.balls) {
                    ball.draw(canvas, this.paint);
                }
            }
            finally {
                this.holder.unlockCanvasAndPost(canvas);
            }
        }
        this.service.handler.removeCallbacks(this.frameRunnable);
        if (this.visible) {
            this.service.handler.postDelayed(this.frameRunnable, FRAME_DELAY);
        }
    }
}
