package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.constraintlayout.helper.widget.Carousel;

import com.google.android.gms.ads.internal.util.zzb;

import naveen.GoodFriday.MainActivity;
import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.R;
import naveen.GoodFriday.SplashActivity;
import naveen.GoodFriday.SplashScreen;
import naveen.GoodFriday.StartActivity2;
import app.appset.AppSetStore;
import app.drag.DragHelper;
import app.view.support.InsetsController;
import app.view.support.ViewInsets;

/**
 * The mode picks both the action and the type that target must have. A wrong pairing fails at the
 * cast.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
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
                // The main screen starts only if backPressed is still 0. The splash finishes
                // either way.
                if (splashActivity.backPressed == 0)
                    splashActivity.startActivity(mainIntent);
                splashActivity.finish();
                break;
            case 2:
                SplashScreen splashScreen = (SplashScreen) target;
                Intent i = new Intent(splashScreen, StartActivity2.class);
                splashScreen.startActivity(i);
                splashScreen.finish();
                break;
            case 0:
                ((CubeWallpaperEngine) target).drawLoop();
                break;
            case 7:
                InsetsController mainController;
                // On API 30 and later the controller wraps the decor view. Earlier versions build
                // it from the window and a freshly inflated layout that is never attached. Modes 3
                // to 6 repeat this with their own activity and layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mainController = ViewInsets.getInsetsController(((naveen.GoodFriday.Poster.MainActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((naveen.GoodFriday.Poster.MainActivity) target).getWindow();
                    mainController = new InsetsController(window, LayoutInflater.from((naveen.GoodFriday.Poster.MainActivity) target).inflate(R.layout.activity_main, null));
                }
                mainController.hide(2);
                break;
            case 8:
                Thread.currentThread();
                zzb runner = (zzb) target;
                runner.zza();
                break;
            case 3:
                InsetsController cropController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cropController = ViewInsets.getInsetsController(((CropActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((CropActivity) target).getWindow();
                    cropController = new InsetsController(window, LayoutInflater.from((CropActivity) target).inflate(R.layout.activity_crop, null));
                }
                cropController.hide(2);
                break;
            case 4:
                InsetsController cropBackgroundController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cropBackgroundController = ViewInsets.getInsetsController(((CropBackgroundActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((CropBackgroundActivity) target).getWindow();
                    cropBackgroundController = new InsetsController(window, LayoutInflater.from((CropBackgroundActivity) target).inflate(R.layout.activity_crop, null));
                }
                cropBackgroundController.hide(2);
                break;
            case 5:
                InsetsController loadBackgroundController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    loadBackgroundController = ViewInsets.getInsetsController(((LoadBackgroundActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((LoadBackgroundActivity) target).getWindow();
                    loadBackgroundController = new InsetsController(window, LayoutInflater.from((LoadBackgroundActivity) target).inflate(R.layout.activity_load_image, null));
                }
                loadBackgroundController.hide(2);
                break;
            case 6:
                InsetsController loadImageController;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    loadImageController = ViewInsets.getInsetsController(((LoadImageActivity) target).getWindow().getDecorView());
                } else {
                    Window window = ((LoadImageActivity) target).getWindow();
                    loadImageController = new InsetsController(window, LayoutInflater.from((LoadImageActivity) target).inflate(R.layout.activity_load_image, null));
                }
                loadImageController.hide(2);
                break;
            case 9:
                AppSetStore store = (AppSetStore) target;
                long lastTime = AppSetStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // -1 marks a missing last-use time. The stored id then never expires here.
                if (lastTime != -1L) {
                    // 390 days after the last use
                    expiryTime = lastTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                // Expiry requires both a stored last-use time and a current time past it.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) store.context;
                    // commit writes synchronously and returns false on failure. Each removal is
                    // checked and logged on its own, so a failed first removal does not skip the
                    // second.
                    if (!AppSetStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String(
                                "Failed to clear app set ID generated for App "));
                    }

                    // The last-used time is removed from the preferences file named
                    // "app_set_id_storage".
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                valueOf.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf)
                                        : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            case 10:
                Carousel carousel = (Carousel) target;
                carousel.A.setProgress(0.0f);
                int index = carousel.z;
                throw null;
            default:
                // Any mode not listed above lands here, so target must be a DragHelper. Its drag
                // state is reset to 0.
                DragHelper helper = (DragHelper) target;
                helper.setDragState(0);
                break;
        }
    }

}
