/*
 * Runnable wrapper that makes the held engine draw one frame each time it runs.
 */
package com.ixlalix.wallpaper;

final class FrameRunnable implements Runnable
{
    final WallpaperEngine engine;
    
    FrameRunnable(final WallpaperEngine engine) {
        this.engine = engine;
    }
    
    @Override
    public final void run() {
        this.engine.drawFrame();
    }
}
