package com.Sollavik;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
	final AdController controller;
	
	ForwardClickListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.goForward();
	}
}
