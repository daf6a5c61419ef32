/*
 * Sets Main.maxPage, the alert text and ad visibility from the activity's point total. When points
 * are disabled nothing changes, and while points are not yet updated every page is opened.
 * Otherwise the total falls into bands: below spareCountA limits pages to limitPic, between
 * spareCountA and spareCountB opens all pages but keeps ads, and at or above spareCountB opens all
 * pages and removes ads if they were shown.
 */
package renretor.sexy.girls.puzzle;

import android.view.View;

/* 积分检查 */

/**
 * 根据积分决定可浏览的图片数量和是否显示广告
 */
final class PointsChecker implements Runnable {

	final Main	activity;

	PointsChecker(Main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.pointsEnabled) {
			if (this.activity.pointsUpdated) {
				// On the first launch with more than spareCountB points, deductPoints runs and the
				// local total drops by 40 before banding.
				if (this.activity.launchCount == 0 && this.activity.updatedPoints > Main.spareCountB) {
					Main.deductPoints(this.activity);
					this.activity.updatedPoints -= 40;
				}
				if (Main.spareCountA > this.activity.updatedPoints) {
					// adAttempts is the counter MainHandler compares with limitPic before showing
					// an interstitial.
					this.activity.adAttempts--;
					Main.maxPage = Main.limitPic;
					this.activity.alertMessage = "*您有" + this.activity.updatedPoints + "个积分,只能浏览" + Main.limitPic + "张图片并弹出提示.\r\n*"
							+ Main.spareCountA + "个以上的积分才能浏览更多图片.\r\n\r\n*" + Main.spareCountB + "个积分以上可浏览所有图片并去除广告!点击确定免费获取积分!";
					// The ad layout and more view are shown only if not already enabled, and
					// More=true is persisted.
					if (!this.activity.moreEnabled) {
						Main.showAdLayout(this.activity);
						this.activity.moreView.setVisibility(View.VISIBLE);
						this.activity.prefs.edit().putBoolean("More", true).commit();
					}
				} else if (Main.spareCountB > this.activity.updatedPoints) {
					this.activity.adAttempts += 10;
					Main.maxPage = this.activity.totalPages;
					this.activity.alertMessage = "*您有" + this.activity.updatedPoints + "个积分.\r\n*" + Main.spareCountB
							+ "个积分以上可去除广告!\r\n*点击确定免费获取积分!";
					if (!this.activity.moreEnabled) {
						Main.showAdLayout(this.activity);
						this.activity.moreView.setVisibility(View.VISIBLE);
						this.activity.prefs.edit().putBoolean("More", true).commit();
					}
				} else if (this.activity.updatedPoints >= Main.spareCountB) {
					Main.maxPage = this.activity.totalPages;
					if (this.activity.moreEnabled) {
						Main.removeAds(this.activity);
					}
				}
			} else {
				Main.maxPage = this.activity.totalPages;
			}
		}
	}
}
