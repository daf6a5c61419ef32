package com.renleria.puzzle;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The empty cell of the jigsaw board: it takes part in swaps like any tile but draws nothing.
 */
final class BlankTile extends PuzzleTile {

	BlankTile(Context context) {
		super(context);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
	}
}
