package com.Sollavik;

import android.util.Log;

/** The ad client's log. */
final class AdLog {
	static void i(String tag, String message) {
		Log.i(tag, message);
	}

	static void d(String tag, String message) {
		Log.d(tag, message);
	}

	static void e(String tag, String message) {
		Log.e(tag, message);
	}

	static void printStackTrace(String tag, Exception e) {
		Log.e(tag, Log.getStackTraceString(e));
	}
}
