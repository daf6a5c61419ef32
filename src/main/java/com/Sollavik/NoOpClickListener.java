package com.Sollavik;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	final AdController controller;
	
	NoOpClickListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {}
}
