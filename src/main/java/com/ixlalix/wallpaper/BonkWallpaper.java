/*
 * A live wallpaper service that, when created, reads a saved folder path and picture option from
 * the settings preferences and lists the PNG files in that folder. Engines made by onCreateEngine
 * receive this service, whose fields stay package-visible. With no usable folder or no PNGs, both
 * counts fall back to five built-in pictures.
 */
package com.ixlalix.wallpaper;

import android.content.SharedPreferences;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

import java.io.File;

public class BonkWallpaper extends WallpaperService
{
    int fallbackIconId;
    int imageCount;
    int pictureOption;
    int frame;
    File[] imageFiles;
    final Handler handler;
    
    public BonkWallpaper() {
        this.fallbackIconId = R.drawable.i1001;
        this.imageCount = 0;
        this.pictureOption = 5;
        this.frame = 0;
        this.imageFiles = null;
        // The no-argument Handler binds to the looper of the thread that constructs the service.
        this.handler = new Handler();
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        final SharedPreferences sharedPreferences = this.getSharedPreferences("settings", MODE_PRIVATE);
        final String path = sharedPreferences.getString("path", "");
        this.pictureOption = sharedPreferences.getInt("opic", 5);
        if ("".equals(path)) {
            this.imageFiles = null;
        }
        else {
            final File folder = new File(path);
            // A missing path or one that is not a directory leaves imageFiles null; listFiles also
            // returns null if the folder cannot be read.
            if (folder.exists() && folder.isDirectory()) {
                this.imageFiles = folder.listFiles(BitmapUtils.suffixFilter(".png"));
            }
        }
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
            this.pictureOption = 5;
            this.imageCount = 5;
        }
    }
    
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this, this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
