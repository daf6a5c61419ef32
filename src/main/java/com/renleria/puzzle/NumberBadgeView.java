/*
 * Adds an order number to a puzzle tile, drawn as white text in a black circle at the tile's
 * top-left corner; a count of zero or less draws only the plain tile.
 */
package com.renleria.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Puzzle tile that draws its order number in a small badge to help build
 * the puzzle.
 */
public final class NumberBadgeView extends PuzzleTile {

  private int badgeCount;
  public NumberBadgeView(Context context, int count)
  {
    super(context);
    badgeCount = count;
  }
  @Override
  protected final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    Rect bounds = this.getBounds();
    drawBadge(canvas, badgeCount, bounds.left, bounds.top);
  }
  /** Draws the badge of a tile whose top-left corner is at (left, top); nothing for count 0 or less. */
  static void drawBadge(Canvas canvas, int badgeCount, int left, int top)
  {
    if(badgeCount > 0)
    {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(Color.BLACK);
      canvas.drawCircle(left + 9, top + 9, 9, paint);
      paint.setColor(Color.WHITE);
      paint.setTextSize(12);
      // Two-digit numbers start 1 pixel from the left edge instead of 6 so the wider text still
      // fits the 18-pixel circle.
      if(badgeCount > 9)
        canvas.drawText(String.valueOf(badgeCount), left + 1, top + 12, paint);
      else
        canvas.drawText(String.valueOf(badgeCount), left + 6, top + 12, paint);
    }
  }
}
