package com.Sollavik;

final class ProgressRunnable implements Runnable {
	final AdController controller;
	
	ProgressRunnable(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		try {
			if (!controller.adLoaded && !controller.adDestroyed) {
				AdLog.i("LBAdController", "onAdProgress triggered");
				controller.listener.onAdProgress();
				controller.progressHandler.postDelayed(controller.loadProgress, controller.progressInterval*1000);
			}
		} catch (Exception e) { 
			AdLog.e("LBAdController", "error when onAdProgress triggered");
			AdLog.printStackTrace("LBAdController", e);
		}
	}
}
