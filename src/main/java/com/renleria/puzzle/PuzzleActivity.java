/*
 * Hosts the sliding style of the puzzle. It builds a PuzzleBoard2 view whose grid depends on the
 * level, loads the picture and connects a TileManager model that shares its GameStats with the
 * activity. The board reports completion through CompletionHandler, and showCompletionDialog
 * offers exit or restart through ExitListener and RetryListener. A settings change
 * that needs a new board, or a newly picked picture, is handled by finishing and relaunching this
 * activity through reopenWithImage rather than rebuilding in place. A style change to "1" hands
 * over to JigsawActivity with the same extras.
 */
package com.renleria.puzzle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.lang.ref.WeakReference;

/**
 * Activity for the sliding style of the puzzle, drawn by a
 * {@link PuzzleBoard2} over a {@link TileManager}.
 */
public class PuzzleActivity extends Activity
{
  private TileManager puzzle;
  private PuzzleBoard2 board;
  /**
   * Shared with the TileManager; onPause adds the time of each foreground period to it.
   */
  GameStats stats;
  private LinearLayout container = null;
  private Intent resultIntent = null;
  private Bitmap picture = null;
  /**
   * Forwarded as pngFile whenever this activity relaunches itself or switches style.
   */
  String imagePath = "";
  private int picId = 0;
  int showPhoto = 0;
  int limit = 0;
  private boolean pendingResult = false;
  /**
   * The board's grid size is level + 2, so the preference default of 1 gives a grid size of 3.
   */
  private int level = 1;
  private boolean audio = true;
  private boolean number = true;
  int requestPick = 110;
  int requestSettings = 111;
  SharedPreferences prefs;
  Dialog dialog;

