package com.renleria.puzzle;

import android.content.Context;
import android.widget.RelativeLayout;

/** Base class for any board. Holds the board dimensions, listener and tiles */
public class BaseBoard extends RelativeLayout {
	/** Width of the available screen */
	protected int boardWidth = 0;
	/** Height of the available screen */
	protected int boardHeight = 0;

	/**
	 * Width of one cell in pixels, without the 1 pixel lines between cells.
	 */
	protected int cellWidth = 0;

	protected int cellHeight = 0;
	
	protected BoardListener listener;

	/** Simple 2-dimensional array of tiles */
	protected PuzzleTile[][] tiles = null;

	public BaseBoard(Context context) {
		super(context);
	}

	public final void setListener(BoardListener listener)
	{
		this.listener = listener;
	}
}
