/*
 * Stand-in for the offers wall of the points network (not the real service): the screen where a
 * user would earn points. Here it only says that offers are not available.
 */
package com.waps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OffersWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Offers are not available.");
		setContentView(text);
	}
}
