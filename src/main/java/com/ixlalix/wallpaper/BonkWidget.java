/*
 * A widget provider that, on each update, shows a random picture: either a built-in drawable
 * counted from i1001 or a PNG from the folder saved in preferences. Tapping the image sends an
 * update broadcast back to this provider, so each tap shows a new random pick.
 */
package com.ixlalix.wallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.io.File;

public class BonkWidget extends AppWidgetProvider
{
    private int fallbackIconId;
    private int imageCount;
    private int pictureOption;
    private int frame;
    private int index;
    private File[] imageFiles;
    /**
     * Set true while the folder is scanned or the picture chosen; if already true on entry, the
     * preference read and folder scan are skipped and the previous file list is reused.
     */
    private boolean updating;
    
    public BonkWidget() {
        this.fallbackIconId = R.drawable.i1001;
        this.imageCount = 5;
        this.pictureOption = 5;
        this.frame = 0;
        this.index = 0;
        this.imageFiles = null;
        this.updating = false;
    }
    
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        if (!this.updating) {
            final SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            final String path = sharedPreferences.getString("path", "");
            this.pictureOption = sharedPreferences.getInt("opic", 5);
            this.updating = true;
            if ("".equals(path)) {
                this.imageFiles = null;
            }
            else {
                final File folder = new File(path);
                if (folder.exists() && folder.isDirectory()) {
                    this.imageFiles = folder.listFiles(BitmapUtils.suffixFilter(".png"));
                }
            }
            this.updating = false;
            int length;
            if (this.imageFiles != null) {
                length = this.imageFiles.length;
            }
            else {
                length = 0;
            }
            if (length > 0) {
                this.imageCount = length;
            }
            else {
                // With no PNGs found only five built-in pictures are used, whatever opic held.
                this.pictureOption = 5;
                this.imageCount = 5;
            }
        }
        final ComponentName componentName = new ComponentName(context, BonkWidget.class);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        final Intent intent = new Intent(context, BonkWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the current widget ids.
        final PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.updating = true;
        // frame is drawn apart from index; the built-in picture id is fallbackIconId + frame, so
        // pictureOption consecutive ids from i1001 onward must all name drawables.
        this.frame = (int)(Math.random() * this.pictureOption);
        if (this.imageFiles != null && this.imageFiles.length > 0) {
            // Index in [0, pictureOption + imageCount); imageCount is the user image count, so
            // values at or above pictureOption map to imageFiles[index - pictureOption].
            this.index = (int)(Math.random() * (this.pictureOption + this.imageCount));
            // Indices past the built-in pictures select one of the user's images
            if (this.index > this.pictureOption - 1) {
                remoteViews.setImageViewUri(R.id.widImageCall, Uri.parse(this.imageFiles[this.index - this.pictureOption].getAbsolutePath()));
            }
            else {
                remoteViews.setImageViewResource(R.id.widImageCall, this.fallbackIconId + this.frame);
            }
        }
        else {
            remoteViews.setImageViewResource(R.id.widImageCall, this.fallbackIconId + this.frame);
        }
        this.updating = false;
        remoteViews.setOnClickPendingIntent(R.id.widImageCall, broadcast);
        // Updating by ComponentName applies these views to every instance of this widget, not only
        // those in appWidgetIds.
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }
}
