package renretor.sexy.girls.puzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;
import com.renleria.puzzle.BaseBoard;
import com.renleria.puzzle.BoardListener;
import com.renleria.puzzle.JigsawActivity;
import com.renleria.puzzle.PuzzleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.Sollavik.AdTest;

import stub.AdNetworkServer;
import stub.PhotoServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	private SharedPreferences prefs;
	private PhotoServer photos;
	private AdNetworkServer network;
	private ActivityController<Main> controller;

	@Before
	public void setUp() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Context context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		photos = new PhotoServer(Uri.parse(context.getString(R.string.photo_server)).getPort()).start();
		network = new AdNetworkServer(Uri.parse(context.getString(R.string.ad_server)).getPort(), 0).start();
	}

	@After
	public void tearDown() {
		photos.stop();
		network.stop();
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			Thread.interrupted(); // MainHandler interrupts the UI thread after each picture
			Thread.sleep(20);
		}
		fail("timed out");
	}

	private Main start(int page) throws Exception {
		prefs.edit().putInt("ShowPhoto", page - 1).commit();
		controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		waitFor(() -> main.progressBar.getVisibility() == View.GONE);
		return main;
	}

	private static void turn(Main main, int button) throws Exception {
		main.findViewById(button).performClick();
		waitFor(() -> main.progressBar.getVisibility() == View.GONE);
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int shownColor(Main main) {
		return main.currentBitmap.getPixel(1, 1);
	}

	@Test
	public void browsesTheBuiltInPhotosAndShowsTheScreen() throws Exception {
		Main main = start(1);
		assertEquals("1/15", main.infoText.getText().toString());
		assertEquals(Color.YELLOW, main.infoText.getCurrentTextColor());
		assertFalse(main.findViewById(R.id.previous).isEnabled());
		turn(main, R.id.next);
		assertEquals("2/15", main.infoText.getText().toString());
		assertEquals(1, main.direction);
		assertEquals(2, shadowOf(main.zoomView).getAnimations().size()); // slid in from the right
		int i1002 = BitmapFactory.decodeResource(main.getResources(), R.drawable.i1002).getPixel(1, 1);
		assertEquals(i1002, shownColor(main));
		turn(main, R.id.next);
		turn(main, R.id.next);
		assertEquals(main.getString(R.string.str_more_album), main.infoText.getText().toString());
		assertEquals(Color.RED, main.infoText.getCurrentTextColor());
		turn(main, R.id.previous);
		assertEquals("3/15", main.infoText.getText().toString());
		assertEquals(2, main.direction);

		View screen = main.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Main shows page " + main.currentPage + ": " + main.infoText.getText() + " (screen in target/main.png)");
	}

	@Test
	public void remotePhotosAreDownloadedCachedAndReread() throws Exception {
		prefs.edit().putInt("limitpic", 8).commit();
		Main main = start(6);
		assertEquals("6/15", main.infoText.getText().toString());
		assertEquals(PhotoServer.colorOf(6), shownColor(main));
		assertTrue(new File(Main.storagePath, "6.png").exists());
		assertEquals(main.getResources().getDisplayMetrics().widthPixels, main.currentBitmap.getWidth());
		turn(main, R.id.previous);
		turn(main, R.id.next);
		assertEquals(1, photos.getServed()); // page 6 came from the cache this time
		assertEquals(PhotoServer.colorOf(6), shownColor(main));

		photos.stop();
		main.findViewById(R.id.next).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // every page fails, up to the limit
		assertEquals(8, main.currentPage);
		assertEquals(main.getString(R.string.str_cs_hint), ShadowToast.getTextOfLatestToast());
		Bitmap icon = BitmapFactory.decodeResource(main.getResources(), R.drawable.icon);
		assertEquals(icon.getPixel(1, 1), shownColor(main));
		assertFalse(new File(Main.storagePath, "7.png").exists());
	}

	@Test
	public void slideshowClearCacheAndExit() throws Exception {
		Main main = start(2);
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu_slideshow));
		waitFor(() -> main.currentPage == 3);
		Main.stopTimer(main);

		assertTrue(new File(Main.storagePath, "9.png").createNewFile());
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu_delete));
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, new File(Main.storagePath).list().length);
		assertEquals(main.getString(R.string.str_cache_deleted), ShadowToast.getTextOfLatestToast());

		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		controller = Robolectric.buildActivity(Main.class).setup();
		assertEquals(3, controller.get().currentPage);
	}

	@Test
	public void pointsDecideTheLimitTheAlertAndTheAds() throws Exception {
		Main main = start(8);
		assertEquals(5, Main.maxPage); // 0 points: limitPic pages
		assertEquals(View.VISIBLE, main.adLayout.getVisibility());
		assertTrue(prefs.getBoolean("More", false));
		main.findViewById(R.id.next).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.alertMessage, shadowOf(alert).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(acView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(main.getString(R.string.str_noadhint), ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.next).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size()); // the push ad

		main.onPoints(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(15, Main.maxPage);
		main.adAttempts = Main.limitPic;
		turn(main, R.id.next);
		waitFor(() -> AdTest.button(main.getWindow().getDecorView(), "Close") != null); // the interstitial
		main.onPoints(500); // first launch: charged 40, still in the top tier
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(460, main.updatedPoints);
		assertEquals(View.GONE, main.adLayout.getVisibility());
		assertFalse(prefs.getBoolean("More", true));
		Main rotated = controller.recreate().get();
		rotated.onPoints(500); // not the first launch: no charge
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(500, rotated.updatedPoints);
	}

	@Test
	public void lastPageAlertsOnceWhileAdsShowAndNeverAtTheTopTier() throws Exception {
		Main main = start(15); // 0 points: past the pages that may be shown
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu_slideshow));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertNull(field(Main.class, main, "timer")); // the slideshow ended with this one alert
		main.onPoints(500); // ads removed, every page open
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.next).performClick();
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		assertEquals(15, main.currentPage);
	}

	static Object field(Class<?> type, Object owner, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	@Test
	public void puzzleOnTheCurrentPhotoUnlocksPages() throws Exception {
		Main main = start(5);
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu_puzzle));
		Intent jigsaw = shadowOf(main).getNextStartedActivity();
		assertEquals(JigsawActivity.class.getName(), jigsaw.getComponent().getClassName());
		assertEquals(R.drawable.i1005, jigsaw.getIntExtra("picid", 0));
		assertEquals(5, jigsaw.getIntExtra("showphoto", 0));
		assertEquals("", jigsaw.getStringExtra("pngFile"));
		assertEquals(3, prefs.getInt("prefer_limit", 0));

		prefs.edit().putString("prefer_sytle", "2").commit();
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu_puzzle));
		assertEquals(PuzzleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		controller.pause();
		JigsawActivity game = Robolectric.buildActivity(JigsawActivity.class, jigsaw).setup().get();
		((BoardListener) field(BaseBoard.class, field(JigsawActivity.class, game, "puzzleView"), "listener")).onSolved();
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, prefs.getInt("ShowPhoto", 0));
		assertEquals(8, Main.maxPage);
	}

	@Test
	public void draggedPhotoSpringsBackInsideItsBounds() throws Exception {
		Main main = start(1);
		ZoomView view = main.zoomView;
		float restX = view.getPictureX();
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, 150, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_MOVE, 250, 100, 0));
		assertEquals(restX + 150, view.getPictureX(), 0.01);
		assertTrue(view.getPictureX() > 0); // past the left edge
		view.onTouchEvent(MotionEvent.obtain(t, t + 48, MotionEvent.ACTION_UP, 250, 100, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(0, view.getPictureX(), 0.05);
	}
}
