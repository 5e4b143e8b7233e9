/*
 * Abstract wallpaper service; subclasses supply onCreateEngine and the ShakeCallback methods.
 */
package app.ui2;

import android.service.wallpaper.WallpaperService;

public abstract class WallpaperEngineService extends WallpaperService implements ShakeCallback {
}
