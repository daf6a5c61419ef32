/*
 * Exit button of the jigsaw completion dialog: finishes JigsawActivity, then cancels the dialog it
 * shows.
 */
package com.renleria.puzzle;

import android.view.View;

/**
 * Finishes the activity and closes the completion dialog.
 */
final class DismissExitListener implements View.OnClickListener{
  final JigsawActivity activity;
  DismissExitListener(JigsawActivity puzzleActivity){
    activity = puzzleActivity;
  }
  @Override
  public final void onClick(View v) {
    activity.finish();
    activity.dialog.cancel();
  }
  
}
