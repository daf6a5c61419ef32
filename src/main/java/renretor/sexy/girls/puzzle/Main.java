package renretor.sexy.girls.puzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Sollavik.AdController;
import com.renleria.puzzle.JigsawActivity;
import com.renleria.puzzle.PuzzleActivity;
import com.waps.PointsService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/* 照片浏览 */

/**
 * The photo viewer, the app's start. Pages 1..photoCount are the built-in photos; the pages after
 * them are downloaded from the photo server, cached as &lt;page&gt;.png under storagePath and read
 * back from there. The points balance decides how many pages may be browsed and whether ads show.
 */
public class Main extends Activity implements PointsService.Listener {

	/** Built-in photos: drawables i1001 onwards */
	static int photoCount = 5;
	/** Photos on the server, after the built-in ones */
	static int remoteCount = 10;
	static String storagePath;
	/** Pages that a solved puzzle unlocks, handed to the puzzles as prefer_limit */
	static int picLimit = 3;
	/** Pages that may be browsed with fewer than spareCountA points: the built-in ones, and what puzzles unlocked */
	static int limitPic;
	static int maxPage;
	static int spareCountA = 50;
	static int spareCountB = 150;
	/** Seconds a photo shows in the slideshow */
	static int slideSeconds = 3;

	SharedPreferences prefs;
	final Handler uiHandler = new MainHandler(this);
	List<String> imageUrls = new ArrayList<String>();
	String imageSize;
	int currentPage = 1;
	int totalPages;
	/** 1: the page turned forwards, 2: backwards */
	int direction = 1;
	Bitmap currentBitmap;
	/** False while currentBitmap is a fresh download that is not cached yet */
	boolean cached = true;
	private boolean busy;
	long startTime;
	long initialSeconds;
	long timeBase;
	private Timer timer;

	ProgressBar progressBar;
	View panelLayout;
	ZoomView zoomView;
	TextView infoText;
	View moreView;
	View adLayout;

