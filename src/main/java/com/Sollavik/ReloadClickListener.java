package com.Sollavik;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final AdController controller;
	
	ReloadClickListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.loadAd();
	}
}
