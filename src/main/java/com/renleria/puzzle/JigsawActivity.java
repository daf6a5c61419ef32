/*
 * Hosts the jigsaw style of the puzzle. It reads the picture source from the launch intent, sizes
 * a PuzzleBoard to the screen, shuffles it and keeps the board's timer in step with the time the
 * activity is in the foreground. The menu opens the settings screen and a gallery picker, and
 * their results come back through onActivityResult, which either rebuilds the board in place or
 * hands over to PuzzleActivity with the same picture extras. A gallery pick is only recorded in
 * onActivityResult and acted on in the onResume that follows. When the board is solved it notifies
 * ActivityCompletionHandler, which reads the package-visible fields here.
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
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.lang.ref.WeakReference;

public class JigsawActivity extends Activity {
  
  /**
   * Recreated on every setupPuzzle call; package-visible so the completion handler can read its
   * move count and elapsed time.
   */
  PuzzleBoard puzzleView = null;
  private LinearLayout container = null;
  private Bitmap picture = null;
  private Intent resultIntent = null;
  /**
   * Path of the passed-in or picked image; together with picId it selects the picture in
   * loadPicture, and it is forwarded as pngFile on a style switch.
   */
  private String imagePath = "";
  private int picId = 0;
  /**
   * Taken from the launch intent and forwarded unchanged on a style switch; the completion handler
   * derives the stored photo counters from it.
   */
  int showPhoto = 0;
  /**
   * Read from prefer_limit; while it is zero the completion handler leaves the photo counters
   * untouched.
   */
  int limit = 0;
  /**
   * Set when the gallery returns a picture, then consumed and cleared by the next onResume.
   */
  private boolean pendingResult = false;
  /**
   * Board area, computed once in onCreate; screenHeight leaves a strip below the board (see
   * onCreate).
   */
  private int screenWidth = 0;
  private int screenHeight = 0;
  private int level = 1;
  private boolean audio = true;
  private boolean number = true;
  /**
   * Request codes that tell the gallery result apart from the settings result in onActivityResult.
   */
  int requestPick = 110;
  int requestSettings = 111;
  SharedPreferences prefs;
  Dialog dialog;
  /**
   * Created once and attached to every new board, so completion keeps reaching this activity after
   * restarts.
   */
  private BoardListener listener = new ActivityCompletionHandler(this);
  /**
   * Called on start, from the dialog's restart button and after a level
   * change. Sets up a new puzzle and shuffles the pieces.
   */
  final void restartPuzzle() {
    // setupPuzzle replaces puzzleView, so the shuffle acts on the freshly built board.
    setupPuzzle(level);
    puzzleView.shuffle();
    // The new round's time starts now, not at the last resume.
    startTime = System.currentTimeMillis();
  }
  /**
   * Creates a new {@link PuzzleBoard} to house a new puzzle in the current
   * activity and initializes it with the given level. If the board cannot be
   * set up, a message is shown, the style preference is set to "2" and the
   * activity finishes.
   */
  private void setupPuzzle(int levelNumber) {

    puzzleView = new PuzzleBoard(this);
    puzzleView.setListener(listener);
    puzzleView.setSoundEnabled(audio);
    // Inflating the layout again discards the previous board's container, so the new board is
    // added to an empty one below.
    this.setContentView(R.layout.main2);
    if (!puzzleView.setupBoard(levelNumber, screenWidth, screenHeight, picture,
        number)) {
      AppUtils.showMessage(this);
      // Stores "2" under prefer_sytle, the same value that selects PuzzleActivity when it comes
      // back from the settings screen.
      prefs.edit().putString("prefer_sytle", "2").commit();
      finish();
    } else {
      // Adds our {@link PuzzleBoard} to the layout
      container = (LinearLayout) this.findViewById(R.id.puzzle);
      container.addView(puzzleView);
    }
  }
  /**
   * Shows the dialog with the move count and the time of the solved puzzle,
   * offering to exit or to restart.
   */
  void showCompletionDialog(int moves, Long time) {
    // A new dialog on every call; the field keeps the latest one so the dismiss listeners and
    // onDestroy can reach it.
    dialog = new Dialog(this);
    dialog.setContentView(R.layout.main);
    dialog.setTitle(R.string.complete);
    ((TextView)dialog.findViewById(R.id.completed_moves)).
    setText(Integer.toString(moves));
    ((TextView)dialog.findViewById(R.id.completed_time)).
    setText(AppUtils.formatDuration(time.longValue()));
    ((Button) dialog.findViewById(R.id.dismiss_exit)).
    setOnClickListener(new DismissExitListener(this));
    ((Button) dialog.findViewById(R.id.dismiss_restart)).
    setOnClickListener(new DismissRestartListener(this));
    dialog.show();
  }
  /**
   * Loads user settings from the preferences file, setting the audio,
   * level, number and limit values to the stored or default values. The audio
   * setting is applied immediately to the current puzzle if it exists.
   */
  private void loadPreferences() {
    // Same "settings" file that JigsawSettings edits, so its changes are visible here.
    prefs = getSharedPreferences("settings", MODE_PRIVATE);
    // The level is stored as a string and defaults to "2" here, while PuzzleActivity defaults to
    // "1"; a non-numeric value makes parseInt throw NumberFormatException.
    level = Integer.parseInt(prefs.getString("prefer_level", "2"));
    audio = prefs.getBoolean("prefer_audio", true);
    number = prefs.getBoolean("prefer_number", true);
    limit = prefs.getInt("prefer_limit", 0);

    if (puzzleView != null) {
      puzzleView.setSoundEnabled(audio);
    }
  }
  /**
   * Loads the puzzle picture, falling back to the default drawable.
   */
  private void loadPicture() {
    // The image path or picId is tried first; a null result falls back to the bundled sunflower
    // drawable, so picture is non-null afterwards.
    picture  = AppUtils.loadBitmap(this, imagePath, picId);
    if(picture == null)
      picture = ((BitmapDrawable)(getApplicationContext().getResources().
      getDrawable(R.drawable.sunflower))).getBitmap();
  }
  /**
   * Handles the results of the gallery picker and of the settings screen.
   * A style change to "2" switches to {@link PuzzleActivity}.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    // Only the outcome is recorded here; the picture is loaded in onResume, which runs after this
    // callback.
    if (requestCode == requestPick) {
      if (resultCode == Activity.RESULT_OK) {
        pendingResult = true;
        resultIntent = imageReturnedIntent;
      } else {
        pendingResult = false;
      }
    }else if(requestCode == requestSettings){
      // JigsawSettings sets a result only after a preference has changed, so a null intent means
      // there is nothing to apply.
      if(imageReturnedIntent != null)
      {
        String mode = imageReturnedIntent.getExtras().getString("preferences_style_setting_modified");
        // Example: choosing style "2" finishes this activity and starts PuzzleActivity with the
        // same pngFile, picid and showphoto extras, so the picture carries over.
        if(mode != null && mode.equals("2"))
        {
          this.finish();
          Intent i = new Intent(this, PuzzleActivity.class);
          i.putExtra("pngFile",imagePath);
          i.putExtra("picid", picId);
          i.putExtra("showphoto", showPhoto);
          startActivity(i);
        }
        else
        {
          // getBoolean yields false for a missing key, so only flags that JigsawSettings set count
          // as changes.
          boolean isAudioChanged = imageReturnedIntent.getExtras().
                    getBoolean("preferences_audio_setting_modified");
          boolean isLevelChanged = imageReturnedIntent.getExtras().
                    getBoolean("preferences_level_setting_modified");
          if(isAudioChanged || isLevelChanged)
            loadPreferences();
          // Level and number changes both raise the level flag and need a rebuilt board; an audio
          // change alone is applied to the existing board by loadPreferences.
          if(isLevelChanged)
            restartPuzzle();
        }
      }
    }
  }
  /**
   * Reads the intent extras, sizes the board to the screen and starts the
   * puzzle.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setTitle(R.string.label);
   
    // Preferences must come first because level, audio and number feed the board that
    // restartPuzzle builds below.
    loadPreferences();

    // The launching intent must carry extras, since getExtras is dereferenced directly.
    imagePath = getIntent().getExtras().getString("pngFile");
    picId = getIntent().getExtras().getInt("picid");
    showPhoto = getIntent().getExtras().getInt("showphoto");

    Display d = getWindowManager().getDefaultDisplay();
    screenWidth = d.getWidth();
    int h = d.getHeight();
    // Reserves at most 80 pixels below the board. Example: 480x800 gives h - width = 320, so
    // border = 80 and screenHeight = 720. Whenever h - width is at most 80, including landscape
    // where it is negative, screenHeight becomes exactly the width.
    int border = h-screenWidth<=80?h-screenWidth:80;
    screenHeight = h - border;
    // The picture must exist before restartPuzzle hands it to setupBoard.
    loadPicture();
    restartPuzzle();
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.option, menu);
    return true;
  }
  @Override
  protected void onDestroy() {
    // Dismisses a completion dialog that is still showing before the activity is torn down.
    if(dialog != null)
      dialog.dismiss();
    super.onDestroy();
  }
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
     // The first press of Back finishes directly; repeats from a held key fall through to the
     // default handling.
     if ((keyCode == KeyEvent.KEYCODE_BACK)
         && event.getRepeatCount() == 0) {
       this.finish();
       return true;
     }
     return super.onKeyDown(keyCode, event);
   }
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }
  /**
   * Opens the settings, picks a picture from the gallery, or finishes the
   * activity.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch(item.getItemId())
    {
      case R.id.settings:
        // Settings are opened for a result, so their changes come back under requestSettings.
        Intent i2 = new Intent();
        i2.setClass(getApplicationContext(), JigsawSettings.class);
        startActivityForResult(i2, requestSettings);
        return true;
      case R.id.gallery:
        // Any image type may be picked; the returned URI is resolved to a file path in onResume.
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
  /**
   * Wall-clock time of the last onResume or restart; the time played is measured from it here in
   * onPause and in the completion handler.
   */
  long startTime;
  @Override
  protected void onPause() {
    super.onPause();
    if (puzzleView != null) {
      // Adds the span since the last resume to the board's elapsed time.
      puzzleView.addElapsed(System.currentTimeMillis() - startTime);
    }
  }
  /**
   * Records the resume time for the puzzle timer. Also generates a new
   * {@link PuzzleBoard} if a picture was picked from the gallery.
   */
  @Override
  protected void onResume() {
    super.onResume();
    // Timing restarts for each foreground period.
    startTime = System.currentTimeMillis();

    if(pendingResult){
       // resultIntent is always set when pendingResult is true, since both come from a RESULT_OK
       // gallery result.
       Uri currImageURI = resultIntent.getData();
       if(currImageURI != null){
         try {
           imagePath = AppUtils.getRealPathFromUri(currImageURI, new WeakReference<Activity>(this));
           if(!TextUtils.isEmpty(imagePath))
           picture = AppUtils.decodeSampledBitmap(imagePath,
               2 * screenWidth, 2 * screenHeight);
         } catch (Exception e) {
           // Any failure while resolving or decoding switches the preferred style to "2" and
           // closes this screen, as setupPuzzle does.
           AppUtils.showMessage(this);
           prefs.edit().putString("prefer_sytle", "2").commit();
           finish();
         }
       }
       // Null only when decoding returned nothing; loadPicture then falls back using the new
       // imagePath and picId. An empty path keeps the previous picture.
       if(picture == null)
       loadPicture();
       
       // Builds and shuffles a new board for the picked picture at the current level.
       setupPuzzle(level);
       puzzleView.shuffle();
    }
    // Cleared on every resume, so a pick is applied once.
    pendingResult = false;
  }
}
