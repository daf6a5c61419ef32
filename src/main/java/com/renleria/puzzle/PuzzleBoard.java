package com.renleria.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.util.ArrayList;
import java.util.Random;

public final class PuzzleBoard extends BaseBoard
{
	/**
	 * Grid size in cells; stays 0 until setupBoard sees a puzzleType of 1, 2 or 3, which leaves
	 * every loop over the grid empty.
	 */
	private int columns = 0;
	private int rows = 0;

	/** The blank space in the puzzle that other tiles can slide into. */
	private PuzzleTile blankTile = null;
	/** Collection of tiles that are currently sliding to a new position. */
	private ArrayList<PuzzleTile> movingTiles = new ArrayList<PuzzleTile>();
	/** Moves done by the user since last reset. */
	public int moveCount = -1;
	/**
	 * Play time in milliseconds, kept by callers through setElapsed and addElapsed; shuffle sets
	 * it back to 0.
	 */
	public long elapsed = 0;
	/**
	 * Set by swapTiles when a tap shifted at least one tile, so onTouchEvent counts one move per
	 * tap however many tiles slide.
	 */
	private boolean moved = false;

	public boolean soundEnabled = false;

	private MediaPlayer moveSound = null;
	private MediaPlayer winSound = null;

	public PuzzleBoard(Context context)
	{
		super(context);
	}

