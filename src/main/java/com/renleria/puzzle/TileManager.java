package com.renleria.puzzle;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

public final class TileManager {
	
	Vector<SlideTile> tiles = new Vector<SlideTile>();

	/** Orientating multiple tiles when sliding */
	private boolean horizontalMove = false;

	/** Orientating multiple tiles when sliding */
	private boolean verticalMove = false;

	/** Height of the puzzle area (scaled tile height times grid size) */
	private int areaHeight;

	/** Width of the puzzle area (scaled tile width times grid size) */
	private int areaWidth;

	/** Puzzle area, centered in the available space */
	private Rect bounds;

	private int gridSize;

	/** Set once the grid is built, so shuffle moves are not counted */
	private boolean ready = false;

	/** The image used to create tiles */
	private Bitmap source;
	private GameStats stats; 

	/**
	 * Constructor that initializes the image and the game statistics.
	 * 
	 * @param source
	 *            The image source used to build the square puzzle.
	 */
	public TileManager(Bitmap source, GameStats stats) {
		this.source = source;
		this.stats = stats;
	}

	/**
	 * Rapidly scatters the puzzle pieces into random positions.
	 */
	private void shuffleTiles() {

		// build random numbers for moving tiles
		Random r = new Random();
		// Seeded with the current time, so each game gets a different shuffle.
		r.setSeed(Calendar.getInstance().getTimeInMillis());
		int maxMoves = 50, minMoves = 25;

		// number of shuffles done. a shuffle is collection of moves
		int num = r.nextInt(maxMoves) + minMoves;
		for (int j = 0; j < num; j++) {
			int moving = r.nextInt(tiles.size());
			SlideTile movedTile = tiles.get(moving);
			int xPos = r.nextInt(gridSize);
			horizontalMove = true;
			// one horizontal and one vertical move per shuffle
			slideTiles(movedTile, xPos * areaWidth, 0);
			moveTile(movedTile, 1, 0);
			horizontalMove = false;
			int yPos = r.nextInt(gridSize);
			verticalMove = true;
			slideTiles(movedTile, 0, yPos * areaHeight);
			moveTile(movedTile, 0, 1);
			verticalMove = false;
		}
		// The shuffle's moves are cleared, and ready is still false here, so none of them were
		// counted.
		stats.resetMoves();
	}

	final int getAreaWidth()
	{
		return areaWidth;
	}

	/**
	 * Splits the source image into subsets (tiles) of the correct size and places these into the puzzle pieces vector.
	 * 
	 * Puzzle will try to keep aspect ratio and if it has available space remaining it will leave it from sides
	 * 
	 * @param size
	 *            number of tiles on single dimension; total tiles = size * size
	 * @param w
	 *            available rendering width
	 * @param h
	 *            available rendering height
	 * @param showNumber
	 *            whether tiles show their number
	 */
	public final void initGrid(int size, int w, int h, boolean showNumber) {
		gridSize = size;
		int originalTileWidth = source.getWidth() / size;
		int originalTileHeight = source.getHeight() / size;
		// Tile width is scaled to fit w first. If the height then overflows h, both sizes are
		// taken from h instead, which keeps the aspect ratio.
		int tmpTileWidth = originalTileWidth * w / source.getWidth();
		int tmpTileHeight = originalTileHeight * tmpTileWidth / originalTileWidth;

		if (tmpTileHeight * size > h)
		{
			tmpTileHeight = originalTileHeight * h / source.getHeight();
			tmpTileWidth = originalTileWidth * tmpTileHeight / originalTileHeight;
		}
		areaWidth = tmpTileWidth * size;
		areaHeight = tmpTileHeight * size;
		bounds = new Rect(0, 0, areaWidth, areaHeight);
		// The leftover space is split evenly, which centers the puzzle.
		bounds.offset((w - areaWidth) / 2, (h - areaHeight) / 2);

		int i = 0;
		GridPosition savedGrid[] = stats.getSavedPositions();

		while (true)
		{
			try
			{
				tiles.removeAllElements();
				// A retry with a fresh layout numbers its tiles from 1 again.
				i = 0;
				// Build the collection of puzzle pieces
				for (int xx = 0; xx < gridSize; xx++) {
					for (int yy = 0; yy < gridSize; yy++) {
						Bitmap scaledTile = Bitmap.createBitmap(source, xx * originalTileWidth, yy * originalTileHeight, originalTileWidth, originalTileHeight);
						scaledTile = Bitmap.createScaledBitmap(scaledTile, tmpTileWidth, tmpTileHeight, true);
						GridPosition currentPos = new GridPosition(xx, yy);
						// i is counted up before use, so tiles are numbered from 1 and savedGrid
						// is read from index 1.
						i++;
						GridPosition origin;
						if (savedGrid == null)
							origin = currentPos;
						else
							origin = savedGrid[i];
						SlideTile puzzleTile = null;
						if (showNumber)
							puzzleTile = new SlideTile(origin, currentPos, this, scaledTile, i);
						else
							puzzleTile = new SlideTile(origin, currentPos, this, scaledTile, 0);
						tiles.add(puzzleTile);
					}
				}
				break;
			}
			catch (Exception e)
			{
				// If the saved positions fail, one more try is made with a fresh layout, which is
				// then shuffled. A second failure stops with whatever tiles were built.
				if (savedGrid != null)
					savedGrid = null;
				else
					break;
			}
		}

		if (savedGrid == null)
			shuffleTiles();
		ready = true;
	}