	PointsService points;
	boolean pointsEnabled = true;
	boolean pointsUpdated;
	int updatedPoints;
	int launchCount;
	boolean moreEnabled;
	int adAttempts;
	String alertMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.mojang.minecrsddaftpe.asdDeEWgs.R.layout.viewer);
		prefs = getSharedPreferences("settings", MODE_PRIVATE);
		progressBar = (ProgressBar) findViewById(R.id.myProgressBar);
		panelLayout = findViewById(R.id.myLayout);
		zoomView = (ZoomView) findViewById(R.id.zoomview);
		infoText = (TextView) findViewById(R.id.myTextView);
		moreView = findViewById(R.id.iLayout);
		adLayout = findViewById(R.id.myLayoutIMG);
		findViewById(R.id.previous).setOnClickListener(new NextClickListener(this));
		findViewById(R.id.next).setOnClickListener(new ReplayClickListener(this));
		moreView.setOnClickListener(new ShowMenuClickListener(this));

		File folder = new File(getFilesDir(), "photos");
		folder.mkdirs();
		storagePath = folder.getPath();
		prefs.edit().putString("path", storagePath).commit();
		String server = getString(com.mojang.minecrsddaftpe.asdDeEWgs.R.string.photo_server);
		for (int i = 1; i <= remoteCount; i++) {
			imageUrls.add(server + (photoCount + i) + "/");
		}
		totalPages = photoCount + imageUrls.size();
		maxPage = totalPages;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		imageSize = metrics.widthPixels + "x" + metrics.heightPixels;
		currentPage = Math.min(prefs.getInt("ShowPhoto", 0) + 1, totalPages);
		launchCount = prefs.getInt("launchCount", 0);
		if (prefs.getBoolean("More", false)) {
			showAdLayout(this);
			moreView.setVisibility(View.VISIBLE);
		}
		points = new PointsService(this);
		preparePhoto();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A puzzle solved meanwhile may have raised the limit.
		limitPic = prefs.getInt("limitpic", photoCount);
		points.getPoints(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		prefs.edit().putInt("launchCount", ++launchCount).commit();
	}

	@Override
	public void onPoints(int total) {
		updatedPoints = total;
		pointsUpdated = true;
		uiHandler.post(new PointsChecker(this));
	}

	@Override
	public void onFailed(String reason) {
	}

	final void setBusy(boolean busy) {
		this.busy = busy;
	}

	/** Loads the current page: a built-in photo, the cached file, or a download. */
	final void preparePhoto() {
		progressBar.setVisibility(View.VISIBLE);
		if (currentPage <= photoCount) {
			currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.i1001 + currentPage - 1);
			uiHandler.sendEmptyMessage(264);
		} else if (new File(storagePath, currentPage + ".png").exists()) {
			new Thread(new PhotoLoader(this)).start();
		} else {
			new Thread(new BackgroundImageLoader(this)).start();
		}
	}

	final void nextPage() {
		if (busy) {
			return;
		}
		if (currentPage >= maxPage) {
			// The slideshow ends here; the points alert shows only while the ads do.
			stopTimer(this);
			if (moreEnabled) {
				new AlertDialog.Builder(this).setTitle(R.string.str_notice).setMessage(alertMessage)
						.setPositiveButton(R.string.str_btn_yes, new NoAdConfirmListener(this))
						.setNegativeButton(R.string.str_btn_no, new CancelListener(this)).show();
			}
			return;
		}
		currentPage++;
		direction = 1;
		preparePhoto();
	}

	final void previousPage() {
		if (busy || currentPage <= 1) {
			return;
		}
		currentPage--;
		direction = 2;
		preparePhoto();
	}

	final void startTimer() {
		stopTimer(this);
		startTime = System.currentTimeMillis();
		initialSeconds = slideSeconds;
		timer = new Timer();
		timer.schedule(new ElapsedTimeTask(this), 1000, 1000);
	}

	static void stopTimer(Main activity) {
		if (activity.timer != null) {
			activity.timer.cancel();
			activity.timer = null;
		}
	}

	final void showPushAd() {
		new AdController(this, "push").loadNotification();
	}

	static void showInterstitial(Main activity) {
		new AdController(activity, "interstitial").loadAd();
	}

	/** The "more" button: the offers while ads show, else the app's page in the market. */
	final void showMoreOrMarket() {
		if (moreEnabled) {
			disableAds(this);
		} else {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		}
	}

	static void showAdLayout(Main activity) {
		activity.moreEnabled = true;
		activity.adLayout.setVisibility(View.VISIBLE);
	}

	static void removeAds(Main activity) {
		activity.moreEnabled = false;
		activity.adLayout.setVisibility(View.GONE);
		activity.moreView.setVisibility(View.GONE);
		activity.prefs.edit().putBoolean("More", false).commit();
	}

	/** Opens the offers, where points that remove the ads are earned. */
	static void disableAds(Main activity) {
		activity.startActivity(new Intent(activity, acView.class));
	}

	static void deductPoints(Main activity) {
		activity.points.spendPoints(40, activity);
	}

	static void applyPicLimit(Main activity) {
		activity.prefs.edit().putInt("prefer_limit", picLimit).commit();
	}

	static void saveBitmap(Bitmap bitmap, String name) throws IOException {
		FileOutputStream out = new FileOutputStream(new File(storagePath, name + ".png"));
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	static void clearCache(Main activity) {
		File[] files = new File(storagePath).listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	static void showToast(Main activity, int resId) {
		Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
	}

	/** Shows the current bitmap (the icon after a failed download) in place of the photo. */
	static void resetPhotos(Main activity) {
		activity.progressBar.setVisibility(View.GONE);
		activity.zoomView.setBitmap(activity.currentBitmap);
	}

	static void updateStatus(Main activity) {
		activity.findViewById(R.id.previous).setEnabled(activity.currentPage > 1);
	}

	static void releaseResources(Main activity) {
		activity.points.close();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			new AlertDialog.Builder(this).setTitle(R.string.str_exit_dialogue_title).setMessage(R.string.str_exit_check)
					.setPositiveButton(R.string.str_btn_yes, new ExitListener(this))
					.setNegativeButton(R.string.str_btn_no, new ExitCancelListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_puzzle:
			boolean builtIn = currentPage <= photoCount;
			Intent puzzle = new Intent(this, "2".equals(prefs.getString("prefer_sytle", "1")) ? PuzzleActivity.class : JigsawActivity.class);
			puzzle.putExtra("pngFile", builtIn ? "" : storagePath + "/" + currentPage + ".png");
			puzzle.putExtra("picid", builtIn ? R.drawable.i1001 + currentPage - 1 : 0);
			puzzle.putExtra("showphoto", currentPage);
			startActivity(puzzle);
			return true;
		case R.id.menu_slideshow:
			startTimer();
			return true;
		case R.id.menu_delete:
			new AlertDialog.Builder(this).setMessage(R.string.str_delete_check)
					.setPositiveButton(R.string.str_btn_yes, new ClearCacheConfirmListener(this))
					.setNegativeButton(R.string.str_btn_no, null).show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
