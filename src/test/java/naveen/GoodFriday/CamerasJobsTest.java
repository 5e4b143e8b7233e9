/*
 * Covers the frame camera screens in Robolectric. JpegCamera replaces the device camera, so a shot
 * returns real JPEG bytes and open() fails when the camera is busy or CAMERA is not granted. setUp
 * clears FileProvider's cache of roots, mounts external storage, resets the shot and grants
 * CAMERA. tearDown restores the static flags, which outlive a test. Tests find saved files in
 * external storage folders, compare colours through centre pixels of frame drawables, and inspect
 * started intents, toasts and dialogs through shadows. Flows that finish after the click are
 * awaited with idleUntil.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Jobs K1-K12 of the cameras area: frame cameras, gesture frame composer, name art. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CamerasJobsTest.JpegCamera.class)
public class CamerasJobsTest {

    /**
     * The device camera: Robolectric's camera shadow, but a shot delivers a real JPEG, and like the
     * platform it refuses an app without CAMERA.
     */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The bytes every shot delivers, reset in setUp to a 40x20 red JPEG.
         */
        static byte[] jpeg;
        /**
         * When true, open() fails as it would for a camera held by another app.
         */
        static boolean busy;
        /**
         * Null until a picture is taken. After that it records whether takePicture ran on the main
         * looper.
         */
        static Boolean shotOnMainThread;
        @RealObject Camera self;

        @Implementation
        protected static Camera open() {
            // A result other than 0 (PERMISSION_GRANTED) or the busy flag throws, so activities
            // see the same failure in both cases.
            if (busy || RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA) != 0) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(0);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpegCallback) {
            // Recorded before any callback runs, so the thread seen is the caller's.
            shotOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            if (shutter != null) shutter.onShutter();
            if (raw != null) raw.onPictureTaken(null, self);
            if (jpegCallback != null) jpegCallback.onPictureTaken(jpeg, self);
        }
    }

    private Context app;
    private File ext;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it read in a static cache; each test has new folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // Mounted by default. One test unmounts storage after setup to take the fallback path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ext = Environment.getExternalStorageDirectory();
        // K3 compares the saved file's length with these bytes, and K4 checks their 20x40 display.
        JpegCamera.jpeg = jpegOf(40, 20, Color.RED);
        JpegCamera.busy = false;
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        JpegCamera.shotOnMainThread = null;
    }

    @After
    public void tearDown() {
        // busy and the CAMERA grant are restored even if a test failed midway, since later tests
        // rely on them.
        JpegCamera.busy = false;
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static byte[] jpegOf(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is still lossy, which is why composites are compared with assertNear.
        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    private int colorOf(int drawableId) {
        Bitmap b = BitmapFactory.decodeResource(app.getResources(), drawableId);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int centre(Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Each RGB channel may differ by up to 11. Alpha is ignored. Example: 0xFF102030 against
     * 0xFF1A2030 differs by 10 in red and passes.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " != " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 12
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Fails unless the intent is a chooser, then returns the intent it wraps.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static File onlyFile(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that does not exist, so the message names the
        // folder. There must then be exactly one file.
        assertNotNull(dir + " missing", files);
        assertEquals(1, files.length);
        return files[0];
    }

    /** The direct preview of the app's live wallpaper: its request code and component extra tell it. */
    private void assertWallpaperPreview(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Request code 0, and an extra naming this package's HuntFallWallpaper service.
        assertEquals(0, started.requestCode);
        Intent intent = started.intent;
        assertEquals(new ComponentName(app.getPackageName(), HuntFallWallpaper.class.getName()),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), draining the main looper each time so
        // work posted back from other threads runs. If the condition never holds it returns
        // quietly, and the caller's asserts fail instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // K1
    @Test
    public void selectPhotoButtonsStoreTheFrameAndOpenTheCamera() {
        SelectPhoto a = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        // Each press stores its frame number under cam, sets is to false and starts
        // MyCuteTeddyCamera. bg12 is called directly with a null view.
        String[] expected = {"1", "2", "12"};
        Runnable[] presses = {
                () -> a.findViewById(R.id.record_start_stop).performClick(),
                () -> a.findViewById(R.id.record_start_stop1).performClick(),
                () -> a.bg12(null)};
        for (int i = 0; i < presses.length; i++) {
            presses[i].run();
            assertEquals(expected[i], a.getSharedPreferences("cam", 0).getString("cam", ""));
            // The default true makes this fail unless false was actually written.
            assertFalse(a.getSharedPreferences("cam", 0).getBoolean("is", true));
            assertEquals(MyCuteTeddyCamera.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // K2 (the camera is asked for, and set up once granted)
    @Test
    public void teddyCameraShowsThePreviewUnderTheChosenFrame() {
        // Frame 5 means the teddy camera should show bg5.
        app.getSharedPreferences("cam", 0).edit().putString("cam", "5").commit();
        // Denied at creation, so no camera surface is made and CAMERA is requested.
        shadowOf((android.app.Application) app).denyPermissions(Manifest.permission.CAMERA);
        MyCuteTeddyCamera a = Robolectric.buildActivity(MyCuteTeddyCamera.class).setup().get();
        assertNull(a.cameraSurface);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set before the callback, because the shadow's open() checks it again.
        a.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        CameraSurface surface = a.cameraSurface;
        // The surface is the first child of cam1, under the frame image.
        assertTrue(((FrameLayout) a.findViewById(R.id.cam1)).getChildAt(0) == surface);
        Camera camera = surface.camera;
        SurfaceHolder holder = shadowOf((SurfaceView) surface).getFakeSurfaceHolder();
        // The fake holder fires no callbacks on its own. Calling surfaceCreated on each registered
        // callback is what starts the preview.
        for (SurfaceHolder.Callback cb : shadowOf((SurfaceView) surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        assertTrue(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).getPreviewDisplay() == holder);
        ImageView frame = a.findViewById(R.id.imageview2);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(colorOf(R.drawable.bg5), centre(frame.getDrawable()));

        for (SurfaceHolder.Callback cb : shadowOf((SurfaceView) surface).getFakeSurfaceHolder().getCallbacks()) {
            // Destroying the surface releases the camera.
            cb.surfaceDestroyed(holder);
        }
        assertTrue(shadowOf(camera).isReleased());
    }

    // K2, error path
    @Test
    public void busyCameraShowsTheToast() {
        // Busy makes open() throw. No surface is made and the toast text is compared exactly as
        // the activity spells it.
        JpegCamera.busy = true;
        MyCuteTeddyCamera a = Robolectric.buildActivity(MyCuteTeddyCamera.class).setup().get();
        assertNull(a.cameraSurface);
        assertEquals("Camaera busy plesae try after some time", ShadowToast.getTextOfLatestToast());
    }

    // K3 (and the focus state being reset, so a later touch shoots again)
    @Test
    public void touchFocusesShootsSavesAndOpensChange() {
        MyCuteTeddyCamera a = Robolectric.buildActivity(MyCuteTeddyCamera.class).setup().get();
        Camera camera = a.cameraSurface.camera;
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // The touch asks for auto-focus. The focus callback then shoots, writes PlayPhoto1.jpg
        // byte for byte, opens Change and finishes.
        a.onTouchEvent(touch);
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(camera).invokeAutoFocusCallback(true, camera);

        File photo = new File(ext, "PlayPhoto1.jpg");
        assertEquals(JpegCamera.jpeg.length, photo.length());
        assertEquals(Change.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // A second touch asks for focus again, so the state from the first shot was reset.
        a.onTouchEvent(touch);
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
    }

    private Change openChange(boolean withPhoto) throws IOException {
        // Frame 4 means Change should show bg4 behind the photo.
        app.getSharedPreferences("cam", 0).edit().putString("cam", "4").commit();
        if (withPhoto) {
            // Written where the teddy camera saves its shot, which is what Change loads.
            try (FileOutputStream out = new FileOutputStream(new File(ext, "PlayPhoto1.jpg"))) {
                out.write(JpegCamera.jpeg);
            }
        }
        return Robolectric.buildActivity(Change.class).setup().get();
    }

    // K4 (the app folder is created when missing)
    @Test
    public void changeSharesTheFramedPhoto() throws IOException {
        Change a = openChange(true);
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageview1)).getDrawable()).getBitmap();
        // The 40x20 shot shows 20 wide and 40 tall, so Change turns it by a quarter turn.
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertEquals(colorOf(R.drawable.bg4), centre(a.findViewById(R.id.imageview2).getBackground()));

        a.findViewById(R.id.exit_btn).performClick();
        // Share first saves into a folder named after the app in external storage. The toast shows
        // the saved path.
        File saved = onlyFile(new File(ext, a.getString(R.string.app_name)));
        assertTrue(saved.length() > 0);
        assertEquals(saved.getPath(), ShadowToast.getTextOfLatestToast());
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // Shared as a content URI rather than a file path. Its path ends with the saved file's
        // name.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(saved.getName()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.exit_btn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.Back).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.Back1).getVisibility());
    }

    // K5
    @Test
    public void changeSetsTheFramedPhotoAsWallpaper() throws IOException {
        Change a = openChange(true);
        a.findViewById(R.id.exit_wall).performClick();
        File saved = onlyFile(new File(ext, a.getString(R.string.app_name)));
        // The saved path goes under ownkiss in cube2settings, the key the wallpaper engine reads
        // for its background.
        assertEquals(saved.getPath(), a.getSharedPreferences("cube2settings", 0).getString("ownkiss", ""));
        assertFalse(a.getSharedPreferences("cube2settings", 0).getBoolean("is", true));
        assertWallpaperPreview(a);
        for (int id : new int[] {R.id.exit_btn, R.id.exit_wall, R.id.Back, R.id.Back1}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    // K6 (and Change opening when no photo was saved)
    @Test
    public void changeWithoutPhotoOpensAndBackAndRateWork() throws IOException {
        Change a = openChange(false);
        // With no photo the view still holds a BitmapDrawable, but its bitmap is null.
        assertNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageview1)).getDrawable()).getBitmap());
        a.rate(null);
        // Rate opens the store details page for this package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(a).getNextStartedActivity().getData());
        a.findViewById(R.id.Back).performClick();
        assertTrue(a.isFinishing());
    }

    // K7 (the camera is asked for once the surface comes; the shot runs on the main thread)
    @Test
    public void cameraActivityCapturesCompositesAndShares() throws InterruptedException {
        // Denied at start: the surface callbacks run, but no camera opens until the permission
        // result arrives.
        shadowOf((android.app.Application) app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        SurfaceHolder holder = a.surfaceHolder;
        for (SurfaceHolder.Callback cb : shadowOf(a.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
            // The surface reports 640x480.
            cb.surfaceChanged(holder, 0, 640, 480);
        }
        assertNull(a.camera);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        assertTrue(shadowOf(a.camera).isPreviewing());
        // Clears earlier starts, so the only activity seen later is the share chooser.
        shadowOf(a).clearNextStartedActivities();

        a.findViewById(R.id.fm3).performClick();
        // fm3 puts bg3 behind the preview.
        assertEquals(colorOf(R.drawable.bg3), centre(a.surfaceView.getBackground()));
        a.findViewById(R.id.btnCapture).performClick();
        // Capture shows a dialog while the framed shot is built. The share starts later than the
        // click, so the test polls for it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals(Boolean.TRUE, JpegCamera.shotOnMainThread);
        assertFalse(dialog.isShowing());
        // One file in foruframes. It is 40 wide like the shot, with the frame colour at its
        // middle, (20, 10).
        File saved = onlyFile(new File(ext, "foruframes"));
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(40, photo.getWidth());
        // The frame covers the middle of the shot.
        assertNear(colorOf(R.drawable.bg3), photo.getPixel(20, 10));
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertEquals("image/jpg", send.getType());
        assertEquals("Valentains Day Camera & More apps by Example Studio", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(saved.getName()));
    }

    // K7, storage not mounted: the framed shot is kept in the app's own files
    @Test
    public void cameraActivityKeepsTheFramedShotWithoutStorage() throws InterruptedException {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        a.surfaceCreated(a.surfaceHolder);
        a.findViewById(R.id.fm3).performClick();
        // Unmounted after setup but before capture, so saving takes the path for missing storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        a.findViewById(R.id.btnCapture).performClick();
        File saved = new File(a.getFilesDir(), "folder/subfolder/image.jpg");
        // The file appears in folder/subfolder/image.jpg under the app's own files, after the
        // click returns.
        idleUntil(saved::exists);
        assertNear(colorOf(R.drawable.bg3), BitmapFactory.decodeFile(saved.getPath()).getPixel(20, 10));
    }

    // K7, preview size: the supported size closest to the surface's width
    @Test
    public void cameraActivityPreviewTakesTheClosestSize() {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        a.surfaceCreated(a.surfaceHolder);
        // For a 700 wide surface, 640x480 is chosen from the shadow camera's supported sizes.
        a.surfaceChanged(a.surfaceHolder, 0, 700, 500);
        Camera.Size size = a.camera.getParameters().getPreviewSize();
        assertEquals(640, size.width);
        assertEquals(480, size.height);
    }

    private GestureImageActivity openGesture() {
        GestureImageActivity a = Robolectric.buildActivity(GestureImageActivity.class).setup().get();
        // On creation the screen starts a pick with request code 1. peek leaves the intent queued.
        assertEquals(1, shadowOf(a).peekNextStartedActivityForResult().requestCode);
        return a;
    }

    // K8 (frame buttons work before any pick, each showing the frame it sets)
    @Test
    public void gesturePicksAPhotoAndSetsFrames() throws IOException {
        GestureImageActivity a = openGesture();
        // Consumes the pick, so later reads see the next start.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // fm1 sets bg2, one number above the button's, even before any photo is picked.
        a.findViewById(R.id.fm1).performClick();
        assertEquals(colorOf(R.drawable.bg2), centre(a.imageView.getBackground()));

        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(jpegOf(30, 50, Color.BLUE));
        }
        // The picked 30x50 JPEG is shown at its own size.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Bitmap shown = ((BitmapDrawable) ((GestureImageView) a.findViewById(R.id.iv_gesture)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(50, shown.getHeight());
        int[] buttons = {R.id.fm1, R.id.fm2, R.id.fm3, R.id.fm4, R.id.fm5, R.id.fm6,
            R.id.fm7, R.id.fm8, R.id.fm9, R.id.fm10, R.id.fm11, R.id.fm12};
        for (int id : buttons) {
            ImageView button = a.findViewById(id);
            button.performClick();
            // Each frame button sets as background the same image it shows, compared by centre
            // pixel.
            assertEquals(centre(button.getDrawable()), centre(a.imageView.getBackground()));
        }
    }

    // K9
    @Test
    public void gestureSavesTheFramedPhoto() {
        GestureImageActivity a = openGesture();
        a.findViewById(R.id.fm5).performClick();
        // fm5 sets bg6, and button1 saves the framed view.
        a.findViewById(R.id.button1).performClick();
        File saved = onlyFile(new File(ext, a.getString(R.string.app_name)));
        assertEquals(a.fileName, saved.getName());
        Bitmap framed = BitmapFactory.decodeFile(saved.getPath());
        assertNear(colorOf(R.drawable.bg6), framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        // The toast text, with its double space, is compared exactly.
        assertEquals("File is Saved in  " + saved, ShadowToast.getTextOfLatestToast());
        // Saving inserts exactly one row through the content resolver.
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }

    // K10 (share before any save saves first and shares once)
    @Test
    public void gestureSharesSetsWallpaperAndRates() {
        GestureImageActivity a = openGesture();
        // Drops the pick intent, so the next start read is the share.
        shadowOf(a).getNextStartedActivity();
        a.findViewById(R.id.facebook).performClick();
        File saved = onlyFile(new File(ext, a.getString(R.string.app_name)));
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        // Sharing before any save saves once and starts one chooser.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(saved.getName()));

        a.setwall(null);
        // Wallpaper stores external storage, then the app-name folder, then fileName, under
        // ownkiss.
        assertEquals(new File(ext, a.getString(R.string.app_name) + "/" + a.fileName).getPath(),
                a.getSharedPreferences("cube2settings", 0).getString("ownkiss", ""));
        assertWallpaperPreview(a);
        a.rate(null);
        // Rate opens a market-scheme URI.
        assertEquals("market", shadowOf(a).getNextStartedActivity().getData().getScheme());
    }
}
