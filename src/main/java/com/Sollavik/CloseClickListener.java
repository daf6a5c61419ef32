package com.Sollavik;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final AdController controller;
	
	CloseClickListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.closeUnlocker();
		if (controller.listener != null) 
		{ 
			try 
			{ 
				AdLog.i("LBAdController", "onAdClosed triggered"); 
				controller.listener.onAdClosed(); 
			} 
			catch (Exception e) 
			{ 
				AdLog.e("LBAdController", "error when onAdClosed triggered");
				AdLog.printStackTrace("LBAdController", e); 
			} 
		}
	}
}
