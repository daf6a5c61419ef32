/*
 * Shows the puzzle preferences kept in the private "settings" file and reports to the calling
 * activity which of them changed. Each change adds an extra to one shared result intent, and the
 * result is set right away, so the caller sees every change made during the visit.
 */
package com.renleria.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

public class JigsawSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
  private Intent result = null; 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before addPreferencesFromResource so the preferences bind to the same "settings"
    // file the activities read.
    getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);
    getPreferenceManager().setSharedPreferencesName("settings");
    addPreferencesFromResource(R.xml.jigsawsettings);
  }
  @Override
  protected void onResume() {
    super.onResume();
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
  }
  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    if(result == null)
      result = new Intent();
    // The style extra carries the new value itself, which the activities compare with "1" or "2";
    // level and number share one flag.
    if(key.equals("prefer_sytle"))
    {
      result.putExtra("preferences_style_setting_modified", prefs.getString(key, "1"));
    }else if (key.equals("prefer_level") || key.equals("prefer_number")) {
      result.putExtra("preferences_level_setting_modified", true);
    } else if (key.equals("prefer_audio")) {
      result.putExtra("preferences_audio_setting_modified", true);
    } 
    setResult(Activity.RESULT_OK, result);
  }
}
