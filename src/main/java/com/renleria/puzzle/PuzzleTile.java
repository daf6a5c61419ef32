package com.renleria.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * One piece of the board: a slice of the source image drawn into its bounds. It tracks its current
 * grid cell, and its origin is where it was drawn before the last slide.
 */
public class PuzzleTile extends View {

	/* Current position in the grid */
	private int column = -1;
	private int row = -1;
	/* Internal id of this tile */
	private int index = -1;
	/* The sub-image in the puzzle */
	private Bitmap image = null;
	/* Position where this tile will be placed on the canvas */
	private Rect bounds = new Rect(0, 0, 0, 0);
	/* Original position of the tile before sliding */
	private Rect origin = new Rect();

	public PuzzleTile(Context context) {
		super(context);
	}

	public final Rect getOrigin() {
		return origin;
	}
	
	public final void setColumn(int column) {
		this.column = column;
	}

	public final void setImage(Bitmap image) {
		this.image = image;
	}

	/**
	 * The rectangle is stored as given; swapTiles relies on this to pass bounds between tiles.
	 */
	public final void setOrigin(Rect origin) {
		this.origin = origin;
	}

	public final int getColumn() {
		return column;
	}

	public final void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	public final void setRow(int row) {
		this.row = row;
	}

	public final int getRow() {
		return row;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final int getIndex() {
		return index;
	}

	public final Rect getBounds() {
		return bounds;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The image is scaled to fill the bounds. Before setImage is called, image is still null.
		canvas.drawBitmap(image, null, bounds, new Paint());
	}


}
