/*
 * Full-screen landscape activity that shows a live camera preview inside the cam1 frame, with an
 * optional rotated background picture laid over it. onCreate reads the string under "cam" in the
 * "cam" preference file, the same key SelectPhoto's bg handlers write, and maps "1" to "12" onto
 * drawables bg1 to bg12 in imageview2. It then builds the preview at once when CAMERA is granted,
 * or requests it and lets onRequestPermissionsResult build it. Touches start an autofocus once,
 * tracked by focusState, and tapCount decides when the preview is rebuilt. cameraContainer must be
 * assigned before setupCamera runs, because the preview is added to it.
 */
package naveen.GoodFriday;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui2.FocusCallback;
import app.ui2.CaptureListener;

@SuppressWarnings("deprecation")
public class MyCuteTeddyCamera extends Activity implements CaptureListener {
    /**
     * Frame found by id cam1 that receives the preview view; it stays null until onCreate or the
     * tap-count rebuild looks it up.
     */
    public FrameLayout cameraContainer = null;
    /**
     * Null until a setupCamera call gets past initialize; touch handling reaches into its camera
     * field, so calls made before then throw.
     */
    public CameraSurface cameraSurface = null;
    public final boolean ready = true;
    public final int delay = 1000;
    /**
     * Gates onTouchEvent: below 4 a touch may start autofocus, at exactly 4 it is reset to 0 and
     * the preview is built again, and above 4 neither branch runs.
     */
    public int tapCount = 0;
    /**
     * 0 means no touch-started autofocus yet; it becomes 1 after the first one, so later touches
     * do not start another.
     */
    public int focusState = 0;

    public final void setupCamera() {
        try {
            // The surface is initialized before it is stored or attached, so when initialize
            // throws, cameraSurface keeps its earlier value and nothing is added to the container.
            CameraSurface surface = new CameraSurface(this);
            surface.initialize();
            cameraSurface = surface;
            // WRAP_CONTENT lets the surface choose its own size inside the frame.
            cameraContainer.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Registers this activity, as a CaptureListener, for the surface's callbacks.
            cameraSurface.setCallback(this);
        } catch (Exception e) {
            // Any failure in creating, initializing or attaching ends here with a message, and no
            // retry is scheduled.
            Toast.makeText(this, "Camaera busy plesae try after some time", 9).show();
        }
    }

    /**
     * Runs once per motion event (down, move, up and so on) that no view below consumed, so a
     * single tap passes through more than once.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (tapCount < 4) {
            // The try swallows failures here, including the null cameraSurface seen before the
            // preview exists.
            try {
                if (focusState == 0) {
                    cameraSurface.camera.autoFocus(new FocusCallback(cameraSurface));
                    // Set only after autoFocus returns normally; a throwing call leaves it 0, so
                    // the next touch tries again.
                    focusState = 1;
                }
            } catch (Exception e) {
            }
        }
        // Both messages appear on every touch event, whatever tapCount is.
        Toast.makeText(this, "Saveing & Loading Image", 9).show();
        Toast.makeText(this, "Saveing & Loading Image", 9).show();
        // Checked after the focus branch, so at 4 no touch focus starts before the rebuild.
        if (tapCount == 4) {
            tapCount = 0;
            // Looked up again so the new surface goes into the current cam1 frame.
            cameraContainer = (FrameLayout) findViewById(R.id.cam1);
            setupCamera();
            // Focus is requested on the freshly built surface straight away.
            cameraSurface.camera.autoFocus(new FocusCallback(cameraSurface));
        }
        // The return value is whatever Activity's default touch handling gives.
        return super.onTouchEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both the value and the mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locks the screen to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.cam);
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences("cam", 0);
        // The empty default means no stored choice; the image view then keeps the visibility set
        // in the layout.
        String s4 = preferences.getString("cam", "");
        // Values other than "1" to "12" match no branch and leave imageview2 untouched.
        if (s4.length() > 0) {
            if (s4.equals("1")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                // A 270 degree turn swaps width and height: a 600 by 400 bitmap comes out 400 by
                // 600.
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
                // createBitmap applies the matrix with filtering on and returns the rotated copy
                // shown in the view.
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("2")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg2);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("3")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg3);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("4")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg4);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("5")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg5);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("6")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg6);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("7")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg7);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("8")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg8);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("9")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg9);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("10")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg10);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("11")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg11);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            } else if (s4.equals("12")) {
                ImageView iv = (ImageView) findViewById(R.id.imageview2);
                iv.setVisibility(View.VISIBLE);
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                Bitmap bmpOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.bg12);
                iv.setImageBitmap(Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true));
            }
        }
        // Assigned before either path, so setupCamera has a container whether it runs now or after
        // the grant.
        cameraContainer = (FrameLayout) findViewById(R.id.cam1);
        // The platform refuses the camera until the user grants CAMERA; the grant sets it up.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0) {
            setupCamera();
        } else {
            // Request code 1; the result handler does not check it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Only the first result is examined, and 0 is PERMISSION_GRANTED; on denial no preview is
     * built and nothing is shown.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == 0) {
            setupCamera();
        }
    }
}
