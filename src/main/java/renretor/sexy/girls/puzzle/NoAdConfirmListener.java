/*
 * Confirm-button handler that calls Main.disableAds on the shared activity and then shows the
 * no-ads hint toast.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 没有广告的听者 */

/**
 * 没有广告的听者
 */
final class NoAdConfirmListener implements DialogInterface.OnClickListener {

	final Main	activity;

	NoAdConfirmListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		Main.disableAds(this.activity);
		Main.showToast(this.activity, R.string.str_noadhint);
	}
}
