/*
 * Stand-in for the points network's client (not the real service). It holds no account: every
 * balance it reports is 0 points, which leaves the app unpaid, and every spending fails.
 */
package com.waps;

import android.content.Context;

public final class PointsService {
	/** Answers of the points network. */
	public interface Listener {
		void onPoints(int total);

		void onFailed(String reason);
	}

	public PointsService(Context context) {
	}

	public void getPoints(Listener listener) {
		listener.onPoints(0);
	}

	public void spendPoints(int amount, Listener listener) {
		listener.onFailed("Not enough points to spend " + amount);
	}

	public void close() {
	}
}
