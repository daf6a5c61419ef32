package com.renleria.puzzle;

/**
 * Implemented by the owner of a board to learn when the puzzle is solved.
 */
public interface BoardListener
{
	/** Callback to notify listeners that the puzzle is solved */
	public void onSolved();
}
