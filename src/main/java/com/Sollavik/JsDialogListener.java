package com.Sollavik;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsDialogListener implements DialogInterface.OnClickListener {
	final AdChromeClient chromeClient;
	private final JsResult result;
	
	JsDialogListener(AdChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}
	
	@Override
	public final void onClick(DialogInterface di, int j) {
		result.confirm();
	}
}
