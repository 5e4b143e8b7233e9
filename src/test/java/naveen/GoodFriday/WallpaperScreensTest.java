/*
 * Checks the wallpaper settings screen and the five grid pickers end to end against a running
 * HuntFallWallpaper. setUp starts the service, creates its CubeWallpaperEngine and sizes its
 * surface. Each test can then read what a screen wrote to the cube2settings preferences and also
 * see the live engine pick it up in its fields and bitmaps. AsyncTask work runs inline and the
 * main looper is idled after each click, so loading and posted work finish before any assertion.
 * Native graphics mode gives decoded bitmaps real pixels, which pixel compares against the
 * engine's bitmaps.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ui2.CubeWallpaperEngine;

/** The wallpaper settings screen and the five background pickers, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScreensTest {
    /**
     * A fresh service and engine for every test. The service also provides the cube2settings file
     * that the screens write to.
     */
    private HuntFallWallpaper service;
    private CubeWallpaperEngine engine;

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread right away, so anything a click starts that
        // way is finished when idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // a running wallpaper, to see the choices arrive
        service = Robolectric.setupService(HuntFallWallpaper.class);
        engine = (CubeWallpaperEngine) service.onCreateEngine();
        // Creates, then sizes, the engine's surface as the system does for a shown wallpaper, here
        // at 200 by 300 pixels.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 200, 300);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences cube2settings() {
        // Mode 0 is Context.MODE_PRIVATE. This is the same file the settings screen and the
        // pickers write to.
        return service.getSharedPreferences("cube2settings", 0);
    }

    /**
     * Finds the list row whose adapter item is a Preference with the given key and clicks it by
     * position, passing no view. It throws AssertionError if no row has that key, so a renamed key
     * fails clearly.
     */
    private static void clickPreference(BubbleSettingsActivity activity, String key) {
        ListView list = activity.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /**
     * Decodes the drawable and returns its centre pixel; for a 100 by 100 image that is pixel (50,
     * 50). This is the colour expected in the engine's copy of that image.
     */
    private static int pixel(int drawable, Activity activity) {
        android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeResource(activity.getResources(), drawable);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Every picker that previews ends by asking the system to switch the live wallpaper to this
     * package's HuntFallWallpaper component.
     */
    private static void assertPreview(Intent intent) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName("naveen.GoodFriday", "naveen.GoodFriday.HuntFallWallpaper"), component);
    }

    @Test
    public void settingsShowAndStoreTheLeafChoicesInCube2settings() {
        BubbleSettingsActivity activity = Robolectric.buildActivity(BubbleSettingsActivity.class).setup().get();
        // Default summaries expected on a fresh install, before anything is stored.
        assertEquals("Number of flowers: Normal", activity.mLeafNumberPref.getSummary().toString());
        assertEquals("Falling speed: Medium", activity.mLeafSpeedPref.getSummary().toString());
        assertEquals("Moving direction: Downward", activity.mLeafDirectionPref.getSummary().toString());
        assertEquals("Falling flowers: Show", activity.flower.getSummary().toString());

        // what the list dialog does on a choice
        activity.mLeafNumberPref.setValue("100");
        activity.mLeafSpeedPref.setValue("50");
        activity.mLeafDirectionPref.setValue("1");
        activity.flower.setValue("1");
        // Worked mapping: number "100" shows "Many", speed "50" shows "Slow", and direction "1"
        // and flower "1" show "Upward" and "Hide".
        assertEquals("Number of flowers: Many", activity.mLeafNumberPref.getSummary().toString());
        assertEquals("Falling speed: Slow", activity.mLeafSpeedPref.getSummary().toString());
        assertEquals("Moving direction: Upward", activity.mLeafDirectionPref.getSummary().toString());
        assertEquals("Falling flowers: Hide", activity.flower.getSummary().toString());
        // Values are stored as the raw strings, not the labels, under leaf_number and flower.
        assertEquals("100", cube2settings().getString("leaf_number", null));
        assertEquals("1", cube2settings().getString("flower", null));

        // the running wallpaper heard it
        assertEquals(false, engine.showFlowers);
        assertEquals(false, engine.leafDown);
        // a reopened screen shows the stored values
        BubbleSettingsActivity again = Robolectric.buildActivity(BubbleSettingsActivity.class).setup().get();
        assertEquals("Number of flowers: Many", again.mLeafNumberPref.getSummary().toString());
        assertEquals("100", ((ListPreference) again.findPreference("leaf_number")).getValue());
    }

    @Test
    public void settingsEntriesOpenShareChooserPickersAndLiveWallpaperChooser() {
        BubbleSettingsActivity activity = Robolectric.buildActivity(BubbleSettingsActivity.class).setup().get();
        clickPreference(activity, "sharing");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text_prefix) + activity.getString(R.string.share_text_content),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try this live wallpaper: https://"));

        // Parallel arrays: clicking keys[i] must open screens[i]. The key is the assertion
        // message, so a failure names the entry.
        String[] keys = {"bgT", "bgR", "bgR2", "bgGD", "flowerstyle"};
        Class<?>[] screens = {MainActivityBg.class, MainActivityR.class, MainActivityR2.class, MainActivityGd.class, MainActivityF.class};
        for (int i = 0; i < keys.length; i++) {
            clickPreference(activity, keys[i]);
            assertEquals(keys[i], screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        clickPreference(activity, "set_as_live");
        // set_as_live must open the system live wallpaper chooser as its only start, with nothing
        // else left in the queue.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void godFramePickerStoresSetClockAndTheWallpaperDrawsIt() {
        MainActivityGd activity = Robolectric.buildActivity(MainActivityGd.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // The frame picker has 14 tiles, and the tile at position 4 must show bg5.
        assertEquals(14, grid.getAdapter().getCount());
        ImageView tile = grid.getAdapter().getView(4, null, grid).findViewById(R.id.image);
        assertEquals(R.drawable.bg5, shadowOf(tile.getDrawable()).getCreatedFromResId());

        // Clicking position 4 must store "clock35" under set_clock, open the preview, and make the
        // engine's bgOverlay centre pixel match bg5's centre pixel.
        grid.performItemClick(null, 4, 0);
        idle();
        assertEquals("clock35", cube2settings().getString("set_clock", null));
        assertPreview(shadowOf(activity).getNextStartedActivity());
        android.graphics.Bitmap overlay = engine.bgOverlay;
        assertEquals(pixel(R.drawable.bg5, activity), overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));
    }

    @Test
    public void backgroundRingAndLeafPickersStoreWhatTheWallpaperReads() {
        MainActivityBg bg = Robolectric.buildActivity(MainActivityBg.class).setup().get();
        GridView grid = bg.findViewById(R.id.gridview);
        // Background grid: 30 tiles. Position 2 must store "bg33" under ownkiss, and pixel (5, 5)
        // of the engine's bgBitmap must equal n3's centre colour.
        assertEquals(30, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 0);
        idle();
        assertEquals("bg33", cube2settings().getString("ownkiss", null));
        assertPreview(shadowOf(bg).getNextStartedActivity());
        assertEquals(pixel(R.drawable.n3, bg), engine.bgBitmap.getPixel(5, 5));

        MainActivityR rings = Robolectric.buildActivity(MainActivityR.class).setup().get();
        grid = rings.findViewById(R.id.gridview);
        // Ring grid: 24 tiles. Position 6 stores "7" under flowerrays, one above the position, and
        // the engine loads loading7.
        assertEquals(24, grid.getAdapter().getCount());
        grid.performItemClick(null, 6, 0);
        idle();
        assertEquals("7", cube2settings().getString("flowerrays", null));
        assertEquals(pixel(R.drawable.loading7, rings), engine.loadingBitmap.getPixel(50, 50));

        MainActivityR2 rings2 = Robolectric.buildActivity(MainActivityR2.class).setup().get();
        grid = rings2.findViewById(R.id.gridview);
        // Second ring grid: position 15 stores "16" under flower2rays. The engine's bitmap must be
        // 200 pixels wide, with pixel (100, 100) matching loading16.
        grid.performItemClick(null, 15, 0);
        idle();
        assertEquals("16", cube2settings().getString("flower2rays", null));
        assertEquals(200, engine.loadingBitmap2.getWidth());
        assertEquals(pixel(R.drawable.loading16, rings2), engine.loadingBitmap2.getPixel(100, 100));

        MainActivityF leaves = Robolectric.buildActivity(MainActivityF.class).setup().get();
        grid = leaves.findViewById(R.id.gridview);
        // Leaf grid: 40 tiles. Position 24 stores "24" under flowerbg, not shifted, and the engine
        // draws p50 from it.
        assertEquals(40, grid.getAdapter().getCount());
        grid.performItemClick(null, 24, 0);
        idle();
        assertEquals("24", cube2settings().getString("flowerbg", null));
        assertEquals(pixel(R.drawable.p50, leaves), engine.flowerBitmap.getPixel(50, 50));
        assertPreview(shadowOf(leaves).getNextStartedActivity());
        // After the leaf choice the engine's leaves collection is expected to be empty.
        assertTrue(engine.leaves.isEmpty());
    }
}
