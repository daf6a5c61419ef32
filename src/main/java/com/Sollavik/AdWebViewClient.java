package com.Sollavik;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient {
	final AdController controller;
	
	AdWebViewClient(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		if (controller.loadingDialog != null && controller.loadingDialog.isShowing()) {
			controller.loadingDialog.dismiss();
		}
		
		if (url.equals(controller.loadUrl)) {
			controller.webview.setBackgroundColor(Color.WHITE);
			view.loadUrl("javascript:window.LBOUT.processHTML(document.getElementsByTagName('body')[0].getAttribute('ad_count'))");
		}
		
		controller.loading = false;
		controller.webview.requestFocus(View.FOCUS_DOWN);
		
		try { 
			view.loadUrl("javascript:(function() { sdkNetworkCountry = '" + controller.tm.getNetworkCountryIso() + "';sdkNetworkOperator = '" + controller.tm.getNetworkOperator() + "';sdkNetworkOperatorName = '" + controller.tm.getNetworkOperatorName() + "';sdkPhoneNumber = '" + controller.tm.getLine1Number() + "';})()");
		} catch (Exception e) {}
		
		if (url.contains("#app_close")) {
			try {
			    Thread.sleep(1000);
				controller.closeUnlocker();
			} catch (Exception e) {}
		}
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		view.setPadding(0, 0, 0, 0);
		view.setInitialScale(100);
		view.setVerticalScrollBarEnabled(false);
		view.setHorizontalScrollBarEnabled(false);
		
		if (url.equals(controller.loadUrl)) {
			AdLog.i("LBAdController", "Home loaded - loading = " + controller.loading);
			if (!controller.loading) {
				try {
				    if (controller.results.get("useclickwindow").equals("1")) {
						AdLog.i("LBAdController", "Going to use ClickWindow details");
						controller.homeLoaded = true;
						controller.loading = false;
						controller.linkClicked();
					} 
					else {
						AdLog.i("LBAdController", "Normal window to be used");
						controller.loadAd();
					}
				}
				catch (Exception e) {
					AdLog.e("LBAdController", "Exception - " + e.getMessage());
					controller.loadAd();
				}
			}
		} 
		else {
			AdLog.d("LBAdController", "Link clicked!!");
			if (!controller.loading) {				
				//If open native is set then open the URL on the native URL - allows users to open the market natively
				if (controller.nativeOpen || url.startsWith("market://") || url.contains("&usenative=1") || url.startsWith("http://market.android.com") || url.startsWith("https://market.android.com") || url.startsWith("https://play.google.com/") || url.startsWith("http://play.google.com/")) {
					try {
						AdLog.i("LBAdController", "Opening URL natively");
						view.stopLoading();
						
						try {
							view.loadUrl(controller.results.getString("clickhelpurl"));
						} catch (Exception e) {}
						
						controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} 
                    catch (Exception e) {
						controller.closeUnlocker();
					}
				} 
                else if (url.startsWith("tel:")) {
					controller.closeUnlocker();
					controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} else {
					if (controller.loadingDialog == null || !controller.loadingDialog.isShowing()) {
						controller.loadingDialog = ProgressDialog.show(controller.activity, "", "Loading....Please wait!", true);
					}
					controller.linkClicked();
				}
			}
		}
	}
}
