/*
 * Callback with a single method, run when a puzzle round finishes.
 */
package com.renleria.puzzle;

public interface ResultCallback
{
	public void onFinished();
}
