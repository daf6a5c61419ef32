/*
 * Confirm-button handler for clearing the cache: it calls Main.clearCache on the shared activity
 * and only afterwards shows the cache-deleted toast.
 */
package renretor.sexy.girls.puzzle;

import android.content.DialogInterface;

/* 清除缓存确认听众 */

/**
 * 清除缓存确认听众
 */
final class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

	final Main	activity;

	ClearCacheConfirmListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		Main.clearCache(this.activity);
		Main.showToast(this.activity, R.string.str_cache_deleted);
	}
}
