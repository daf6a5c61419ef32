package com.Sollavik;

import android.view.MotionEvent;
import android.view.View;

final class CancelTouchListener implements View.OnTouchListener {
	final AdController controller;
	
	CancelTouchListener(AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		event.setAction(MotionEvent.ACTION_CANCEL);
		return false;
	}
}
