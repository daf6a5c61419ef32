package com.renleria.puzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		prefs = context().getSharedPreferences("settings", Context.MODE_PRIVATE);
		prefs.edit().putBoolean("prefer_audio", false).commit();
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static Intent extras(Class<?> screen, String png, int picId, int showPhoto) {
		return new Intent(context(), screen).putExtra("pngFile", png).putExtra("picid", picId).putExtra("showphoto", showPhoto);
	}

	static String writePng(int w, int h) throws Exception {
		File file = File.createTempFile("pic", ".png");
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	static void touch(android.view.View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	// ---- jigsaw ----

	/** Puts every tile back on its own cell, the blank at (0,0). */
	private static void unshuffle(PuzzleBoard board) {
		Map<Integer, Rect> cells = new HashMap<>();
		for (PuzzleTile[] row : board.tiles)
			for (PuzzleTile t : row)
				cells.put(t.getRow() * 100 + t.getColumn(), t.getBounds());
		for (int r = 0; r < board.tiles.length; r++)
			for (int c = 0; c < board.tiles[r].length; c++) {
				board.tiles[r][c].setRow(r);
				board.tiles[r][c].setColumn(c);
				board.tiles[r][c].setBounds(cells.get(r * 100 + c));
			}
	}

	/** Taps wherever the tile that was made for cell (c, r) is now. */
	private static void tapCell(PuzzleBoard board, int c, int r) {
		Rect b = board.tiles[r][c].getBounds();
		touch(board, MotionEvent.ACTION_UP, b.centerX(), b.centerY());
	}

	@Test
	public void jigsawTapsSolveShowDialogRestartAndExit() {
		ActivityController<JigsawActivity> controller = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, "", R.drawable.i1002, 0)).setup();
		JigsawActivity activity = controller.get();
		PuzzleBoard board = activity.puzzleView;
		assertEquals(4, board.tiles.length);
		assertEquals(-1, board.moveCount);
		unshuffle(board);

		tapCell(board, 1, 0);
		assertEquals(1, board.tiles[0][0].getColumn()); // the blank took the tapped cell
		tapCell(board, 2, 0);
		assertEquals(1, board.moveCount);
		assertNull(ShadowDialog.getLatestDialog());
		tapCell(board, 1, 0); // tile (1,0) now sits on the left edge: two tiles slide back and win
		assertTrue(activity.dialog.isShowing());
		assertEquals("2", ((android.widget.TextView) activity.dialog.findViewById(R.id.completed_moves)).getText().toString());
		assertTrue(((android.widget.TextView) activity.dialog.findViewById(R.id.completed_time)).getText().toString().matches("\\d+m - \\d+s"));

		activity.dialog.findViewById(R.id.dismiss_restart).performClick();
		assertNotSame(board, activity.puzzleView);
		assertEquals(-1, activity.puzzleView.moveCount);
		assertFalse(activity.isFinishing());

		activity.dialog.findViewById(R.id.dismiss_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Solves the board with the taps of the test above and reads the dialog's time. */
	private static String solvedTime(JigsawActivity activity) {
		unshuffle(activity.puzzleView);
		tapCell(activity.puzzleView, 1, 0);
		tapCell(activity.puzzleView, 2, 0);
		tapCell(activity.puzzleView, 1, 0);
		return ((android.widget.TextView) activity.dialog.findViewById(R.id.completed_time)).getText().toString();
	}

	@Test
	public void jigsawTimeAddsEveryPlaySpanAndRestartsWithTheRound() {
		ActivityController<JigsawActivity> controller = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, "", R.drawable.i1002, 0)).setup();
		JigsawActivity activity = controller.get();
		activity.startTime -= 20_000; // 20 s played, then a pause
		controller.pause().resume();
		activity.startTime -= 20_000; // 20 s more, another pause
		controller.pause().resume();
		activity.startTime -= 5_000;
		assertEquals("0m - 45s", solvedTime(activity));

		activity.dialog.findViewById(R.id.dismiss_restart).performClick();
		assertEquals("0m - 0s", solvedTime(activity));
	}

	@Test
	public void jigsawRefusesTooSmallPicture() throws Exception {
		JigsawActivity activity = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, writePng(100, 100), 0, 0)).setup().get();
		assertTrue(activity.isFinishing());
		assertEquals("2", prefs.getString("prefer_sytle", "1"));
		assertEquals(context().getString(R.string.str_image_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void jigsawSolveUnlocksPhotosAndPlaysSounds() {
		prefs.edit().putInt("prefer_limit", 3).putBoolean("prefer_audio", true).commit();
		JigsawActivity activity = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, "", 0, 2)).setup().get();
		PuzzleBoard board = activity.puzzleView;
		unshuffle(board);
		tapCell(board, 1, 0);
		tapCell(board, 2, 0);
		Object moveSound = field(board, "moveSound");
		assertTrue(((android.media.MediaPlayer) moveSound).isPlaying());
		tapCell(board, 1, 0);
		assertTrue(((android.media.MediaPlayer) field(board, "winSound")).isPlaying());
		assertEquals(1, prefs.getInt("ShowPhoto", -1));
		assertEquals(5, prefs.getInt("limitpic", -1));
	}

	// ---- settings and gallery ----

	@Test
	public void settingsChangesComeBackToTheScreens() {
		ActivityController<JigsawActivity> controller = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, "", R.drawable.i1001, 4)).setup();
		JigsawActivity jigsaw = controller.get();
		assertTrue(shadowOf(jigsaw).clickMenuItem(R.id.settings));
		Intent open = shadowOf(jigsaw).getNextStartedActivityForResult().intent;
		assertEquals(JigsawSettings.class.getName(), open.getComponent().getClassName());

		JigsawSettings settings = Robolectric.buildActivity(JigsawSettings.class, open).setup().get();
		SharedPreferences shown = settings.getPreferenceScreen().getSharedPreferences();
		assertNotNull(settings.getPreferenceScreen().findPreference("prefer_sytle"));
		assertEquals("2", shown.getString("prefer_level", null)); // the jigsaw's own default level
		shown.edit().putString("prefer_level", "3").commit();
		shown.edit().putBoolean("prefer_audio", true).commit();
		Intent result = shadowOf(settings).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

		PuzzleBoard before = jigsaw.puzzleView;
		shadowOf(jigsaw).receiveResult(open, Activity.RESULT_OK, result);
		assertNotSame(before, jigsaw.puzzleView);
		assertEquals(5, jigsaw.puzzleView.tiles.length);
		assertTrue(jigsaw.puzzleView.soundEnabled);

		shown.edit().putString("prefer_sytle", "2").commit();
		shadowOf(jigsaw).receiveResult(open, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
		assertTrue(jigsaw.isFinishing());
		Intent next = shadowOf(jigsaw).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(R.drawable.i1001, next.getIntExtra("picid", 0));
		assertEquals(4, next.getIntExtra("showphoto", 0));

		PuzzleActivity sliding = Robolectric.buildActivity(PuzzleActivity.class, next).setup().get();
		shown.edit().putString("prefer_sytle", "1").commit();
		shadowOf(sliding).receiveResult(open, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
		assertEquals(JigsawActivity.class.getName(), shadowOf(sliding).getNextStartedActivity().getComponent().getClassName());
	}

	/** Answers a media query with the path of one picture. */
	public static class Gallery extends ContentProvider {
		static String path;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { path });
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void galleryPickBecomesTheNewBoard() throws Exception {
		Gallery.path = writePng(640, 960);
		ShadowContentResolver.registerProviderInternal("media", new Gallery());
		ActivityController<JigsawActivity> controller = Robolectric.buildActivity(JigsawActivity.class, extras(JigsawActivity.class, "", 0, 0)).setup();
		JigsawActivity jigsaw = controller.get();
		assertTrue(shadowOf(jigsaw).clickMenuItem(R.id.gallery));
		Intent pick = shadowOf(jigsaw).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		PuzzleBoard before = jigsaw.puzzleView;
		controller.pause();
		shadowOf(jigsaw).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		controller.resume();
		assertNotSame(before, jigsaw.puzzleView);
		assertEquals(Color.GREEN, ((Bitmap) field(jigsaw, "picture")).getPixel(0, 0));

		ActivityController<PuzzleActivity> slidingController = Robolectric.buildActivity(PuzzleActivity.class, extras(PuzzleActivity.class, "", 0, 0)).setup();
		PuzzleActivity sliding = slidingController.pause().get();
		shadowOf(sliding).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		slidingController.resume();
		Intent reopened = shadowOf(sliding).getNextStartedActivity();
		assertEquals(Gallery.path, reopened.getStringExtra("pngFile"));
		assertTrue(sliding.isFinishing());
	}

	// ---- sliding puzzle ----

	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void put(Object owner, String name, int value) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.setInt(owner, value);
	}

	/** Drags from the middle of a tile by (dx, dy) in small steps, then lifts. */
	private static void drag(PuzzleBoard2 board, SlideTile tile, int dx, int dy) {
		Bitmap image = (Bitmap) field(tile, "image");
		Rect area = ((TileManager) field(board, "model")).getBounds();
		float x = area.left + tile.getColumn() * image.getWidth() + image.getWidth() / 2f;
		float y = area.top + tile.getRow() * image.getHeight() + image.getHeight() / 2f;
		touch(board, MotionEvent.ACTION_DOWN, x, y);
		touch(board, MotionEvent.ACTION_MOVE, x + dx / 2f, y + dy / 2f);
		touch(board, MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(board, MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void slidingRowsAndColumnsWrapSnapAndSolve() throws Exception {
		prefs.edit().putInt("prefer_limit", 2).commit();
		PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, extras(PuzzleActivity.class, "", R.drawable.i1003, 3)).setup().get();
		PuzzleBoard2 board = (PuzzleBoard2) ((android.widget.LinearLayout) activity.findViewById(R.id.puzzle)).getChildAt(0);
		Vector<SlideTile> tiles = ((TileManager) field(board, "model")).tiles;
		assertEquals(9, tiles.size());
		for (SlideTile t : tiles) { // lay the board out solved
			GridPosition origin = (GridPosition) field(t, "origin");
			Bitmap image = (Bitmap) field(t, "image");
			put(t, "x", origin.column * image.getWidth());
			put(t, "y", origin.row * image.getHeight());
		}
		SlideTile corner = tiles.get(8); // column 2, row 2
		SlideTile sameRow = tiles.get(5); // column 1, row 2
		SlideTile other = tiles.get(0);
		drag(board, corner, 20, 3);
		assertTrue(corner.isFixed());
		assertEquals(0, corner.getColumn()); // wrapped around the right edge
		assertEquals(2, sameRow.getColumn());
		assertEquals(0, other.getColumn());
		assertEquals(1, activity.stats.getMoves());
		assertNull(activity.dialog);

		drag(board, corner, 0, -20); // the column of the wrapped tile, upwards
		assertEquals(1, corner.getRow());
		drag(board, corner, 0, 20);
		assertEquals(3, activity.stats.getMoves());
		drag(board, corner, -20, 0);
		assertTrue(activity.dialog.isShowing());
		assertEquals("4", ((android.widget.TextView) activity.dialog.findViewById(R.id.completed_moves)).getText().toString());
		assertEquals(2, prefs.getInt("ShowPhoto", -1));
		assertEquals(5, prefs.getInt("limitpic", -1));

		activity.dialog.findViewById(R.id.dismiss_restart).performClick();
		Intent again = shadowOf(activity).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(R.drawable.i1003, again.getIntExtra("picid", 0));
		assertTrue(activity.isFinishing());
	}
}
