package com.Sollavik;

final class DisplayAdRunnable implements Runnable {
	final RequestTask task;
	
	DisplayAdRunnable(RequestTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		AdLog.i("LBAdController", "Tease Time passed - loading Ad");
		task.controller.displayAd();
	}
}