	/** Finds the first tile that contains the (x,y) coordinate */
	private PuzzleTile tileAtPoint(float x, float y) {
		// For each tile on the board
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++) {
				// Cells can be null when setupBoard returned early, so each one is checked before
				// its bounds are read.
				PuzzleTile tile = tiles[r][c];
				if (tile != null)
					if (tile.getBounds().contains((int)x, (int)y))
						return tile;
			}
		return null;
	}

	/** Finds the first tile that is visually at the given cell on the board */
	private PuzzleTile tileAtCell(int col, int row) {
		PuzzleTile tile = null;
		// For every tile on "canvas"
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++) {
				// Unlike tileAtPoint this does not skip null cells, so it needs a fully built
				// grid.
				tile = tiles[r][c];
				// if tile's column and row match the given cell
				if (tile.getColumn() == col)
					if (tile.getRow() == row)
						return tile;
			}
		return null;
	}

	/** Swaps tiles one after another to slide the given tile into the blank tile */
	private void slideToBlank(PuzzleTile droppedTile)
	{
		// A tap outside every tile gives null here, and the tap then does nothing.
		if ((blankTile == null) || (droppedTile == null)) {
			return;
		}

		// if locomotion is up or down over y axis
		if (blankTile.getColumn() == droppedTile.getColumn())
		{
			// Tiles between the blank and the tapped tile are swapped one at a time, starting next
			// to the blank, so the blank steps along toward the tapped cell. Example: blank at row
			// 3, tapped at row 1: rows 2 and then 1 swap with the blank, which ends at row 1.
			PuzzleTile tileBeingSwapped = null;
			int c = blankTile.getColumn();
			int r = blankTile.getRow();

			// if the target tile is above the blank tile
			if (r > droppedTile.getRow())
			{
				r--;
				for (; r >= droppedTile.getRow(); r--)
				{
					tileBeingSwapped = tileAtCell(c, r);
					movingTiles.add(tileBeingSwapped);
					swapTiles(tileBeingSwapped, blankTile);
				}
			}
			else if (r < droppedTile.getRow())
			{
				r++;
				for (; r <= droppedTile.getRow(); r++)
				{
					tileBeingSwapped = tileAtCell(c, r);
					movingTiles.add(tileBeingSwapped);
					swapTiles(tileBeingSwapped, blankTile);
				}
			}
		}
		else if (blankTile.getRow() == droppedTile.getRow())
		{
			PuzzleTile tileBeingSwapped = null;
			int c = blankTile.getColumn();
			int r = blankTile.getRow();

			if (c > droppedTile.getColumn())
			{
				c--;
				for (; c >= droppedTile.getColumn(); c--)
				{
					tileBeingSwapped = tileAtCell(c, r);
					movingTiles.add(tileBeingSwapped);
					swapTiles(tileBeingSwapped, blankTile);
				}
			}
			else
				if (c < droppedTile.getColumn())
				{
					c++;
					for (; c <= droppedTile.getColumn(); c++)
					{
						tileBeingSwapped = tileAtCell(c, r);
						movingTiles.add(tileBeingSwapped);
						swapTiles(tileBeingSwapped, blankTile);
					}
				}
		}
	}

	/** Exchanges visual bounds and grid positions between two tiles */
	private void swapTiles(PuzzleTile t1, PuzzleTile t2) {
		// Each tile's origin is set to its old bounds before its bounds change, so animateMoves
		// can slide it from where it was drawn.
		if ((t1 == null) || (t2 == null)) {
			return;
		}

		// store current bounds of t1 into r
		Rect r = t1.getBounds();
		// store t1 col and row into locals
		int tmpColumn = t1.getColumn();
		int tmpRow = t1.getRow();
		// set origin to current bounds
		t1.setOrigin(r);
		// set row of t1 to row of t2
		t1.setRow(t2.getRow());
		// set col of t1 to col of t2
		t1.setColumn(t2.getColumn());
		// set bounds of t1 to bounds of t2
		t1.setBounds(t2.getBounds());

		// set origin of t2 to t2 bounds
		t2.setOrigin(t2.getBounds());
		// set row of t2 to row of t1 from local vars
		t2.setRow(tmpRow);
		// set col of t2 to col of t1 from local vars
		t2.setColumn(tmpColumn);
		// set bounds of t2 to r of t1
		t2.setBounds(r);

		// Only a swap of two different tiles counts as a move.
		if (t1 != t2) {
			moved = true;
		}
	}

	/** Animates all tiles that were previously marked for moving */
	private void animateMoves()
	{
		// Each tile already holds its new bounds, so the animation runs from the old offset back
		// to 0 over 350 ms, then the list is emptied for the next tap.
		for (int i = 0; i < movingTiles.size(); i++)
		{
			PuzzleTile t = movingTiles.get(i);
			Rect fromPos = t.getOrigin();
			Rect toPos = t.getBounds();

			// animate the tile
			TranslateAnimation tranAnimation = new TranslateAnimation(
					fromPos.left - toPos.left, 0, fromPos.top - toPos.top, 0);
			tranAnimation.setDuration(350);
			t.startAnimation(tranAnimation);
		}
		movingTiles.clear();
	}

	/** Slides to random location on board 1000 times */
	public final void shuffle()
	{
		// -1 because the first counted tap in onTouchEvent brings the count to 0, and that tap
		// plays no move sound.
		moveCount = -1;
		elapsed = 0;

		int w = boardWidth, h = boardHeight;
		Random r = new Random();

		// Random pixel points are taken from the board area; points on grid lines or in
		// non-adjacent cells give no move, so 1000 is the number of tries, not of moves.
		for (int i = 0; i < 1000; i++)
		{
			int col = r.nextInt(w);
			int row = r.nextInt(h);

			PuzzleTile t = tileAtPoint(col, row);
			slideToBlank(t);
			animateMoves();
		}
		
		// Makes sure that the blank tile ends up at location (0,0).
		try
		{
			// Two slides, first along the row to column 0 and then along the column to row 0,
			// bring the blank to cell (0,0). Any exception here is ignored and the blank can stay
			// where it was.
			if ((blankTile.getColumn() != 0) || (blankTile.getRow() != 0)) {
				if (blankTile.getColumn() != 0)
				{
					PuzzleTile t = tileAtCell(0, blankTile.getRow());
					slideToBlank(t);
					animateMoves();
				}

				if (blankTile.getRow() != 0)
				{
					PuzzleTile t = tileAtCell(blankTile.getColumn(), 0);
					slideToBlank(t);
					animateMoves();
				}
			}
		} catch (Exception e) {}
	}

	public final void setElapsed(long elapsed)
	{
		this.elapsed = elapsed;
	}

	public final void setSoundEnabled(boolean soundEnabled)
	{
		this.soundEnabled = soundEnabled;
		if (this.soundEnabled && (moveSound == null))
		{
			// The sounds are made once, the first time sound is on; later calls keep the same
			// players.
			moveSound = MediaPlayer.create(getContext(), R.raw.title);
			winSound = MediaPlayer.create(getContext(), R.raw.win);
		}
	}

	/**
	 * Set the board with image and control variables specified.
	 * 
	 * @param puzzleType one of predefined puzzle sizes (1 = 3x3, 2 = 4x4, 3 = 5x5)
	 * @param w available rendering width
	 * @param h available rendering height
	 * @param source bitmap to used as source for the puzzle
	 * @param showNumber whether to show the tile number on image tiles
	 * @return true if the board was built
	 */
	public final boolean setupBoard(int puzzleType, int w, int h, Bitmap source, boolean showNumber)
	{
		// every cell has a 1 pixel border
		switch (puzzleType) {
		case 1:
			columns = 3;
			rows = 3;
			this.boardWidth = w;
			this.boardHeight = h;
			// Each cell gets a 1 pixel line on each side. Example: w = 304 with 3 columns gives
			// (304 - 4) / 3 = 100 px per cell.
			this.cellWidth = (this.boardWidth - (columns + 1)) / columns;
			this.cellHeight = (this.boardHeight - (rows + 1)) / rows;
			break;
		case 2:
			columns = 4;
			rows = 4;
			this.boardWidth = w;
			this.boardHeight = h;
			this.cellWidth = (this.boardWidth - (columns + 1)) / columns;
			this.cellHeight = (this.boardHeight - (rows + 1)) / rows;
			break;
		case 3:
			columns = 5;
			rows = 5;
			this.boardWidth = w;
			this.boardHeight = h;
			this.cellWidth = (this.boardWidth - (columns + 1)) / columns;
			this.cellHeight = (this.boardHeight - (rows + 1)) / rows;
			break;
		}

		// Any earlier array is replaced, and with an unknown puzzleType it has zero size.
		tiles = new PuzzleTile[rows][columns];
		if (soundEnabled && (moveSound == null))
		{
			moveSound = MediaPlayer.create(getContext(), R.raw.title);
			winSound = MediaPlayer.create(getContext(), R.raw.win);
		}
		if (source == null)
			return false;

		int srcWidth = source.getWidth();
		int srcHeight = source.getHeight();

		// The source must be at least as large as the board, otherwise no tiles are made.
		if ((srcWidth < this.boardWidth) || (srcHeight < this.boardHeight))
			return false;

		int srcCellWidth = srcWidth / columns;
		int srcCellHeight = srcHeight / rows;

		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++)
			{
				// Grid index of the cell, counting across each row. Because the grid is square, r
				// * rows gives the same value as r * columns.
				int index = r * rows + c;
				if (index > columns * rows)
					return false;

				Rect bounds = new Rect();
				// border width
				int left = (c + 1) + cellWidth * c;
				int top = (r + 1) + cellHeight * r;
				bounds.set(left, top, left + cellWidth, top + cellHeight);

				// set first tile to blank
				if (index == 0) {
					BlankTile t = new BlankTile(getContext());
					t.setColumn(c);
					t.setRow(r);
					t.setIndex(index);
					t.setBounds(bounds);
					tiles[r][c] = t;

					Bitmap cellImage = Bitmap.createBitmap(source, c * srcCellWidth, r * srcCellHeight, srcCellWidth, srcCellHeight);
					t.setImage(cellImage);
					blankTile = t;
					addView(t);
				} else {
					NumberBadgeView t = showNumber ? new NumberBadgeView(getContext(), index) : new NumberBadgeView(getContext(), 0);
					t.setColumn(c);
					t.setRow(r);
					t.setIndex(index);
					t.setBounds(bounds);
					tiles[r][c] = t;

					Bitmap cellImage = Bitmap.createBitmap(source, c * srcCellWidth, r * srcCellHeight, srcCellWidth, srcCellHeight);
					t.setImage(cellImage);
					addView(t);
				}

			}

		return true;
	}

	/** Releases the players when the board leaves its window: on a new board or at the screen's end. */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if (moveSound != null)
			moveSound.release();
		if (winSound != null)
			winSound.release();
		moveSound = null;
		winSound = null;
	}

	/** Special method to tell the board to reset its move counter */
	public final void resetMoveCount()
	{
		moveCount = -1;
	}

	/** Special method to tell the board to increment the duration */
	public final void addElapsed(long elapsed)
	{
		this.elapsed += elapsed;
	}

	/**
	 * Draw this view to the canvas.
	 * 
	 * @param canvas
	 *            The canvas on which the background will be drawn
	 */
	@Override
	protected final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		Paint linePaint = new Paint();
		linePaint.setStrokeWidth(0);

		// One more line than cells in each direction, so the outer border is drawn too. Each line
		// is shifted by i pixels to sit in the gap left between cells.
		for (int i = 0; i <= rows; i++)
			canvas.drawLine(0, i * cellHeight + i, this.boardWidth, i * cellHeight + i, linePaint);

		for (int i = 0; i <= columns; i++)
			canvas.drawLine(i * cellWidth + i, 0, i * cellWidth + i, this.boardHeight, linePaint);
	}

	/** Overridden method to handle user interaction */
	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_UP:
				// Only a lifted finger triggers a move; every event is still consumed and causes a
				// redraw.
				PuzzleTile t = tileAtPoint(event.getX(), event.getY());
				slideToBlank(t);

				boolean solved = false;
				// The board is only checked after a tap that moved tiles, so an idle tap on a
				// solved board does not report it solved again.
				if (movingTiles.size() > 0)
				{
					solved = true;
					for (int row = 0; (row < rows) && solved; row++)
						for (int col = 0; (col < columns) && solved; col++)
						{
							PuzzleTile tmpTile = tiles[row][col];
							// Solved means every tile's row and column again match the cell it was
							// created in.
							if (tmpTile != null)
								if ((tmpTile.getColumn() != col) || (tmpTile.getRow() != row))
									solved = false;
						}
				}

				if (solved && (listener != null))
				{
					// The winning move counts too, before the listener reads the count.
					moved = false;
					moveCount++;
					if (soundEnabled && (winSound != null))
					{
						winSound.start();
					}
					listener.onSolved();
				} else if (moved) {
					moved = false;
					moveCount++;
					if (soundEnabled)
					{
						if ((moveCount > 0) && (moveSound != null)) {
							moveSound.start();
						}
					}
				}
				animateMoves();
				break;
		}

		postInvalidate();
		return true;
	}
}
