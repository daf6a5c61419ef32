package com.Sollavik;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AdChromeClient extends WebChromeClient {
	final AdController controller;
	
	AdChromeClient(AdController controller) {
		this.controller = controller;
	}
	
   @Override
   public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) 
   { 
      new AlertDialog.Builder(controller.activity)
         .setTitle("Alert")
         .setMessage(message)
         .setPositiveButton(android.R.string.ok, new JsDialogListener(this, result))
         .setCancelable(false)
         .create()
         .show(); 
      return true;
   };
}
