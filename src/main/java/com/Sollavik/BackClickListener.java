package com.Sollavik;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final AdController controller;
	
	BackClickListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.goBack();
	}
}
