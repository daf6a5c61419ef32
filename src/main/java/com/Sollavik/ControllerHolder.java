package com.Sollavik;

import android.webkit.JavascriptInterface;

/**
 * The page's LBOUT object: the ad page reports through it how many ads it holds.
 */
final class ControllerHolder {
	final AdController controller;
	
	ControllerHolder(AdController controller) {
		this.controller = controller;
	}

	@JavascriptInterface
	public final void processHTML(String adCount) {
		controller.adLoaded = true;
		AdLog.i("LBAdController", "Ads on the page: " + adCount);
		if (adCount == null || adCount.equals("0")) {
			controller.closeUnlocker();
		}
	}
}
