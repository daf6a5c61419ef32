/*
 * Accumulates a round's move count and elapsed milliseconds, which callers add to, read and reset
 * separately. No code here sets positions, so getSavedPositions returns null.
 */
package com.renleria.puzzle;

public final class GameStats
{
	private GridPosition[] positions;
	private int moves = 0;
	private long elapsed = 0;

	public final void addElapsed(long moreTime)
	{
		elapsed += moreTime;
	}

	final GridPosition[] getSavedPositions() {
		return positions;
	}

	public final void resetMoves()
	{
		moves = 0;
	}

	public final int getMoves()
	{
		return moves;
	}

	public final void incrementMoves() {
		moves++;
	}

	public final void resetElapsed()
	{
		elapsed = 0;
	}

	public final long getElapsed()
	{
		return elapsed;
	}
}