	/**
	 * Sets the movement direction if none is set yet and moves the tiles in the touched tile's row or column.
	 * 
	 * @param touchedTile
	 *            the tile whose row or column is moved
	 * @param offsetX
	 *            horizontal offset
	 * @param offsetY
	 *            vertical offset
	 */
	public final void slideTiles(SlideTile touchedTile, int offsetX, int offsetY) {
		// Only set the dimension if they are not already set.
		if (!(horizontalMove || verticalMove)) {
			// The first offset that is not zero sets the direction, which holds until
			// resetDirection. A zero offset along that direction becomes 1 pixel.
			if ((offsetX == 0) && (offsetY == 0))
				return;
			horizontalMove = Math.abs(offsetX) > Math.abs(offsetY);
			verticalMove = !horizontalMove;
		}

		if (horizontalMove) {
			if (offsetX == 0)
				offsetX = 1;
			Iterator<SlideTile> elements = tiles.iterator();
			SlideTile tile;
			while (elements.hasNext()) {
				tile = elements.next();
				if (tile.getRow() == touchedTile.getRow())
					tile.moveBy(offsetX, 0);
			}
		}
		if (verticalMove) {
			if (offsetY == 0)
				offsetY = 1;
			Iterator<SlideTile> elements = tiles.iterator();
			SlideTile tile;
			while (elements.hasNext()) {
				tile = elements.next();
				if (tile.getColumn() == touchedTile.getColumn())
					tile.moveBy(0, offsetY);
			}
		}
	}

	final int getAreaHeight()
	{
		return areaHeight;
	}

	/**
	 * Slides the tile in the current direction and counts the move once the grid is ready.
	 */
	public final void moveTile(SlideTile movedTile, int offsetX, int offsetY)
	{
		if (horizontalMove)
		{
			slideTiles(movedTile, movedTile.toPixelX(offsetX), 0);
		}
		else
		{
			if (verticalMove)
			{
				slideTiles(movedTile, 0, movedTile.toPixelY(offsetY));
			}
		}
		// Counted only after initGrid has finished, so moves made during the shuffle are not
		// counted.
		if (ready)
			stats.incrementMoves();
	}

	/**
	 * Clears the move properties to prepare to move another tile.
	 */
	public final void resetDirection() {
		horizontalMove = verticalMove = false;
	}

	/**
	 * Checks if an animated move is still in progress.
	 * 
	 * @return If the tile is sliding.
	 */
	public final boolean isMoving() {
		return horizontalMove || verticalMove;
	}

	public final Rect getBounds()
	{
		return bounds;
	}
}
