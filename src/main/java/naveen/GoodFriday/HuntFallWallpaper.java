package naveen.GoodFriday;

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
}
