package com.Sollavik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import stub.AdNetworkServer;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	private Activity activity;
	private AdNetworkServer network;
	private final int[] calls = new int[3]; // completed, closed, progress
	private final AdListener listener = new AdListener() {
		public void onAdCompleted() { calls[0]++; }
		public void onAdClosed() { calls[1]++; }
		public void onAdProgress() { calls[2]++; }
	};

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		if (network != null) network.stop();
	}

	private AdController show(int closeAfterPolls) throws Exception {
		network = new AdNetworkServer(Uri.parse(activity.getString(R.string.ad_server)).getPort(), closeAfterPolls).start();
		AdController controller = new AdController(activity, "main", listener);
		controller.loadAd();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	public static Button button(View view, String text) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}

	/** One poll interval passes and the poll it started is answered. */
	private static void poll(AdController controller) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		shadowOf(controller.pollingHandler.getLooper()).idle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The ad page as a web view would show it: started, finished, and its script reporting. */
	private static void pageLoaded(AdController controller) {
		shadowOf(controller.webview).getWebViewClient().onPageStarted(controller.webview, controller.loadUrl, null);
		shadowOf(controller.webview).getWebViewClient().onPageFinished(controller.webview, controller.loadUrl);
		((ControllerHolder) shadowOf(controller.webview).getJavascriptInterface("LBOUT")).processHTML("1");
	}

	@Test
	public void adShowsNavigatesAndCloses() throws Exception {
		AdController controller = show(0);
		WebView web = controller.webview;
		assertEquals(network.getBase() + "/ad", shadowOf(web).getLastLoadedUrl());
		View root = activity.getWindow().getDecorView();
		assertNotNull(button(root, "Close"));
		assertEquals(1, calls[2]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(3, calls[2]); // ticks while loading
		pageLoaded(controller);
		assertFalse(controller.loading);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(3, calls[2]); // loaded: no more ticks

		shadowOf(web).pushEntryToHistory(network.getBase() + "/ad");
		shadowOf(web).pushEntryToHistory(network.getBase() + "/click");
		button(root, "<").performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		button(root, ">").performClick();
		assertEquals(1, shadowOf(web).getGoForwardInvocations());
		web.loadUrl("about:blank");
		button(root, "Reload").performClick();
		assertEquals(network.getBase() + "/ad", shadowOf(web).getLastLoadedUrl());

		button(root, "Close").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(button(root, "Close"));
		assertEquals(1, calls[1]);
	}

	@Test
	public void followedLinkIsPolledUntilCompleted() throws Exception {
		AdController controller = show(0);
		pageLoaded(controller);
		String link = network.getBase() + "/click";
		shadowOf(controller.webview).getWebViewClient().onPageStarted(controller.webview, link, null);
		assertTrue(controller.loadingDialog.isShowing());
		poll(controller);
		assertEquals(0, calls[0]);
		try (InputStream page = new URL(link).openStream()) { // the browser fetches the link
			page.readAllBytes();
		}
		Thread pollThread = controller.pollingHandler.getLooper().getThread();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the poll runs on its own
		pollThread.join(5000); // the completed ad leaves no polling thread
		assertFalse(pollThread.isAlive());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, calls[0]);
		assertTrue(controller.completed);
		assertNull(button(activity.getWindow().getDecorView(), "Close"));
	}

	private static long pollThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("LBAdPolling")).count();
	}

	@Test
	public void closeWhileLoadingCutsOffThePageAndEndsPolling() throws Exception {
		AdController controller = show(0);
		WebView web = controller.webview;
		controller.linkClicked();
		Thread pollThread = controller.pollingHandler.getLooper().getThread();
		AdPollTask running = controller.adPolling;
		button(activity.getWindow().getDecorView(), "Close").performClick();
		// The page goes on loading and to another address by itself, and its script reports.
		shadowOf(web).getWebViewClient().onPageFinished(web, controller.loadUrl);
		shadowOf(web).getWebViewClient().onPageStarted(web, network.getBase() + "/click", null);
		assertNull(shadowOf(web).getJavascriptInterface("LBOUT"));
		assertNull(controller.loadingDialog);
		running.run(); // a poll that was under way when Close was pressed
		pollThread.join(2000);
		assertFalse(pollThread.isAlive());
		assertNull(controller.pollingHandler);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp")
	public void pollsShowCloseOrManualPoll() throws Exception {
		AdController controller = show(2);
		View root = activity.getWindow().getDecorView();
		Button close = button(root, "Close");
		assertEquals(View.GONE, close.getVisibility());
		controller.linkClicked();
		poll(controller);
		assertEquals(View.GONE, close.getVisibility());
		poll(controller); // "2"
		assertEquals(View.VISIBLE, close.getVisibility());
		network.stop();

		network = new AdNetworkServer(Uri.parse(activity.getString(R.string.ad_server)).getPort(), 0).start();
		Button check = button(root, "Check");
		controller.linkClicked();
		poll(controller);
		poll(controller);
		assertEquals(View.GONE, check.getVisibility());
		poll(controller); // the last allowed poll
		assertEquals(View.VISIBLE, check.getVisibility());
		assertEquals(3, controller.pollCount);
		check.performClick();
		shadowOf(controller.pollingHandler.getLooper()).idle();
		assertEquals(4, controller.pollCount);
		shadowOf(Looper.getMainLooper()).idle();
		for (String label : new String[] { "<", ">", "Reload", "Check", "Close" }) { // all on a 320dp row
			Button shown = button(root, label);
			Rect visible = new Rect();
			assertTrue(label, shown.getGlobalVisibleRect(visible) && visible.width() == shown.getWidth());
			assertTrue(label, shown.getWidth() >= 48 * activity.getResources().getDisplayMetrics().density);
		}
	}

	@Test
	public void pushAdPostsANotificationThatOpensTheAd() throws Exception {
		network = new AdNetworkServer(Uri.parse(activity.getString(R.string.ad_server)).getPort(), 0).start();
		long threads = pollThreads();
		new AdController(activity, "push").loadNotification();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(threads, pollThreads()); // a push ad never polls
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(network.getBase() + "/ad", open.getDataString());
		assertNull(button(activity.getWindow().getDecorView(), "Close"));
	}

	@Test
	public void failedRequestLeavesTheActivityAlone() {
		AdController controller = new AdController(activity, "main", listener);
		controller.loadAd();
		controller.loadNotification();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(controller.webview);
		assertNull(button(activity.getWindow().getDecorView(), "Close"));
		assertEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
		assertFalse(activity.isFinishing());
	}
}
