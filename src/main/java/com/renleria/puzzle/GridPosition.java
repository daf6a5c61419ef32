package com.renleria.puzzle;

/**
 * Used to track the original and current positions in
 * a grid of tiles for a <code>SlideTile</code>
 */
public final class GridPosition {
	/**
	 * Public and changeable; tiles keep both a current position and an original one.
	 */
	public int column;
	public int row;
	/** Constructor to initialize fields */
	public GridPosition(int column, int row) {
		this.column = column;
		this.row = row;
	}
}
