/*
 * Drives the live wallpaper as a host would. setupService creates the service, and engine() writes
 * cube2settings before onCreateEngine, then runs onCreate and onSurfaceChanged at 400x600 and
 * drains the main looper. frame() renders one frame offscreen. Tests read single pixels and
 * compare them with the centre pixel of the drawable expected there. Setting changes go through
 * put(), which commits and drains again so the engine has reacted before the next frame. Tests
 * read and set engine fields (leaves, bitmaps, handler, frameTask, shakeDetector) and the
 * service's frameIndex directly.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import naveen.GoodFriday.HuntFallWallpaper;
import naveen.GoodFriday.R;

/**
 * The live wallpaper as the system runs it: the engine from HuntFallWallpaper.onCreateEngine gets
 * its surface size and cube2settings, and its frame (drawScene + drawLayers, the body of draw())
 * is drawn into a bitmap and read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEngineJobsTest {
    /**
     * Surface size given to every engine. Ring widths and the pixel positions read below derive
     * from these numbers.
     */
    private static final int W = 400;
    private static final int H = 600;
    private HuntFallWallpaper service;

    @Before
    public void setUp() {
        // BackgroundTask (an AsyncTask) runs at once, so its bitmaps are there when we read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service = Robolectric.setupService(HuntFallWallpaper.class);
    }

    private CubeWallpaperEngine engine(String... keyValues) {
        // Settings are written before the engine exists, so onCreate reads them as its starting
        // state rather than as a change.
        put(keyValues);
        CubeWallpaperEngine engine = (CubeWallpaperEngine) service.onCreateEngine();
        // onCreate comes before onSurfaceChanged, as on a device. The sizes checked later
        // (background 400x600, ring 200 px) are known only after the surface size arrives.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, W, H);
        // Drains work the engine posted while starting, such as the background task's bitmaps.
        idle();
        return engine;
    }

    private void put(String... keyValues) {
        // Arguments alternate key and value, so callers always pass pairs. All values are stored
        // as strings, numbers included.
        android.content.SharedPreferences.Editor editor = service.getSharedPreferences("cube2settings", 0).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit writes at once. The idle then runs whatever the engine queued in response on the
        // main looper.
        editor.commit();
        idle();
    }

    private static void idle() {
        // Runs only tasks already due. Delayed ones, such as the next frame, need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap frame(CubeWallpaperEngine engine) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Calls both halves of draw(), scene then layers, on a fresh bitmap, so no surface has to
        // be locked.
        engine.drawScene(canvas);
        engine.drawLayers(canvas);
        return bitmap;
    }

    private int colour(int drawable) {
        Bitmap b = BitmapFactory.decodeResource(service.getResources(), drawable);
        // The expected colour of a drawable is its centre pixel, decoded from the same resources
        // the engine uses.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    // corner pixel: only the background (or the shake frame) shows there
    private static int corner(Bitmap frame) {
        // (5, 595), near the bottom-left.
        return frame.getPixel(5, H - 5);
    }

    // centre: the full-screen overlay frame covers it
    private static int centre(Bitmap frame) {
        return frame.getPixel(W / 2, H / 2);
    }

    @Test
    public void backgroundFollowsOwnkiss() throws Exception {
        CubeWallpaperEngine engine = engine("ownkiss", "bg33");
        // bg33 draws n3 and bg330 draws n30. The digits after bg3 choose the numbered drawable.
        assertEquals(colour(R.drawable.n3), corner(frame(engine)));

        // The change is picked up by the same engine without recreating it.
        put("ownkiss", "bg330");
        assertEquals(colour(R.drawable.n30), corner(frame(engine)));

        // bg325 draws the drawable "bg" (as the code has it)
        put("ownkiss", "bg325");
        // bg325 is the exception and draws bg, not n25.
        assertEquals(colour(R.drawable.bg), corner(frame(engine)));

        // a file path (what the editors and cameras store) draws that image
        File file = new File(service.getFilesDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xFF123456);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A value holding a file path is decoded from disk.
        put("ownkiss", file.getAbsolutePath());
        assertEquals(0xFF123456, corner(frame(engine)));
        // Even a 10x10 image is stretched to exactly the surface size.
        assertEquals(W, engine.bgBitmap.getWidth());
        assertEquals(H, engine.bgBitmap.getHeight());
    }

    @Test
    public void anUnreadablePathFallsBackToTheRobotImage() {
        CubeWallpaperEngine engine = engine("ownkiss", "/no/such/file.png");
        // A path that cannot be decoded leaves the robot drawable as the background.
        assertEquals(colour(R.drawable.android_robot_200), corner(frame(engine)));
    }

    @Test
    public void overlayFollowsSetClockAndCoversTheRings() {
        // clock35 overlays bg5 and clock314 overlays bg14. They are read at the centre, where the
        // overlay covers the rings.
        CubeWallpaperEngine engine = engine("ownkiss", "bg31", "set_clock", "clock35");
        assertEquals(colour(R.drawable.bg5), centre(frame(engine)));

        put("set_clock", "clock314");
        assertEquals(colour(R.drawable.bg14), centre(frame(engine)));

        // a name that matches no clock keeps the bg1 overlay of the background branch
        put("set_clock", "clock399");
        assertEquals(colour(R.drawable.bg1), centre(frame(engine)));
    }

    @Test
    public void ringsFollowTheirKeysAndSizes() {
        // flowerrays 3 picks loading3 for the first ring at half the width, 200 px. flower2rays 7
        // picks loading7 for the second ring at 0.9 of the width, 360 px.
        CubeWallpaperEngine engine = engine("flowerrays", "3", "flower2rays", "7", "set_clock", "clock31");
        assertEquals(W / 2, engine.loadingBitmap.getWidth());
        // (100, 100) is the middle of the 200 px first ring.
        assertEquals(colour(R.drawable.loading3), engine.loadingBitmap.getPixel(W / 4, W / 4));
        assertEquals((int) (W * 0.9), engine.loadingBitmap2.getWidth());
        // the second ring shows left of the overlay, around (w/2, h/4)
        assertEquals(colour(R.drawable.loading7), frame(engine).getPixel(60, 60));

        // 15..24 fill the width; 6 is the empty ring
        put("flower2rays", "15", "flowerrays", "6");
        // 15 makes the second ring full width, 400 px. With 6 the first ring is transparent, so
        // its middle pixel is 0.
        assertEquals(W, engine.loadingBitmap2.getWidth());
        assertEquals(colour(R.drawable.loading15), engine.loadingBitmap2.getPixel(W / 2, W / 2));
        assertEquals(0, engine.loadingBitmap.getPixel(W / 4, W / 4));

        // the two rings turn opposite ways, one step per frame
        int turn = engine.matrixTurn;
        frame(engine);
        assertEquals(turn + 1, engine.matrixTurn);
    }

    // a leaf big enough to read, without sideways sway, put first in the engine's list
    private static FallingBitmap steadyLeaf(CubeWallpaperEngine engine, float y) {
        FallingBitmap leaf;
        // Leaf size differs from one construction to the next, so this retries until a leaf is at
        // least 10 px wide and its centre pixel can be read away from the edges.
        do {
            leaf = new FallingBitmap(H, W, engine.flowerBitmap);
        } while (leaf.bitmap.getWidth() < 10);
        // Without sway, x stays at 300 and the leaf's centre position is known.
        leaf.swayStep = 0;
        leaf.x = 300;
        leaf.y = y;
        // Replaces the first leaf, so the test controls one leaf while the others keep falling.
        engine.leaves.set(0, leaf);
        return leaf;
    }

    @Test
    public void leavesFallAddOneEveryFifthFrameAndShowOnlyWhenFlowerIsZero() {
        // flower 0 shows leaves, direction 0 makes them fall, and flowerbg 2 selects p3 as the
        // leaf picture.
        CubeWallpaperEngine engine = engine("flower", "0", "leaf_moving_direction", "0", "flowerbg", "2");
        assertTrue("direction 0 is down after the surface is set", engine.leafDown);
        assertEquals(colour(R.drawable.p3), engine.flowerBitmap.getPixel(24, 24));
        // One leaf every fifth frame gives 25 / 5 = 5 leaves.
        for (int i = 0; i < 25; i++) {
            frame(engine);
        }
        // Shows the add rate: exactly 5 leaves after 25 frames.
        assertEquals(5, engine.leaves.size());

        FallingBitmap leaf = steadyLeaf(engine, 250);
        // Lifting the leaf by one speed step means the next frame's fall brings it back to exactly
        // 250, where the test knows its centre.
        leaf.y -= leaf.speed;
        Bitmap shown = frame(engine);
        assertEquals("fell by its speed", 250f, leaf.y, 0.01f);
        int leafPixel = leaf.bitmap.getPixel(leaf.bitmap.getWidth() / 2, leaf.bitmap.getHeight() / 2);
        int cx = (int) (leaf.x + leaf.bitmap.getWidth() / 2f);
        int cy = (int) (leaf.y + leaf.bitmap.getHeight() / 2f);
        assertEquals(leafPixel, shown.getPixel(cx, cy));

        // flower 1 hides leaves and direction 1 makes them rise. Leaves still move while hidden,
        // as the rising check shows.
        put("flower", "1", "leaf_moving_direction", "1");
        assertFalse(engine.leafDown);
        for (int i = 0; i < 5; i++) {
            frame(engine);
        }
        leaf = steadyLeaf(engine, 250);
        leaf.y += leaf.speed;
        shown = frame(engine);
        assertEquals("rises now", 250f, leaf.y, 0.01f);
        assertNotEquals(leafPixel, shown.getPixel((int) (leaf.x + leaf.bitmap.getWidth() / 2f),
                (int) (leaf.y + leaf.bitmap.getHeight() / 2f)));

        // no more than 101 leaves
        while (engine.leaves.size() < 101) {
            engine.leaves.add(new FallingBitmap(H, W, engine.flowerBitmap));
        }
        for (int i = 0; i < 10; i++) {
            frame(engine);
        }
        // The size stays at 101 after the ten frames, confirming the cap.
        assertEquals(101, engine.leaves.size());
    }

    @Test
    public void dragDrawsTheTouchImageAndATapScattersNearbyLeaves() {
        CubeWallpaperEngine engine = engine("flower", "0");
        for (int i = 0; i < 10; i++) {
            frame(engine);
        }
        long t = SystemClock.uptimeMillis();
        // A move draws t120 at the touch. Its pixel is read at (66, 366), 16 px right of and below
        // the touch point.
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 350, 0));
        assertEquals(colour(R.drawable.t120), frame(engine).getPixel(50 + 16, 350 + 16));
        // Lifting the finger removes the touch image on the next frame.
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 350, 0));
        assertNotEquals(colour(R.drawable.t120), frame(engine).getPixel(50 + 16, 350 + 16));

        FallingBitmap near = (FallingBitmap) engine.leaves.get(0);
        FallingBitmap far = (FallingBitmap) engine.leaves.get(1);
        near.x = 100;
        near.y = 100;
        far.x = 300;
        far.y = 500;
        // The touch falls 10 px right of and below the near leaf's centre, so that leaf scatters.
        // The far leaf at (300, 500) is out of reach.
        float touch = 100 + near.bitmap.getWidth() / 2f + 10;
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, touch, touch, 0));
        assertTrue(near.swiping);
        assertFalse(far.swiping);
        frame(engine);
        // pushed away from the touch, up and left
        assertTrue(near.x < 100 && near.y < 100);
    }

    @Test
    public void scrollingTiltsTheCubeAndRedraws() {
        CubeWallpaperEngine engine = engine();
        // xOffset 0 gives offset 0. Moving to 1 shifts projected corner 1, so paging the home
        // screen turns the cube.
        engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
        assertEquals(0f, engine.offset, 0f);
        frame(engine);
        float left = engine.projectedPoints[1].x;
        engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
        frame(engine);
        assertNotEquals(left, engine.projectedPoints[1].x, 0.01f);
        // The cube keeps 8 corners and 12 edges.
        assertEquals(8, engine.points.length);
        assertEquals(12, engine.lines.length);
    }

    @Test
    public void theFrameLoopRunsWhileVisibleThroughDispatchRunnable() {
        CubeWallpaperEngine engine = engine();
        // Becoming visible posts frameTask on the engine's handler.
        engine.onVisibilityChanged(true);
        assertTrue(engine.handler.hasCallbacks(engine.frameTask));
        // the posted frame (DispatchRunnable mode 0) draws and posts the next one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // After 60 ms the posted frame has run and posted the next one.
        assertTrue(engine.handler.hasCallbacks(engine.frameTask));
        // a changed setting swaps in a FrameHandler, whose message 0 keeps the loop going
        put("flower", "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(engine.handler instanceof handlers.FrameHandler);
        assertTrue(engine.handler.hasCallbacks(engine.frameTask));
        // Hiding removes the pending frame, so nothing draws while the wallpaper is not visible.
        engine.onVisibilityChanged(false);
        assertFalse(engine.handler.hasCallbacks(engine.frameTask));
    }

    @Test
    public void aShakeThenHalfASecondOfCalmPicksTheShakeFrame() {
        // The accelerometer must be registered before the engine is created, because the shake
        // mode looks it up at start.
        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        CubeWallpaperEngine engine = engine("ownkiss", "shake");
        ShakeDetector detector = engine.shakeDetector;
        assertTrue(shadowSensors.hasListener(detector.sensorEventListener, accelerometer));

        // -1 marks no pick yet, so a value from 0 to 6 afterwards shows the detector chose a
        // frame.
        service.frameIndex = -1;
        // A reading with magnitude about 15.3, from the square root of 144 + 9 + 81, counts as the
        // shake. The calm readings are gravity alone, 9.8.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{12f, 3f, 9f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        SensorEventBuilder calm = SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f});
        shadowSensors.sendSensorEventToListeners(calm.build());
        // 200 ms after the shake, calm has not lasted 500 ms, so no frame is picked.
        assertEquals("not yet calm for 500 ms", -1, service.frameIndex);
        // 400 ms more makes 600 ms since the shake, so the next calm reading picks a frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowSensors.sendSensorEventToListeners(calm.build());
        int index = service.frameIndex;
        assertTrue(index >= 0 && index <= 6);

        // The order of drawables the picked index selects: index 0 is n5, index 1 is n3, and so
        // on.
        int[] shapes = {R.drawable.n5, R.drawable.n3, R.drawable.n4, R.drawable.n14, R.drawable.n17, R.drawable.n19, R.drawable.n11};
        assertEquals(colour(shapes[index]), corner(frame(engine)));

        // one detector per engine, released with it
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, W, H);
        assertSame(detector, engine.shakeDetector);
        assertEquals(1, shadowSensors.getListeners().size());
        engine.onDestroy();
        assertFalse(shadowSensors.hasListener(detector.sensorEventListener));
    }

    @Test
    public void theEngineReadsCube2settingsWhicheverFileChanged() {
        // leaf_number is stored as the string "100" and read as the int 100.
        CubeWallpaperEngine engine = engine("ownkiss", "bg32", "leaf_number", "100");
        assertEquals(100, engine.leafCount);
        android.content.SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(service);
        defaults.edit().putString("ownkiss", "bg39").putString("flower", "1").commit();
        // The change is announced on the default preferences with the key flower, yet the engine
        // reloads from cube2settings.
        engine.onSharedPreferenceChanged(defaults, "flower");
        idle();
        // So bg39, written only to the defaults, is ignored: the shape stays bg32, drawn as n2.
        assertEquals("bg32", engine.shapeMode);
        assertTrue(engine.showFlowers);
        assertEquals(colour(R.drawable.n2), corner(frame(engine)));
    }
}
