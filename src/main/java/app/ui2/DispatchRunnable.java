/*
 * Runs one posted action, chosen by mode, on the object passed as target. Modes 1 and 2 leave a
 * splash screen for the next activity. Mode 0 asks a wallpaper engine to draw. Modes 3 to 7 hide
 * the navigation bars of one of the poster activities. Any other mode does nothing.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;



import naveen.GoodFriday.MainActivity;
import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.R;
import naveen.GoodFriday.SplashActivity;
import naveen.GoodFriday.SplashScreen;
import naveen.GoodFriday.StartActivity2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    /**
     * The runtime type of target must match the mode, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object target;
    public DispatchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void run() {
        switch (mode) {
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                // A nonzero backPressed means the user has already left the splash, so no new
                // activity is started, but the splash still finishes in either case.
                if (splashActivity.backPressed == 0)
                    splashActivity.startActivity(mainIntent);
                splashActivity.finish();
                break;
            case 2:
                SplashScreen splashScreen = (SplashScreen) target;
                // Mode 2 has no such check: it always starts StartActivity2 and then finishes.
                Intent i = new Intent(splashScreen, StartActivity2.class);
                splashScreen.startActivity(i);
                splashScreen.finish();
                break;
            case 0:
                ((CubeWallpaperEngine) target).draw();
                break;
            case 7:
                WindowInsetsControllerCompat mainController;
                // On API 30 and later the controller wraps the decor view. Earlier versions build
                // it from the window and its decor view. Modes 3 to 6 repeat this with their own
                // activity. hide(2) hides the navigation bars only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // This MainActivity is the one in the Poster package, not the
                    // naveen.GoodFriday.MainActivity that mode 1 starts.
                    mainController = ViewCompat.getWindowInsetsController(((naveen.GoodFriday.Poster.MainActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((naveen.GoodFriday.Poster.MainActivity) target).getWindow();
                    mainController = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                mainController.hide(2);
                break;
            case 3:
                WindowInsetsControllerCompat cropController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cropController = ViewCompat.getWindowInsetsController(((CropActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((CropActivity) target).getWindow();
                    cropController = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                cropController.hide(2);
                break;
            case 4:
                WindowInsetsControllerCompat cropBackgroundController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cropBackgroundController = ViewCompat.getWindowInsetsController(((CropBackgroundActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((CropBackgroundActivity) target).getWindow();
                    cropBackgroundController = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                cropBackgroundController.hide(2);
                break;
            case 5:
                WindowInsetsControllerCompat loadBackgroundController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    loadBackgroundController = ViewCompat.getWindowInsetsController(((LoadBackgroundActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((LoadBackgroundActivity) target).getWindow();
                    loadBackgroundController = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                loadBackgroundController.hide(2);
                break;
            case 6:
                WindowInsetsControllerCompat loadImageController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    loadImageController = ViewCompat.getWindowInsetsController(((LoadImageActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((LoadImageActivity) target).getWindow();
                    loadImageController = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                loadImageController.hide(2);
                break;
            // Unknown modes are ignored without any error.
            default:
                break;
        }
    }

}
