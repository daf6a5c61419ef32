package com.renleria.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * One tile of the sliding puzzle. Rows and columns slide cyclically, so the tile keeps a pixel
 * position inside the puzzle area that wraps around at the area's edges; its cell is the size of
 * its bitmap.
 */
public final class SlideTile {
	private final GridPosition origin;
	private final TileManager manager;
	private final Bitmap image;
	private final int number;
	/** Position inside the puzzle area, in pixels from its top left corner */
	private int x;
	private int y;

	public SlideTile(GridPosition origin, GridPosition current, TileManager manager, Bitmap image, int number) {
		this.origin = origin;
		this.manager = manager;
		this.image = image;
		this.number = number;
		x = current.column * image.getWidth();
		y = current.row * image.getHeight();
	}

	private static int wrap(int value, int size) {
		return ((value % size) + size) % size;
	}

	/** Distance to the next cell boundary in direction d; d = 0 picks the nearest boundary. */
	private static int toBoundary(int position, int cell, int d) {
		int offset = position % cell;
		if (d > 0)
			return cell - offset;
		if (d < 0)
			return offset == 0 ? -cell : -offset;
		return offset * 2 < cell ? -offset : cell - offset;
	}

	public final void moveBy(int dx, int dy) {
		x = wrap(x + dx, manager.getAreaWidth());
		y = wrap(y + dy, manager.getAreaHeight());
	}

	public final int toPixelX(int d) {
		return toBoundary(x, image.getWidth(), d);
	}

	public final int toPixelY(int d) {
		return toBoundary(y, image.getHeight(), d);
	}

	public final boolean isFixed() {
		return x % image.getWidth() == 0 && y % image.getHeight() == 0;
	}

	public final int getColumn() {
		int cell = image.getWidth();
		return wrap((x + cell / 2) / cell, manager.getAreaWidth() / cell);
	}

	public final int getRow() {
		int cell = image.getHeight();
		return wrap((y + cell / 2) / cell, manager.getAreaHeight() / cell);
	}

	public final boolean isInPlace() {
		return getColumn() == origin.column && getRow() == origin.row;
	}

	public final boolean contains(int px, int py) {
		Rect area = manager.getBounds();
		return area.contains(px, py)
				&& wrap(px - area.left - x, manager.getAreaWidth()) < image.getWidth()
				&& wrap(py - area.top - y, manager.getAreaHeight()) < image.getHeight();
	}

	/** Draws the tile, on both sides of the area when it straddles an edge. */
	public final void draw(Canvas canvas) {
		Rect area = manager.getBounds();
		int w = image.getWidth(), h = image.getHeight();
		canvas.save();
		canvas.clipRect(area);
		for (int left = area.left + x; left > area.left - w; left -= manager.getAreaWidth())
			for (int top = area.top + y; top > area.top - h; top -= manager.getAreaHeight()) {
				canvas.drawBitmap(image, left, top, null);
				NumberBadgeView.drawBadge(canvas, number, left, top);
				canvas.drawRect(left, top, left + w, top + h, PaintCache.getBluePaint());
			}
		canvas.restore();
	}
}
