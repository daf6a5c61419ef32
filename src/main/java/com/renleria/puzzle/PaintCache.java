/*
 * Lazily creates two shared stroke paints, one red and one blue, on the first request for each.
 * Later calls return that same cached instance instead of building a new one.
 */
package com.renleria.puzzle;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintCache
{
	private static Paint redPaint = null;

	private static Paint bluePaint = null;

	public static final Paint getRedPaint()
	{
		if (redPaint == null)
		{
			redPaint = new Paint();
			redPaint.setStyle(Paint.Style.STROKE);
			redPaint.setColor(Color.RED);
		}
		return redPaint;
	}

	public static final Paint getBluePaint()
	{
		if (bluePaint == null)
		{
			bluePaint = new Paint();
			bluePaint.setStyle(Paint.Style.STROKE);
			bluePaint.setColor(Color.BLUE);
		}
		return bluePaint;
	}
}
