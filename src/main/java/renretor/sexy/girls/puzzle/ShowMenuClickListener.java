/*
 * Click handler that delegates to the activity's showMoreOrMarket, whichever view was clicked.
 */
package renretor.sexy.girls.puzzle;

import android.view.View;

/* 展示菜单听众 */

/**
 * 展示菜单听众
 */
final class ShowMenuClickListener implements View.OnClickListener {

	final Main	activity;

	ShowMenuClickListener(Main mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.showMoreOrMarket();
	}
}
