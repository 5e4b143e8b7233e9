/*
 * Adds one inflated view straight to the WindowManager when the service is created and removes it
 * when the service is destroyed, so the view lives as long as the service does. A
 * DragTouchListener receives the same layout params object and window manager the view was added
 * with. The service cannot be bound.
 */
package naveen.GoodFriday;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.ui2.DragTouchListener;

/**
 * Shows a small floating view above other apps while it runs; the view can be dragged around.
 * Started and stopped by the switch of SettingsActivity, which checks the overlay permission
 * first.
 */
public class FloatWindowService extends Service {
    public View floatView;
    public WindowManager windowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Inflated with no parent, because the window manager, not a view group, holds the view.
        floatView = LayoutInflater.from(this).inflate(R.layout.other_float_window, null);
        // Same window type choice as the lock overlay: only TYPE_APPLICATION_OVERLAY is allowed
        // for app overlays on API 26+. NOT_FOCUSABLE keeps key input with the app below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP | START gravity, x and y are offsets from the top-left corner, so the view
        // starts at the left edge, 100 px down.
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = 0;
        lp.y = 100;
        floatView.setOnTouchListener(new DragTouchListener(this, lp, windowManager));
        // addView throws when the app may not draw over other apps, so the service must only start
        // once that permission is granted.
        windowManager.addView(floatView, lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The attach check keeps removeView from being called for a view that never reached the
        // screen.
        if (floatView != null && floatView.isAttachedToWindow()) {
            windowManager.removeView(floatView);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started and stopped.
        return null;
    }
}
