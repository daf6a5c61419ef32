package com.Sollavik;

import android.os.AsyncTask;
import android.os.Handler;

final class RequestTask extends AsyncTask<Object, Object, Object> {
	final AdController controller;
	
	RequestTask(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		
		if (controller.loadAd) {
			try {
			    if (controller.results.getInt("timeopen") > 0) {
					int timeOpen = (controller.results.getInt("timeopen")*1000);
					AdLog.i("LBAdController", "Tease Time used - ad will load after " + timeOpen + "ms");
					new Handler().postDelayed(new DisplayAdRunnable(this), timeOpen);
				}
				else {
                    controller.displayAd();
				}
			}
			catch (Exception e) {
				controller.displayAd();
			}
		} 
		else {
			if (controller.useNotification) {
                controller.setNotification();
			} 
			else if (controller.loadIcon) {
                controller.displayIcon();
			}
		}
	}
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected final Object doInBackground(Object... unused) {
		controller.makeLBRequest();
		return null;
	}
}
