package com.Sollavik;

/**
 * Handed in by the app to learn what happens to an ad.
 */
public interface AdListener {
	/** The ad's offer was taken: the network answered a poll with "1". */
	public void onAdCompleted();

	/** The user closed the ad. */
	public void onAdClosed();

	/** Called every few seconds while the ad is still loading. */
	public void onAdProgress();
}
