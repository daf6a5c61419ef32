package com.ixlalix.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	/** The surface a wallpaper host hands the engine: a bitmap here. */
	static final class BitmapHolder implements SurfaceHolder {
		final Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		int frames;
		public Canvas lockCanvas() { return new Canvas(bitmap); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) { frames++; }
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 320, 480); }
		public Surface getSurface() { return null; }
	}

	static void save(Bitmap bitmap, String name) throws Exception {
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/" + name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static BitmapHolder show(BonkWallpaper service) {
		WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
		BitmapHolder holder = new BitmapHolder();
		engine.onCreate(holder);
		engine.onSurfaceChanged(holder, 0, 320, 480);
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		return holder;
	}

	@Test
	public void engineAnimatesWhileVisibleOnly() throws Exception {
		BonkWallpaper service = Robolectric.buildService(BonkWallpaper.class).create().get();
		WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
		BitmapHolder holder = new BitmapHolder();
		engine.onCreate(holder);
		engine.onSurfaceChanged(holder, 0, 320, 480);
		engine.onVisibilityChanged(true);
		int[] before = new int[320 * 480];
		holder.bitmap.getPixels(before, 0, 320, 0, 0, 320, 480);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(holder.frames >= 10);
		int[] after = new int[320 * 480];
		holder.bitmap.getPixels(after, 0, 320, 0, 0, 320, 480);
		assertFalse("the sprites moved", java.util.Arrays.equals(before, after));
		int photo = ((BitmapDrawable) service.getResources().getDrawable(service.fallbackIconId + service.frame)).getBitmap().getPixel(0, 0);
		int pictureShown = 0;
		for (int pixel : after) if (pixel == photo) pictureShown++;
		assertTrue(pictureShown > after.length / 2);
		save(holder.bitmap, "wallpaper.png");

		engine.onVisibilityChanged(false);
		int frames = holder.frames;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(frames, holder.frames);
	}

	@Test
	public void userPicturesComeFromThePathSetting() throws Exception {
		File folder = java.nio.file.Files.createTempDirectory("photos").toFile();
		Bitmap mine = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		mine.eraseColor(Color.CYAN);
		try (FileOutputStream out = new FileOutputStream(new File(folder, "3.png"))) {
			mine.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("settings", 0).edit().putString("path", folder.getPath()).commit();
		BonkWallpaper service = Robolectric.buildService(BonkWallpaper.class).create().get();
		assertEquals(1, service.imageCount);
		BitmapHolder holder = show(service);
		assertEquals(Color.CYAN, holder.bitmap.getPixel(2, 2));

		folder.listFiles()[0].delete();
		assertEquals(5, Robolectric.buildService(BonkWallpaper.class).create().get().imageCount);
	}

	@Test
	public void ballsBounceOffWallsAndEachOther() {
		BallSprites sprites = new BallSprites(RuntimeEnvironment.getApplication());
		Ball left = new Ball(100, 100, 20, 1, sprites);
		Ball right = new Ball(130, 100, 20, 1, sprites);
		left.setVelocity(3, 0);
		right.setVelocity(-3, 0);
		assertEquals(1, left.collide(right));
		assertEquals(2, left.collide(right)); // still touching: no second exchange
		right.move();
		assertEquals(133.0, position(right), 0.001); // equal masses: the pair exchanged speeds
		Ball wall = new Ball(310, 100, 20, 1, sprites);
		wall.setVelocity(5, 0);
		assertTrue(wall.bounceOffWalls(320, 480));
		wall.move();
		assertEquals(295.0, position(wall), 0.001);
	}

	private static double position(Ball ball) {
		try {
			java.lang.reflect.Field x = Ball.class.getDeclaredField("x");
			x.setAccessible(true);
			return x.getDouble(ball);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The home screen's side of the widget: keeps the views it is handed. */
	static final class Host extends AppWidgetManager {
		RemoteViews views;
		Host(Context context) { super(context, null); }
		@Override public void updateAppWidget(ComponentName provider, RemoteViews views) { this.views = views; }
	}

	@Test
	public void widgetShowsAPictureAndATapAsksForAnother() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Host host = new Host(context);
		new BonkWidget().onUpdate(context, host, new int[] { 7 });
		View shown = host.views.apply(context, new FrameLayout(context));
		ImageView image = (ImageView) shown.findViewById(R.id.widImageCall);
		Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertEquals(480, picture.getWidth());
		save(picture, "widget.png");

		image.performClick();
		Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
		assertEquals(BonkWidget.class.getName(), update.getComponent().getClassName());
		assertArrayEquals(new int[] { 7 }, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
	}

	@Test
	public void widgetAlsoPicksFromAFewUserPictures() throws Exception {
		File folder = java.nio.file.Files.createTempDirectory("photos").toFile();
		try (FileOutputStream out = new FileOutputStream(new File(folder, "mine.png"))) {
			Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("settings", 0).edit().putString("path", folder.getPath()).commit();
		Host host = new Host(context);
		BonkWidget widget = new BonkWidget();
		int mine = 0;
		for (int i = 0; i < 120; i++) { // one user picture beside five built-in ones: about 20 of 120
			widget.onUpdate(context, host, new int[] { 7 });
			View shown = host.views.apply(context, new FrameLayout(context));
			Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.widImageCall)).getDrawable()).getBitmap();
			if (picture.getWidth() == 64) mine++;
		}
		assertTrue(mine > 0 && mine < 120);
	}

	@Test
	public void picturesAreSampledByPowersOfTwoAndTheirFilesClosed() throws Exception {
		File file = File.createTempFile("big", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++) {
			assertEquals(250, BitmapUtils.decodeSampledBitmap(file.getPath(), 200).getWidth());
		}
		assertTrue(new File("/proc/self/fd").list().length < open + 20);
	}
}
