package naveen.GoodFriday;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import java.util.Random;

import app.ui2.CubeWallpaperEngine;
import app.ui2.ShakeCallback;

/**
 * A wallpaper service whose engine is a CubeWallpaperEngine built around this service. The
 * wallpaper intents elsewhere name this class as the component to preview.
 */
public class HuntFallWallpaper extends WallpaperService implements ShakeCallback {

	public int screenWidth = 0;
	public int screenHeight = 0;
	public final Random random = new Random();
	public int frameIndex = 0;

	@Override
	public final Engine onCreateEngine() {
		return new CubeWallpaperEngine(this);
	}

	/**
	 * Stores a picker's choice in "cube2settings", where the engine reads it, then opens the
	 * live-wallpaper preview of this service (request 0), as the Backs dialog does.
	 */
	public static void choose(Activity activity, String key, String value) {
		activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString(key, value).commit();
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(activity.getPackageName(), HuntFallWallpaper.class.getName()));
		try {
			activity.startActivityForResult(intent, 0);
		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				activity.startActivityForResult(intent, 0);
			} catch (Exception e2) {
			}
		}
	}
}
