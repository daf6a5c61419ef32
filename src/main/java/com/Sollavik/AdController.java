package com.Sollavik;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Requests an ad for one section of the app from the ad network and shows it in an overlay web
 * view over the activity, or as a notification. After the user follows a link in the ad, the
 * network is polled until it reports the offer as completed.
 */
public final class AdController {
	final Activity activity;
	final String sectionid;
	AdListener listener;
	/** The network's answer to the request; null until it came, or when it failed */
	JSONObject results;
	String loadUrl;
	WebView webview;
	ProgressDialog loadingDialog;
	final TelephonyManager tm;
	/** What the request is for: the overlay, else a notification, else an icon */
	boolean loadAd;
	boolean useNotification;
	boolean loadIcon;
	boolean loading;
	boolean homeLoaded;
	boolean nativeOpen;
	boolean completed;
	boolean adLoaded;
	boolean adDestroyed;
	int pollCount;
	int pollMax;
	int pollManual;
	int progressInterval = 2;
	/** Polls run on their own thread, since they go to the network; started by the first poll, ended by close */
	Handler pollingHandler;
	AdPollTask adPolling;
	final Handler progressHandler = new Handler(Looper.getMainLooper());
	final Runnable loadProgress = new ProgressRunnable(this);
	private FrameLayout overlay;
	private Button closeButton;
	private Button pollButton;

	public AdController(Activity activity, String sectionid) {
		this(activity, sectionid, null);
	}

	public AdController(Activity activity, String sectionid, AdListener listener) {
		this.activity = activity;
		this.sectionid = sectionid;
		this.listener = listener;
		this.tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** Requests an ad and shows it over the activity; while it shows, loads the ad page again. */
	public void loadAd() {
		if (webview == null) {
			loadAd = true;
			new RequestTask(this).execute();
		} else {
			loading = true;
			webview.loadUrl(loadUrl);
		}
	}

	/** Requests an ad and posts it as a notification. */
	public void loadNotification() {
		loadAd = false;
		useNotification = true;
		new RequestTask(this).execute();
	}

	static String convertStreamToString(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = is.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toString("UTF-8");
	}

	/** Runs on RequestTask's background thread. */
	void makeLBRequest() {
		try {
			HttpResponse response = new DefaultHttpClient().execute(new HttpGet(activity.getString(R.string.ad_server) + sectionid));
			InputStream is = response.getEntity().getContent();
			JSONObject answer = new JSONObject(convertStreamToString(is));
			is.close();
			loadUrl = answer.getString("adurl");
			nativeOpen = "1".equals(answer.optString("nativeopen"));
			pollMax = answer.optInt("pollmax", 10);
			pollManual = answer.optInt("pollmanual", pollMax + 1);
			results = answer;
		} catch (Exception e) {
			AdLog.e("LBAdController", "Ad request failed - " + e);
			results = null;
		}
	}

	private Button toolbarButton(LinearLayout toolbar, String label, View.OnClickListener onClick) {
		Button button = new Button(activity);
		button.setText(label);
		button.setOnClickListener(onClick);
		// The buttons share the row, so that each stays visible on a narrow screen, its label on one line.
		button.setPadding(0, button.getPaddingTop(), 0, button.getPaddingBottom());
		toolbar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	void displayAd() {
		if (results == null) {
			return;
		}
		overlay = new FrameLayout(activity);
		overlay.setBackgroundColor(0x99000000);
		overlay.setOnClickListener(new NoOpClickListener(this));
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(LinearLayout.VERTICAL);
		LinearLayout toolbar = new LinearLayout(activity);
		toolbar.setBackgroundColor(Color.DKGRAY);
		toolbar.setOnTouchListener(new CancelTouchListener(this));
		toolbarButton(toolbar, "<", new BackClickListener(this));
		toolbarButton(toolbar, ">", new ForwardClickListener(this));
		toolbarButton(toolbar, "Reload", new ReloadClickListener(this));
		pollButton = toolbarButton(toolbar, "Check", v -> pollingHandler.post(adPolling));
		pollButton.setVisibility(View.GONE);
		closeButton = toolbarButton(toolbar, "Close", new CloseButtonListener(this));
		closeButton.setVisibility("1".equals(results.optString("showclose")) ? View.VISIBLE : View.GONE);
		page.addView(toolbar);
		webview = new WebView(activity);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.addJavascriptInterface(new ControllerHolder(this), "LBOUT");
		webview.setWebViewClient(new AdWebViewClient(this));
		webview.setWebChromeClient(new AdChromeClient(this));
		page.addView(webview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		overlay.addView(page);
		activity.addContentView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		adDestroyed = false;
		adLoaded = false;
		completed = false;
		if (listener != null) {
			progressHandler.post(loadProgress);
		}
		loadAd();
	}

	void displayIcon() {
		if (results == null) {
			return;
		}
		ImageView icon = new ImageView(activity);
		icon.setImageResource(activity.getApplicationInfo().icon);
		icon.setOnClickListener(v -> {
			((ViewGroup) v.getParent()).removeView(v);
			displayAd();
		});
		activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	void setNotification() {
		if (results == null) {
			return;
		}
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel("ads", "Ads", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(activity, "ads");
		} else {
			builder = new Notification.Builder(activity);
		}
		Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
		builder.setSmallIcon(activity.getApplicationInfo().icon)
				.setContentTitle(results.optString("notificationtitle"))
				.setContentText(results.optString("notificationtext"))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(activity, 0, open, PendingIntent.FLAG_UPDATE_CURRENT));
		manager.notify(sectionid.hashCode(), builder.build());
	}

	/** The user followed a link in the ad: the network is polled until the offer completes. */
	void linkClicked() {
		if (completed) {
			return;
		}
		pollCount = 0;
		if (pollingHandler == null) {
			HandlerThread pollThread = new HandlerThread("LBAdPolling");
			pollThread.start();
			pollingHandler = new Handler(pollThread.getLooper());
		}
		if (adPolling != null) {
			pollingHandler.removeCallbacks(adPolling);
		}
		adPolling = new AdPollTask(this);
		pollingHandler.postDelayed(adPolling, results.optInt("pollinterval") * 1000L);
	}

	void showManualPoll() {
		activity.runOnUiThread(() -> {
			if (pollButton != null) {
				pollButton.setVisibility(View.VISIBLE);
			}
		});
	}

	void showCloseButton() {
		activity.runOnUiThread(() -> {
			if (closeButton != null) {
				closeButton.setVisibility(View.VISIBLE);
			}
		});
	}

	void goBack() {
		if (webview.canGoBack()) {
			webview.goBack();
		}
	}

	void goForward() {
		if (webview.canGoForward()) {
			webview.goForward();
		}
	}

	/** Takes the overlay away and stops polling and progress. */
	void closeUnlocker() {
		adDestroyed = true;
		// Ending the thread drops the waiting polls and the one a running poll posts.
		if (pollingHandler != null) {
			pollingHandler.getLooper().quit();
			pollingHandler = null;
		}
		progressHandler.removeCallbacks(loadProgress);
		activity.runOnUiThread(() -> {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (overlay != null) {
				// Nothing of the closed page reaches this controller any more.
				webview.setWebViewClient(new WebViewClient());
				webview.setWebChromeClient(null);
				webview.removeJavascriptInterface("LBOUT");
				webview.destroy();
				((ViewGroup) overlay.getParent()).removeView(overlay);
				overlay = null;
				webview = null;
			}
		});
	}
}
