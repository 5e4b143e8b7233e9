/*
 * Settings screen for the floating window. A switch shows whether overlay permission is held and
 * FloatWindowService is running, and a button, hidden once permission is held, opens the system
 * overlay-permission page. updateSwitchState runs in onCreate and again in onResume, so returning
 * from that page refreshes both controls. It detaches the toggle listener while setting the
 * switch, so the refresh does not fire it. An image spin animation runs for as long as the screen
 * exists.
 */
package naveen.GoodFriday;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import app.ui2.AnimationUpdateListener;

import app.ui2.ButtonClickListener;

import app.ui2.OverlayToggleListener;

public class SettingsActivity extends AppCompatActivity {
    public Switch floatWindowSwitch;
    public Button permissionButton;
    public static final int DEFAULT_INDEX = 0;
    public ImageView backImage;
    public ValueAnimator rotationAnimator;

    /**
     * One shared instance, so updateSwitchState can detach and reattach the same listener.
     */
    public final OverlayToggleListener overlayToggleListener = new OverlayToggleListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        backImage = findViewById(R.id.back_image);
        ImageView frontImage = findViewById(R.id.front_image);

        // Animates from 0 to 360 over 5000 ms at constant speed, and each value goes to
        // AnimationUpdateListener.
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setDuration(5000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(new AnimationUpdateListener(9, this));
        rotationAnimator.start();

        floatWindowSwitch = findViewById(R.id.float_window_switch);
        permissionButton = findViewById(R.id.request_permission_button);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Radius in pixels.
        gradientDrawable.setCornerRadius(30);
        gradientDrawable.setColor(Color.parseColor("#ffde1a"));
        permissionButton.setBackground(gradientDrawable);
        permissionButton.setTextColor(Color.WHITE);

        // The button is hidden once the permission is held; onResume checks again on return from
        // the permission screen.
        if (Settings.canDrawOverlays(this)) {
            permissionButton.setVisibility(View.INVISIBLE);
        }

        // Runs after floatWindowSwitch is found, because it sets that switch.
        updateSwitchState();

        floatWindowSwitch.setTextColor(Color.parseColor("#FF5722"));

        floatWindowSwitch.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#A5D6A7")));

        floatWindowSwitch.setOnCheckedChangeListener(overlayToggleListener);

        permissionButton.setOnClickListener(new ButtonClickListener(4 ,this));
    }

    /**
     * Opens the system page for this package's overlay permission; the change is picked up in
     * onResume on return.
     */
    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public final boolean isFloatWindowRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE puts no limit on how many services are listed; a match on
            // FloatWindowService's class name means it is running.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (FloatWindowService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        // Also false when ActivityManager is unavailable.
        return false;
    }

    public final void updateSwitchState() {
        // Example: the service running but the permission revoked leaves the switch unchecked.
        boolean hasPermission = Settings.canDrawOverlays(this);
        boolean isRunning = isFloatWindowRunning();

        floatWindowSwitch.setOnCheckedChangeListener(null); // Temporarily remove listener
        floatWindowSwitch.setChecked(hasPermission && isRunning); // Reflect true state
        floatWindowSwitch.setOnCheckedChangeListener(overlayToggleListener); // Reattach listener
    }


    @Override
    public final void onResume() {
        super.onResume();
        updateSwitchState();
        // Visible only while the permission is missing.
        permissionButton.setVisibility(Settings.canDrawOverlays(this) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // The spin repeats without end, so it is cancelled with the screen.
        rotationAnimator.cancel();
        super.onDestroy();
    }
}
