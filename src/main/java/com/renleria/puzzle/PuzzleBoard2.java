/*
 * Draws the sliding puzzle and turns touch gestures into tile moves on a TileManager. The view
 * holds no tile state of its own. It reads the model's tiles for drawing and hit testing, asks the
 * model to lay out its grid once the view size is known, and after each lift checks every tile to
 * report completion. Sound players are created when audio is first enabled and reused afterwards.
 * setModel and setCompletionListener must be called before the view is laid out or touched,
 * because they are used without null checks.
 */
package com.renleria.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

/**
 * Responsible for drawing the tiles and handling motion events.
 */
final class PuzzleBoard2 extends View {
  /**
   * The model containing the tiles and logic.
   */
  private TileManager model;
  /**
   * Notifies the activity when the puzzle is solved. 
   */
  private ResultCallback completionListener;
  /**
   * The individual piece being moved by the user.
   */
  SlideTile selectedPiece = null;
  
  /**
   * Last touch position, updated after every move event so drags are measured step by step.
   */
  int touchX = 0;
  int touchY = 0;
  private boolean useHints = false; 
  private boolean audioEnabled = false;
  private MediaPlayer startSound = null;
  private MediaPlayer solvedSound = null;
  /**
   * Offset of the latest move step, kept so the lift can choose the move direction; zeroed on each
   * press.
   */
  int dragDx;
  int dragDy;
  /**
   * Passed to TileManager.initGrid on every size change.
   */
  private int gridSize;
  
  /**
   * Constructs the puzzle board with the specified parameters.
   * @param context Context of the activity
   * @param gridSize Size of the puzzle grid
   * @param showNumber Flag to set the piece order numbers
   * @param enableAudio Flag to set sounds on click and solved
   */
  public PuzzleBoard2(Context context, int gridSize, boolean showNumber, boolean enableAudio)
  {
    super(context);
    setFocusable(true);
    this.gridSize = gridSize;
    useHints = showNumber;
    audioEnabled = enableAudio;
    // Players are created only while none exist, so a later setAudioEnabled(true) reuses them.
    if(audioEnabled && startSound == null)
    {
    	startSound =  MediaPlayer
    	          .create(this.getContext(), R.raw.title);
    	solvedSound =  MediaPlayer
  	          .create(this.getContext(), R.raw.tada);
    }
  }
  final void setModel(TileManager model) {
    this.model = model;
  }
  /**
   * Public setter for the listener used to keep track of when the puzzle is
   * solved.
   * @param listener Parent activity's listener 
   */
  public final void setCompletionListener(ResultCallback listener){
    completionListener = listener;
  }
  /**
   * Public setter for the audioEnabled flag, controlling sound.
   * @param isEnable True if audio is enabled, false if disabled
   */
  public final void setAudioEnabled(boolean isEnable){
    // Disabling only clears the flag; the players are kept and simply not started.
    audioEnabled = isEnable;
    if(audioEnabled && startSound == null)
    {
    	startSound =  MediaPlayer
    	          .create(this.getContext(), R.raw.title);
    	solvedSound =  MediaPlayer
  	          .create(this.getContext(), R.raw.tada);
    }
  }
  /**
   * Releases the players when the board leaves its window, as its screen ends.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if(startSound != null)
      startSound.release();
    if(solvedSound != null)
      solvedSound.release();
    startSound = null;
    solvedSound = null;
  }
  /**
   * Renders the puzzle pieces and the board border to the canvas.
   */
  @Override
  protected final void onDraw(Canvas canvas)
  {
    for(SlideTile piece: model.tiles)
    {
      piece.draw(canvas);
    }
    // The border is drawn last so it stays on top of the tiles.
    canvas.drawRect(model.getBounds(), PaintCache.getRedPaint());
  }
  /**
   * Lays out the grid in the model once the view knows its size.
   */
  @Override
  protected final void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // Subtracting one keeps the right and bottom border lines inside the view; this runs again on
    // every resize.
    model.initGrid(gridSize, w - 1, h - 1, useHints);
  }
  /**
   * Selects, drags and drops pieces, and checks whether the puzzle is solved
   * when the finger is lifted.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    final int action = event.getAction();
    int targetX = (int)event.getX();
    int targetY = (int)event.getY();
    switch(action){
    case MotionEvent.ACTION_DOWN:
      // Which piece did the user touch?
      SlideTile chosenPiece = null;
      // The first tile whose bounds contain the point wins; a press outside every tile leaves no
      // selection, so the moves and lift that follow are ignored.
      for(SlideTile piece: model.tiles)
      {
        if(piece.contains(targetX, targetY))
        {
          chosenPiece = piece;
          break;
        }
      }
      selectedPiece = chosenPiece;
      touchX = targetX;
      touchY = targetY;
      dragDx = 0;
      dragDy = 0;
      break;
      
    case MotionEvent.ACTION_MOVE:
      if(selectedPiece != null)
      {
        dragDx = targetX - touchX;
        dragDy = targetY - touchY;
        // Only steps larger than 5 pixels on either axis slide tiles; a 3-pixel step moves nothing
        // and is not accumulated, because touchX and touchY are updated anyway.
        if(dragDx > 5 || dragDy > 5 || dragDx < -5 || dragDy < -5){
          model.slideTiles(selectedPiece, dragDx, dragDy);
        }
        touchX = targetX;
        touchY = targetY;
        invalidate();
      }
      break;
      
    case MotionEvent.ACTION_UP:
      if(selectedPiece != null)
      {
        // Math.signum reduces the last step to -1, 0 or 1 per axis. Example: a final step of (-7,
        // 2) asks moveTile for (-1, 1), and a press with no movement gives (0, 0).
        if(!selectedPiece.isFixed())
        {
            // Move the piece one step in the direction of the last drag.
            model.moveTile(selectedPiece, (int) Math.signum(dragDx), (int) Math.signum(dragDy));
            if(audioEnabled && startSound != null){
          	  startSound.start();
            }
        }
        // If a move is pending and the user lifts their finger, reset.
        if (model.isMoving()) {
          model.resetDirection();
        }
        // Check if the puzzle is solved.
        boolean solved = true;
        // Solved only when every tile reports isInPlace; the loop stops at the first misplaced
        // tile.
        for(SlideTile piece: model.tiles)
        {
          if(!piece.isInPlace())
          {
            solved = false;
            break;
          }
        }
        if(solved){
        	if(audioEnabled && solvedSound != null){
        		solvedSound.start();
            }
        	// completionListener must be set, since it is called without a null check.
        	completionListener.onFinished();
        }
        // Clearing the selection ends the gesture; the next press selects again.
        selectedPiece = null;
        invalidate();
      }
      break;
    }
    return true;
  }
}