  /**
   * Loads user settings from the preferences file, setting the audio,
   * level, number and limit values to the stored or default values. The audio
   * setting is applied immediately to the current puzzle if it exists.
   */
  private void loadPreferences()
  {
    prefs = getSharedPreferences("settings", MODE_PRIVATE);
    // The level is stored as a string and defaults to "1" here, while JigsawActivity defaults to
    // "2", so the two styles start at different levels when nothing is stored.
    level = Integer.parseInt(prefs.getString("prefer_level", "1"));
    audio = prefs.getBoolean("prefer_audio", true);
    number = prefs.getBoolean("prefer_number", true);
    limit = prefs.getInt("prefer_limit", 0);
    if(board != null)
    {
      // Only audio is applied to the live board; level and number are fixed in the board's
      // constructor, which is why a level change relaunches the activity.
      board.setAudioEnabled(audio);
    }
    
  }
  /**
   * Shows the dialog with the move count and the time of the solved puzzle,
   * offering to exit or to restart.
   */
  static void showCompletionDialog(PuzzleActivity activity, int moves, Long time)
  {
    // Stored on the activity so that onDestroy and the button listeners can dismiss it.
    activity.dialog = new Dialog(activity);
    activity.dialog.setContentView(R.layout.main);
    activity.dialog.setTitle(R.string.complete);
    ((TextView)activity.dialog.findViewById(R.id.completed_moves)).
    setText(Integer.toString(moves));
    ((TextView)activity.dialog.findViewById(R.id.completed_time)).
    setText(AppUtils.formatDuration(time.longValue()));
    ((Button) activity.dialog.findViewById(R.id.dismiss_exit)).
    setOnClickListener(new ExitListener(activity));
    ((Button) activity.dialog.findViewById(R.id.dismiss_restart)).
    setOnClickListener(new RetryListener(activity));
    activity.dialog.show();
  }
  /**
   * Restarts the sliding puzzle by finishing this instance and launching a new one with path as
   * pngFile, keeping picId and showPhoto. The new instance reads the preferences again, so level
   * and number changes take effect. finish only marks the activity to close, so the launch after
   * it still runs.
   */
  final void reopenWithImage(String path)
  {
	  this.finish();
	  Intent i = new Intent(this, PuzzleActivity.class);
	  i.putExtra("pngFile",path);
	  i.putExtra("picid", picId);
	  i.putExtra("showphoto", showPhoto);
	  startActivity(i);
  }
  /**
   * Handles the results of the gallery picker and of the settings screen.
   * A style change to "1" switches to {@link JigsawActivity}.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    if (requestCode == requestPick) {
      if (resultCode == Activity.RESULT_OK) {
        pendingResult = true;
        resultIntent = imageReturnedIntent;
      } else {
        pendingResult = false;
      }
    }else if(requestCode == requestSettings){
      if(imageReturnedIntent != null)
      {
        // Null when the style did not change during this visit, in which case only the audio and
        // level flags apply.
        String mode = imageReturnedIntent.getExtras().getString("preferences_style_setting_modified");
        // Example: choosing style "1" finishes this screen and opens JigsawActivity on the same
        // picture; a value of "2" falls through to the flag checks below.
        if(mode != null && mode.equals("1"))
        {
          this.finish();
          Intent i = new Intent(this, JigsawActivity.class);
          i.putExtra("pngFile",imagePath);
          i.putExtra("picid", picId);
          i.putExtra("showphoto", showPhoto);
          startActivity(i);
        }
        else
        {
          boolean isAudioChanged = imageReturnedIntent.getExtras().
                    getBoolean("preferences_audio_setting_modified");
          boolean isLevelChanged = imageReturnedIntent.getExtras().
                    getBoolean("preferences_level_setting_modified");
          if(isAudioChanged || isLevelChanged)
            loadPreferences();
          // A level or number change cannot be applied to the existing board, so the activity
          // relaunches on the current image.
          if(isLevelChanged)
          	reopenWithImage(imagePath);
        }
      }
    }
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before findViewById can return the container.
    setContentView(R.layout.main2);
    setTitle(R.string.label);
    loadPreferences();
    imagePath = getIntent().getExtras().getString("pngFile");
    picId = getIntent().getExtras().getInt("picid");
    showPhoto = getIntent().getExtras().getInt("showphoto");
    container = (LinearLayout) this.findViewById(R.id.puzzle);
    // Grid size is level + 2, e.g. 5 for level 3; number and audio are fixed at construction.
    board = new PuzzleBoard2(this, level+2, number, audio);
    board.setCompletionListener(new CompletionHandler(this));
    container.addView(board);

    // Falls back to the bundled sunflower drawable when loadBitmap yields null.
    picture  = AppUtils.loadBitmap(this, imagePath, picId);
    if(picture == null)
      picture = ((BitmapDrawable)(getApplicationContext().getResources().
      getDrawable(R.drawable.sunflower))).getBitmap();
    
    // The model needs both the picture and the stats; its grid is laid out later, in
    // PuzzleBoard2.onSizeChanged, once the view has a size.
    stats = new GameStats();
    puzzle = new TileManager(picture, stats);
    // Must happen before the first layout, since onSizeChanged and onDraw use the model without a
    // null check.
    board.setModel(puzzle);
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.option, menu);
    return true;
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses a completion dialog that is still showing as the activity goes away.
    if(dialog != null)
      dialog.dismiss();
  }
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch(item.getItemId())
    {
      case R.id.settings:
        Intent i2 = new Intent();
        i2.setClass(getApplicationContext(), JigsawSettings.class);
        startActivityForResult(i2, requestSettings);
        return true;
      case R.id.gallery:
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, requestPick);
        return true;
      case R.id.finish:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  long startTime;
  @Override
  protected void onPause()
  {
    super.onPause();
    // Adds the time since the last resume to the shared stats, so time spent paused is not
    // counted.
    stats.addElapsed(System.currentTimeMillis() - startTime);
  }
  @Override
  protected void onResume()
  {
    super.onResume();
    startTime = System.currentTimeMillis();
    // A picked picture is applied by relaunching with its path, not by rebuilding the board here.
    if(pendingResult){
    	Uri currImageURI = resultIntent.getData();
    if(currImageURI != null){
      try {
    	imagePath = AppUtils.getRealPathFromUri(currImageURI, new WeakReference<Activity>(this));
    	// An empty or null path leaves the current puzzle as it is.
    	if(!TextUtils.isEmpty(imagePath))
    	{
    		reopenWithImage(imagePath);
    	}
      } catch (Exception e) {
        // A failure while resolving the URI shows a message and closes the screen; unlike
        // JigsawActivity, the style preference is left unchanged.
        AppUtils.showMessage(this);
        finish();
      }
    }
  }
    // Cleared so that a pick is acted on at most once.
    pendingResult = false;
  }
}
