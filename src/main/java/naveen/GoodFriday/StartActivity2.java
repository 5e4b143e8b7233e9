/*
 * Drives a start screen: on creation it asks for image-reading permission, wires four image
 * buttons to this activity's own click handler, loads a native ad into a frame and spins an image
 * without end. A click either opens the store listing, sends a share chooser, or goes through
 * AdHelper.showInterstitial with a callback object built from a number and this activity. Each
 * pause asks AdHelper to load an interstitial. The permission answer comes back to
 * onRequestPermissionsResult, which either returns quietly, shows a confirm dialog, or takes the
 * same interstitial path as the start button.
 */
package naveen.GoodFriday;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import app.view.support.PrivacyClickListener;
import app.view.support.DelegatingCallbacks;

import app.ui2.AdHelper;
import app.ui2.ConfirmDialogListener;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StartActivity2 extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        // Full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The permission request is only started here; the user's answer arrives later through
        // onRequestPermissionsResult, not as a return value.
        requestPermission();
        ImageView imageMoreApp = findViewById(R.id.llmore);
        imageMoreApp.setOnClickListener(this);
        ImageView imageShare = findViewById(R.id.llshare);
        imageShare.setOnClickListener(this);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.s_blink);

        ImageView imageGallery = findViewById(R.id.llstart);
        imageGallery.setOnClickListener(this);

        ImageView imagePrivacy = findViewById(R.id.llprivacy);
        imagePrivacy.setOnClickListener(this);


        FrameLayout frameLayout = findViewById(R.id.native_frame);
        AdHelper.loadNativeAd(StartActivity2.this, frameLayout);

        // Rotate
        Animation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //Setting the duration for the animation
        rotate.setDuration(5000);
        // Repeat forever
        rotate.setRepeatCount(Animation.INFINITE);
        // With a linear interpolator each 5000 ms cycle turns at a steady 36 degrees per second
        // (180 / 5). Because the repeat restarts from 0 rather than reversing, the image snaps
        // back to its starting angle after each half turn.
        rotate.setInterpolator(new LinearInterpolator());

        ImageView imageView = findViewById(R.id.iv_rotate);
        imageView.startAnimation(rotate);
    }

    @Override
    public void onClick(View view) {
        // Branches on the view id, and each branch returns, so at most one action runs per click.
        int viewId = view.getId();

        if (viewId == R.id.llstart) {
            // The start button opens nothing directly: it hands a DelegatingCallbacks built from
            // 11 and this activity to the interstitial call. The permission handler passes the
            // same pair when no rationale is due.
            AdHelper.showInterstitial(this, new DelegatingCallbacks(11, this));
            return;
        }
        if (viewId == R.id.llmore) {
            // Tries the market: scheme first, then the web listing, then a toast. Each fallback
            // runs only when no installed activity can handle the previous intent.
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
                return;
            } catch (ActivityNotFoundException _ex) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return;
                } catch (ActivityNotFoundException _ex2) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (viewId == R.id.llshare) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            // The link at the end is built from the package name, so it follows the application
            // id.
            shareIntent.putExtra("android.intent.extra.TEXT", "Install and Try This " +
                    "Jesus Blessings App " +
                    "LWP, XMAS Jesus Stickers, Lwp, Photo Frames, Dp & Greeting Card Maker " +
                    "application.\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return;
        }
        if (viewId == R.id.llprivacy) {
            // The privacy button also goes through the interstitial, but with a
            // PrivacyClickListener built from 10.
            AdHelper.showInterstitial(this, new PrivacyClickListener(10, this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdHelper.loadInterstitial(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Chooses by platform level. Below API 33 it checks READ_EXTERNAL_STORAGE and, if that is
     * missing, asks for both read and write storage. From 33 on it checks and asks for
     * READ_MEDIA_IMAGES only. Both requests use code 231, which onRequestPermissionsResult
     * matches.
     */
    private void requestPermission() {
        int version = Build.VERSION.SDK_INT;
        boolean hasPermission = false;
        if (version < 33) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        } else {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            if (result == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        }

        if (!hasPermission) {
            if (version < 33) {
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(this,
                        permissions, 231);
            } else {
                String[] permissions = {
                        Manifest.permission.READ_MEDIA_IMAGES
                };
                ActivityCompat.requestPermissions(this,
                        permissions, 231);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles codes 231 and 2000 alike; any other code falls through without doing anything.
        if (requestCode == 231 || requestCode == 2000) {
            // All entries start as granted (0), so a permission missing from the result arrays
            // counts as granted.
            Map<String, Integer> map = new HashMap();
            map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            map.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            map.put(Manifest.permission.READ_MEDIA_IMAGES, 0);
            // An empty grantResults array, which the framework gives when the request is
            // interrupted, returns without a message.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // Relies on permissions and grantResults having the same length, as the
                    // framework supplies them. For example, below API 33 only the two storage
                    // entries are written. If both are 0, READ_MEDIA_IMAGES keeps its default 0
                    // and the method returns.
                    map.put(permissions[i], grantResults[i]);
                }
                // Returns only when all three permissions are granted; a denial of any goes
                // on to the rationale check.
                if (!(map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || (map.get(Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED || map.get(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
            } else {
                return;
            }

            // Rationale is true for a permission that was denied but may still be asked for. In
            // that case one ConfirmDialogListener, built from 4 and this activity, handles both
            // dialog buttons.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                ConfirmDialogListener dialogClickListener = new ConfirmDialogListener(4, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setMessage("Permission required for this app")
                        .setPositiveButton("OK", dialogClickListener)
                        .setNegativeButton("Cancel", dialogClickListener);
                builder.create().show();
            } else {
                // Reached when nothing needs a rationale, such as after a denial the system will
                // not ask about again. The toast is followed by the same interstitial call the
                // start button makes.
                Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                AdHelper.showInterstitial(StartActivity2.this, new DelegatingCallbacks(11, this));
            }
        }
    }
}
