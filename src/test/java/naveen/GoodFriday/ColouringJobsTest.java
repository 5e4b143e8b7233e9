/*
 * Robolectric tests for the colouring area. They open the page grid, the ClrngMain editor, the
 * saved-page viewers and the galleries as a user would, then read the activities' exposed fields,
 * pixels, started intents, dialogs and toasts. setUp gives every test an empty StorageDirs folder
 * and a cleared FileProvider root cache. Page files are written there with writePng, usually the
 * two-region page, so that fills, saves and listings have known pixels. openPage waits for the
 * editor's background-built canvas, and the touch helpers then send taps, drags and pinches to it.
 * Most pixels are read at fractions of the page, so the checks hold whatever size the page is
 * scaled to.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import storage.StorageDirs;

/** Jobs C1-C16 of the colouring area: colouring grid and canvas, saving, the creations galleries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringJobsTest {
    /**
     * Pixels read straight from in-memory bitmaps are compared exactly against these. Pixels read
     * back from saved JPEG files go through assertNear instead.
     */
    static final int WHITE = Color.WHITE, LINE = Color.BLACK;

    /**
     * Both are reset in setUp, so every test starts with an empty folder.
     */
    Context ctx;
    File folder;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it read in a static cache; each test has new folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it has to be opened for reflection before the map
        // can be cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ctx = RuntimeEnvironment.getApplication();
        // GaleryList checks the storage state before listing, and oldGalleryListsAndShows later
        // switches it to unmounted. Every other test needs it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = StorageDirs.scopedDir(ctx);
        // Only plain files at the top level are removed. listFiles returns null if scopedDir gave
        // no existing directory, and this loop would then throw.
        for (File f : folder.listFiles()) f.delete();
    }

    /**
     * Runs every task posted to the main looper, such as dialog callbacks and results handed back
     * from background work.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page split by a black line at x 78..81 into a left and a right white region (160x160). */
    public static Bitmap twoRegionPage() {
        Bitmap page = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        page.eraseColor(WHITE);
        // The line is four pixels wide. Fraction 0.5 lands on x 80, which is inside the line,
        // while 0.25 (x 40) and 0.75 (x 120) land in the left and right regions.
        for (int y = 0; y < 160; y++) for (int x = 78; x < 82; x++) page.setPixel(x, y, LINE);
        return page;
    }

    /**
     * The content is always PNG, even when the name ends in .jpg. BitmapFactory detects the format
     * from the bytes, so such pages still load losslessly.
     */
    public static File writePng(File file, Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens ClrngMain as a user does, and waits for the canvas its background task builds. */
    public static ClrngMain openPage(Intent intent) throws Exception {
        // setup() alone does not build the canvas; the test also reports window focus, after which
        // ClrngMain starts its background task.
        ActivityController<ClrngMain> c = Robolectric.buildActivity(ClrngMain.class, intent).setup();
        idle();
        c.windowFocusChanged(true);
        // Polls at most 100 times, 20 ms apart (about two seconds). Idling each time lets the
        // task's result run on the main looper.
        for (int i = 0; i < 100 && c.get().canvasView == null; i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
        assertNotNull("canvas built", c.get().canvasView);
        return c.get();
    }

    /**
     * The name ga4.jpg matters: backPromptSavesOrCloses expects the prompt's save to overwrite
     * this same file.
     */
    ClrngMain openTwoRegionPage() throws Exception {
        File page = writePng(new File(folder, "ga4.jpg"), twoRegionPage());
        return openPage(new Intent(ctx, ClrngMain.class).putExtra("state", page.getPath()));
    }

    public static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and there is a single pointer at (x, y). The event is
        // recycled once the view has handled it.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    public static void tap(View v, float x, float y) {
        // Down and up at the same point, with nothing between, so the canvas sees a tap and not a
        // drag.
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    /** Pixel at a fraction of the page. */
    public static int at(ClrngMain m, float fx, float fy) {
        // Scales the fraction by the shaded bitmap's own size. For example, 0.25 on a 320-wide
        // bitmap reads x 80, so the checks do not depend on how the page was scaled.
        return m.shadedBitmap.getPixel((int) (fx * m.shadedBitmap.getWidth()), (int) (fy * m.shadedBitmap.getHeight()));
    }

    /** JPEG keeps colours only roughly. */
    public static void assertNear(int expected, int actual) {
        // Adds up the absolute differences of the three colour channels and ignores alpha.
        // Expected red (255,0,0) against (240,8,4) gives 15+8+4 = 27, which passes.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), d < 30);
    }

    public static void tapAt(ClrngMain m, float fx, float fy) {
        // Uses the canvas view's size, not the bitmap's. A fraction therefore hits the same spot
        // on both only while the page fills the view unzoomed.
        tap(m.canvasView, fx * m.canvasView.getWidth(), fy * m.canvasView.getHeight());
    }

    // C1, C2, C3: grid tiles, a fresh page, a saved page continued or restarted.
    @Test
    public void gridShowsSavedPagesAndOpensFreshOrSavedOnes() throws Exception {
        // ga2.jpg belongs to tile 1, since tile i stands for page ga(i+1).
        File saved = writePng(new File(folder, "ga2.jpg"), twoRegionPage());
        ClrngBlrLoadIMain grid = Robolectric.buildActivity(ClrngBlrLoadIMain.class).setup().get();
        idle();
        GridView gv = grid.findViewById(R.id.grid);
        assertEquals(25, gv.getAdapter().getCount());
        // data is only filled for positions the adapter has built, so both tiles are built before
        // data is read. Tile 0 has no saved file (0) and tile 1 has one (1).
        gv.getAdapter().getView(0, null, gv);
        gv.getAdapter().getView(1, null, gv);
        int[] shown = (int[]) grid.imageAdapter.data;
        assertEquals(0, shown[0]);
        assertEquals(1, shown[1]);

        // A tile with no saved page starts the editor directly, with stateId set to position + 1.
        gv.performItemClick(null, 0, 0);
        Intent fresh = shadowOf(grid).getNextStartedActivity();
        assertEquals(ClrngMain.class.getName(), fresh.getComponent().getClassName());
        assertEquals(1, fresh.getIntExtra("stateId", 0));
        ClrngMain page = openPage(fresh);
        // A fresh page's shaded bitmap takes the dash size, and its tag is formed from the
        // stateId.
        assertEquals(page.dashWidth, page.shadedBitmap.getWidth());
        assertEquals(page.dashHeight, page.shadedBitmap.getHeight());
        assertEquals("ga1", page.stateTag);

        grid = Robolectric.buildActivity(ClrngBlrLoadIMain.class).setup().get();
        gv = grid.findViewById(R.id.grid);
        gv.getAdapter().getView(1, null, gv);
        // Tile 1 has a saved file, so clicking it asks Continue instead of starting the editor
        // straight away.
        gv.performItemClick(null, 1, 1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("You want to Continue ? ", ((TextView) prompt.findViewById(R.id.txt_dia)).getText().toString());
        // Yes passes the saved file's path as the "state" extra and finishes the grid.
        prompt.findViewById(R.id.btn_yes).performClick();
        Intent cont = shadowOf(grid).getNextStartedActivity();
        assertEquals(saved.getPath(), cont.getStringExtra("state"));
        assertTrue(grid.isFinishing());
        assertTrue(!prompt.isShowing());
        ClrngMain continued = openPage(cont);
        assertEquals("yes", continued.pendingTag);
        // The centre reads the black line, which shows the saved page was loaded and not a blank
        // one.
        assertEquals(LINE, at(continued, 0.5f, 0.5f));

        grid = Robolectric.buildActivity(ClrngBlrLoadIMain.class).setup().get();
        gv = grid.findViewById(R.id.grid);
        gv.getAdapter().getView(1, null, gv);
        gv.performItemClick(null, 1, 1);
        // No ignores the saved file and starts a fresh page for the same tile, with stateId 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(2, shadowOf(grid).getNextStartedActivity().getIntExtra("stateId", 0));
    }

    // C4: a tap fills the touched region only and pushes an undo entry.
    @Test
    public void tapFillsTouchedRegion() throws Exception {
        ClrngMain m = openTwoRegionPage();
        int before = m.canvasView.undoIndex;
        // No colour has been chosen yet, so the fill uses red, the starting colour. Only the left
        // region changes, and exactly one undo entry is added.
        tapAt(m, 0.25f, 0.5f);
        assertEquals(Color.RED, at(m, 0.1f, 0.2f));
        assertEquals(WHITE, at(m, 0.75f, 0.5f));
        assertEquals(LINE, at(m, 0.5f, 0.5f));
        assertEquals(before + 1, m.canvasView.undoIndex);
    }

    // C5: palette image and colour button set the fill colour.
    @Test
    public void paletteAndColourButtonsSetFillColour() throws Exception {
        ClrngMain m = openTwoRegionPage();
        View palette = m.findViewById(R.id.imageView3);
        // Touching the palette picks the colour under the touch. The test pins the colour found at
        // (10,10) and then checks a fill uses it.
        touch(palette, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(0xFF1E88E5, m.canvasView.strokePaint.getColor());
        tapAt(m, 0.25f, 0.5f);
        assertEquals(0xFF1E88E5, at(m, 0.25f, 0.5f));

        // paintClicked reads the colour from the view's tag, so a bare View with a tag stands in
        // for a layout button.
        View button = new View(m);
        button.setTag("#FF00BCD4");
        m.paintClicked(button);
        assertEquals(0xFF00BCD4, m.canvasView.strokePaint.getColor());
        // Choosing a plain colour also removes any shader left over from a texture or gradient.
        assertNull(m.canvasView.strokePaint.getShader());
    }

    // C6: a texture, then a gradient from the shader dialog, painted inside the region only.
    @Test
    public void textureAndGradientFillStayInRegion() throws Exception {
        ClrngMain m = openTwoRegionPage();
        View wood = new View(m);
        wood.setTag("texture_wood");
        // A tag naming a texture switches the fill to a BitmapShader and sets isEnabled. The
        // filled pixel then holds the texture's colour, which the test pins.
        m.paintClicked(wood);
        assertTrue(m.isEnabled);
        assertTrue(m.drawPaint.getShader() instanceof BitmapShader);
        tapAt(m, 0.25f, 0.5f);
        assertEquals(0xFF8D6E63, at(m, 0.25f, 0.5f));
        assertEquals(WHITE, at(m, 0.75f, 0.5f));
        View cyan = new View(m);
        cyan.setTag("#FF00BCD4");
        // A colour pick after the texture fills the right region flat, which shows the texture
        // does not persist.
        m.paintClicked(cyan);
        tapAt(m, 0.75f, 0.5f);
        assertEquals(0xFF00BCD4, at(m, 0.75f, 0.5f));

        m.shader(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the linear option sets gradientMode 3. The next fill then varies across the
        // region, so opposite corners differ, while the textured left region and the line stay as
        // they were.
        dialog.findViewById(R.id.linear).performClick();
        assertEquals(3, m.gradientMode);
        tapAt(m, 0.75f, 0.5f);
        assertNotEquals(at(m, 0.55f, 0.1f), at(m, 0.95f, 0.9f));
        assertEquals(0xFF8D6E63, at(m, 0.25f, 0.5f));
        assertEquals(LINE, at(m, 0.5f, 0.5f));
    }

    // C7: the HSV picker's OK makes the picked colour the fill colour; its alpha fades only the fill.
    @Test
    public void hsvPickerOkSetsFillColour() throws Exception {
        ClrngMain m = openTwoRegionPage();
        m.findViewById(R.id.b_orange).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's views get their sizes only after layout, and hue.getWidth() is needed
        // below.
        idle();
        colorpicker.SVPicker sv = dialog.findViewById(R.id.SVBox);
        View hue = dialog.findViewById(R.id.HueBar);
        // Two thirds of the bar's width is expected near 240 degrees, which is two thirds of 360,
        // within 3 degrees.
        touch(hue, MotionEvent.ACTION_DOWN, hue.getWidth() * 2 / 3f, 5);
        float[] hsv = new float[3];
        Color.colorToHSV(sv.hueColor, hsv);
        assertEquals(240f, hsv[0], 3f);
        // A touch near the box's top-right corner picks a strong colour that keeps the hue chosen
        // on the bar.
        touch(sv, MotionEvent.ACTION_DOWN, sv.getWidth() - 20, 20);
        int picked = sv.selectedColor;
        Color.colorToHSV(picked, hsv);
        assertEquals(240f, hsv[0], 5f);
        // OK copies the picked colour into the stroke paint; the idle lets the dialog's callback
        // finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(picked, m.canvasView.strokePaint.getColor());

        m.findViewById(R.id.b_orange).performClick();
        // Preset 2 is expected to give cyan. The same dialog object is reused each time b_orange
        // opens the picker.
        dialog.findViewById(R.id.presetButton_2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.CYAN, m.canvasView.strokePaint.getColor());

        m.findViewById(R.id.b_orange).performClick();
        dialog.findViewById(R.id.presetButton_4).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // This preset carries alpha 0x80, so the stroke colour is half transparent.
        assertEquals(0x80DE6412, m.canvasView.strokePaint.getColor());
        tapAt(m, 0.25f, 0.5f);
        Bitmap shown = m.canvasView.getBitmap();
        // Both the displayed bitmap and the newest undo snapshot keep the right region white, so
        // the translucent fill stays inside the tapped region.
        assertEquals(WHITE, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2));
        Bitmap kept = (Bitmap) m.history.get(m.canvasView.undoIndex - 1);
        assertEquals(WHITE, kept.getPixel(kept.getWidth() * 3 / 4, kept.getHeight() / 2));
    }

    // C8: undo, redo and clear; the editor's buttons keep their white text readable.
    @Test
    public void undoRedoAndClear() throws Exception {
        ClrngMain m = openTwoRegionPage();
        tapAt(m, 0.25f, 0.5f);
        View blue = new View(m);
        blue.setTag("#FF0000FF");
        m.paintClicked(blue);
        tapAt(m, 0.75f, 0.5f);
        // In this editor b_green undoes the last fill and b_blue redoes it, as the pixel checks
        // show.
        m.findViewById(R.id.b_green).performClick();
        assertEquals(Color.RED, at(m, 0.25f, 0.5f));
        assertEquals(WHITE, at(m, 0.75f, 0.5f));
        m.findViewById(R.id.b_blue).performClick();
        assertEquals(Color.BLUE, at(m, 0.75f, 0.5f));
        // Clear whitens every region.
        m.findViewById(R.id.clearButton).performClick();
        assertEquals(WHITE, at(m, 0.25f, 0.5f));
        assertEquals(WHITE, at(m, 0.75f, 0.5f));
        for (int id : new int[] {R.id.clearButton, R.id.shaderButton, R.id.rateButton, R.id.gradientButton}) {
            TextView button = m.findViewById(id);
            // The cast requires each button's background to be a plain ColorDrawable. 4.5 is the
            // WCAG minimum contrast for normal text.
            int ground = ((android.graphics.drawable.ColorDrawable) button.getBackground()).getColor();
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), ground) >= 4.5);
        }
    }

    // C9: pinch zooms (never below 1), a drag when zoomed pans and does not fill.
    @Test
    public void pinchZoomsAndDragPans() throws Exception {
        ClrngMain m = openTwoRegionPage();
        // Pinching from a half-distance of 100 to 300 spreads the fingers three times wider; the
        // test only requires the scale to exceed 1.5.
        pinch(m.canvasView, 100, 300);
        assertTrue(m.scaleX > 1.5f);
        touch(m.canvasView, MotionEvent.ACTION_DOWN, 200, 150);
        touch(m.canvasView, MotionEvent.ACTION_MOVE, 150, 120);
        // A one-finger drag while zoomed pans the page. Moving to x -900 pushes the pan as far
        // left as it can go.
        touch(m.canvasView, MotionEvent.ACTION_MOVE, -900, 100);
        touch(m.canvasView, MotionEvent.ACTION_UP, -900, 100);
        // The clamp is checked after one draw pass. The limit (1 - scale) × width keeps the page's
        // right edge at the view's right edge; at scale 2 on a 400-wide view that is -400.
        m.canvasView.draw(new android.graphics.Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals((1 - m.scaleX) * m.canvasView.getWidth(), m.canvasView.transX, 0.01f);
        assertEquals(WHITE, at(m, 0.75f, 0.5f));
        assertEquals(WHITE, at(m, 0.25f, 0.5f));
        // Pinching in past the starting size leaves the scale at exactly 1, never below.
        pinch(m.canvasView, 300, 90);
        assertEquals(1f, m.scaleX, 0f);
    }

    /**
     * The first finger goes down at cx - from. Then pointer index 1 goes down, encoded in the
     * action bits. Five moves step the half-distance evenly, pointer 1 lifts, and the first finger
     * lifts. From 100 to 300 the steps are 140, 180, 220, 260 and 300.
     */
    static void pinch(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - from, cy, 0));
        v.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, from));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(two(t + 20 * i, MotionEvent.ACTION_MOVE, cx, cy, from + (to - from) * i / 5));
        }
        v.dispatchTouchEvent(two(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, to));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 130, MotionEvent.ACTION_UP, cx - to, cy, 0));
    }

    static MotionEvent two(long t, int action, float cx, float cy, float half) {
        MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        p[0].id = 0;
        p[1].id = 1;
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        c[0].x = cx - half;
        c[0].y = cy;
        c[1].x = cx + half;
        c[1].y = cy;
        // Both pointers sit on the centre line at ±half. The remaining arguments are meta state,
        // button state, x and y precision 1, device, edge flags, source and flags, all zero.
        return MotionEvent.obtain(t, t, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    // C10: Save writes ga<N>.jpg into the StorageDirs folder and shows it; the grid then has it.
    @Test
    public void saveWritesPageAndOpensViewer() throws Exception {
        // stateId 3 opens a fresh page. A tap at the centre fills a region, and b_red saves it as
        // ga3.jpg.
        ClrngMain m = openPage(new Intent(ctx, ClrngMain.class).putExtra("stateId", 3));
        tapAt(m, 0.5f, 0.5f);
        m.findViewById(R.id.b_red).performClick();
        File out = new File(folder, "ga3.jpg");
        assertTrue(out.isFile());
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        assertEquals(m.dashWidth, saved.getWidth());
        // The saved file is as wide as the dash size. Its centre is compared loosely because JPEG
        // changes colours a little.
        assertNear(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        Intent viewer = shadowOf(m).getNextStartedActivity();
        assertEquals(FrGaleryListImageshowSave.class.getName(), viewer.getComponent().getClassName());
        assertEquals(out.getPath(), viewer.getStringExtra("patharr"));
        // Saving hands the file path to the viewer as "patharr" and closes the editor.
        assertTrue(m.isFinishing());

        ClrngBlrLoadIMain grid = Robolectric.buildActivity(ClrngBlrLoadIMain.class).setup().get();
        GridView gv = grid.findViewById(R.id.grid);
        gv.getAdapter().getView(2, null, gv);
        // After the save, tile 2 (ga3) counts as a saved page.
        assertEquals(1, ((int[]) grid.imageAdapter.data)[2]);
    }

    // Save path rule: a continued page is saved over its file, a page opened without extras as ga1.jpg
    // (a white page whose tapped region, inside its outline, is filled).
    @Test
    public void saveGoesOverLoadedFileOrToPageName() throws Exception {
        File page = writePng(new File(folder, "ga7.jpg"), twoRegionPage());
        ClrngMain m = openPage(new Intent(ctx, ClrngMain.class).putExtra("state", page.getPath()));
        tapAt(m, 0.75f, 0.5f);
        m.findViewById(R.id.b_red).performClick();
        // The continued page is written back to its own file. (300, 80) must lie in the tapped
        // right region of the saved image, and no second file appears.
        assertNear(Color.RED, BitmapFactory.decodeFile(page.getPath()).getPixel(300, 80));
        assertEquals(1, folder.list().length);

        ClrngMain plain = openPage(new Intent(ctx, ClrngMain.class));
        // With no extras the editor saves as ga1.jpg. Its built-in page has an outline, so the
        // filled point turns red while the corner outside the outline stays white.
        tapAt(plain, 0.5f, 0.6f);
        plain.findViewById(R.id.b_red).performClick();
        Bitmap ga1 = BitmapFactory.decodeFile(new File(folder, "ga1.jpg").getPath());
        assertNear(Color.RED, ga1.getPixel(ga1.getWidth() / 2, ga1.getHeight() * 6 / 10));
        assertNear(WHITE, ga1.getPixel(3, 3));
    }

    // C11: Back asks; Yes saves like the button (over a continued page), No closes.
    @Test
    public void backPromptSavesOrCloses() throws Exception {
        ClrngMain m = openTwoRegionPage();
        tapAt(m, 0.25f, 0.5f);
        // Back does not close the editor at once; it shows a Save prompt first.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("You want to Save ?", ((TextView) prompt.findViewById(R.id.txt_dia)).getText().toString());
        prompt.findViewById(R.id.btn_yes).performClick();
        File page = new File(folder, "ga4.jpg");
        // Yes overwrites ga4.jpg, the file openTwoRegionPage wrote, so the tapped left region
        // reads red at (20, 80).
        assertNear(Color.RED, BitmapFactory.decodeFile(page.getPath()).getPixel(20, 80));
        assertEquals(page.getPath(), shadowOf(m).getNextStartedActivity().getStringExtra("patharr"));
        assertTrue(m.isFinishing());

        ClrngMain fresh = openPage(new Intent(ctx, ClrngMain.class).putExtra("stateId", 5));
        fresh.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // No on a fresh page closes it without writing ga5.jpg.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(fresh.isFinishing());
        assertTrue(!new File(folder, "ga5.jpg").exists());
    }

    // The prompt saves a fresh page into the app folder; a page whose file cannot be written stays
    // open with its drawing, and Save and the prompt both say so.
    @Test
    public void failedSaveKeepsEditorOpen() throws Exception {
        ClrngMain fresh = openPage(new Intent(ctx, ClrngMain.class).putExtra("stateId", 6));
        fresh.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A fresh page with no file of its own is saved by the prompt as ga6.jpg in the app
        // folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(new File(folder, "ga6.jpg").isFile());
        assertEquals(new File(folder, "ga6.jpg").getPath(), shadowOf(fresh).getNextStartedActivity().getStringExtra("patharr"));

        File old = new File(folder, "old");
        old.mkdirs();
        File page = writePng(new File(old, "ga8.jpg"), twoRegionPage());
        ClrngMain m = openPage(new Intent(ctx, ClrngMain.class).putExtra("state", page.getPath()));
        tapAt(m, 0.25f, 0.5f);
        // Removing the file and then its folder, after the page has loaded, makes the later save
        // fail.
        page.delete();
        old.delete();
        m.findViewById(R.id.b_red).performClick();
        assertEquals("The drawing could not be saved", ShadowToast.getTextOfLatestToast());
        assertTrue(!m.isFinishing());
        // A failed save starts no viewer and leaves the editor open.
        assertNull(shadowOf(m).getNextStartedActivity());
        // Clearing the toast ensures the next message comes from the prompt's save and not from
        // the button's.
        ShadowToast.reset();
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_yes).performClick();
        assertEquals("The drawing could not be saved", ShadowToast.getTextOfLatestToast());
        assertTrue(!m.isFinishing() && !prompt.isShowing());
        // Even after both failures the drawing is kept: the region filled before the save is still
        // red.
        assertEquals(Color.RED, at(m, 0.25f, 0.5f));
    }

    // C12: the saved-page viewer shares a content uri and sets the live wallpaper to the page.
    @Test
    public void savedPageViewerSharesAndSetsWallpaper() throws Exception {
        File page = writePng(new File(folder, "ga6.jpg"), twoRegionPage());
        FrGaleryListImageshowSave v = Robolectric.buildActivity(FrGaleryListImageshowSave.class,
                new Intent(ctx, FrGaleryListImageshowSave.class).putExtra("patharr", page.getPath())).setup().get();
        assertNotNull(((android.widget.ImageView) v.findViewById(R.id.imageView1)).getDrawable());
        v.findViewById(R.id.bt).performClick();
        Intent share = shadowOf(v).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content uri, which comes from FileProvider; that is why setUp clears its
        // root cache.
        assertEquals("content", uri.getScheme());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(ctx.getString(R.string.recommand_message)));

        // set stores the page path under "ownkiss" in "cube2settings" and opens the live wallpaper
        // chooser for HuntFallWallpaper.
        v.set(null);
        assertEquals(page.getPath(), v.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));
        Intent live = shadowOf(v).getNextStartedActivity();
        assertEquals(new ComponentName(ctx, HuntFallWallpaper.class),
                live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    // C13, C14: My creations lists the folder; its viewer steps, wraps, shares and sets.
    @Test
    public void myCreationsListsAndBrowses() throws Exception {
        FrLoadTree empty = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        // An empty folder shows a toast and closes the list.
        assertEquals("Album Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        writePng(new File(folder, "ga1.jpg"), twoRegionPage());
        writePng(new File(folder, "ga2.jpg"), twoRegionPage());
        FrLoadTree tree = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        GridView gv = tree.findViewById(R.id.gridview);
        assertEquals(2, gv.getAdapter().getCount());
        View tile = gv.getAdapter().getView(1, null, gv);
        assertEquals(tree.fileNames[1], ((TextView) tile.findViewById(R.id.text)).getText().toString());
        gv.performItemClick(null, 1, 1);
        Intent open = shadowOf(tree).getNextStartedActivity();
        // A click passes the tile's position as "pos".
        assertEquals(1, open.getIntExtra("pos", -1));

        FrGaleryListImageshow v = Robolectric.buildActivity(FrGaleryListImageshow.class, open).setup().get();
        // From the last picture, next wraps to 0. At 0, prev leaves the position at 0, and next
        // then moves back to 1.
        v.findViewById(R.id.next).performClick();
        assertEquals(0, v.position);
        v.findViewById(R.id.prev).performClick();
        assertEquals(0, v.position);
        v.findViewById(R.id.next).performClick();
        assertEquals(1, v.position);
        v.findViewById(R.id.bt).performClick();
        assertEquals("content", ((Uri) shadowOf(v).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        v.setpal(null);
        // setpal stores the absolute path of the picture now shown, index 1.
        assertEquals(tree.absolutePaths[1], v.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));
        assertEquals(new ComponentName(ctx, HuntFallWallpaper.class), shadowOf(v).getNextStartedActivity()
                .getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    // C15: the old gallery lists the folder's pictures (same count on a second visit) and shows them;
    // without storage it says so and closes.
    @Test
    public void oldGalleryListsAndShows() throws Exception {
        writePng(new File(folder, "a.png"), twoRegionPage());
        writePng(new File(folder, "b.jpg"), twoRegionPage());
        // notes.txt is not a picture, so only two entries are expected.
        new File(folder, "notes.txt").createNewFile();
        GaleryList list = null;
        // imagePaths is a static field. The second visit checks that the count stays at two rather
        // than the same files being added again.
        for (int visit = 0; visit < 2; visit++) {
            list = Robolectric.buildActivity(GaleryList.class).setup().get();
            // The list's adapter arrives from background work, so the test polls with idle for up
            // to about two seconds.
            for (int i = 0; i < 100 && list.listView.getAdapter() == null; i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals(2, list.listView.getAdapter().getCount());
        }
        ListView lv = list.listView;
        lv.getAdapter().getView(0, null, lv);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(GaleryListImageshow.class.getName(), open.getComponent().getClassName());
        // The click passes the whole path array, not just the chosen item.
        assertArrayEquals(GaleryList.imagePaths, open.getStringArrayExtra("patharr"));

        GaleryListImageshow v = Robolectric.buildActivity(GaleryListImageshow.class, open).setup().get();
        v.findViewById(R.id.next).performClick();
        assertEquals(0, v.position);
        v.findViewById(R.id.bt).performClick();
        // The share goes through a chooser, so the real send intent is nested as EXTRA_INTENT.
        Intent chooser = shadowOf(v).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        GaleryList none = Robolectric.buildActivity(GaleryList.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    /** The phone's picture collection for the multi-select gallery. */
    public static class FakeMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/pics/1.jpg", 1});
            cursor.addRow(new Object[]{"/pics/2.jpg", 2});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    // C16: the multi-select gallery's check boxes toggle their picture's selection.
    @Test
    public void multiSelectGalleryTogglesSelection() {
        // Registers FakeMedia under the MediaStore authority, so the gallery's picture query
        // reaches it.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        AndroidCustomGalleryActivity a = Robolectric.buildActivity(AndroidCustomGalleryActivity.class).setup().get();
        GridView gv = a.findViewById(R.id.PhoneImageGrid);
        assertEquals(2, gv.getAdapter().getCount());
        // The row's tag holds the ItemHolder, whose check box is wired to the picture's index.
        CheckBox box = ((app.ui2.ItemHolder) gv.getAdapter().getView(1, null, gv).getTag()).checkBox;
        box.performClick();
        // Each click flips both checked[1] and the box itself.
        assertTrue(a.checked[1] && box.isChecked());
        box.performClick();
        assertTrue(!a.checked[1] && !box.isChecked());
    }

    // The grid adapter and the saturation/value box also work when built in code.
    @Test
    public void gridAdapterAndPickerBuiltInCodeShowTheirContent() {
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.ui2.ImageItem item = new app.ui2.ImageItem();
        item.path = "ga1.jpg";
        item.bitmap = twoRegionPage();
        GridView parent = new GridView(a);
        // A plain Activity serves as the context. The adapter's row shows the item's path as text
        // and its bitmap as the image.
        View row = new app.ui2.GridAdapter(a, R.layout.clrnggrid_single2, java.util.Arrays.asList(item)).getView(0, null, parent);
        assertEquals("ga1.jpg", ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.grid_image)).getDrawable());

        // Built with null attributes, as when the view is created in code.
        colorpicker.SVPicker sv = new colorpicker.SVPicker(a, null, 0);
        sv.setInitialColor(Color.BLUE);
        int exact = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // A view built in code has no size until it is measured and laid out. An exact 300×300
        // pass comes first, and only then is the picker bitmap checked.
        sv.measure(exact, exact);
        sv.layout(0, 0, 300, 300);
        assertNotNull(sv.pickerBitmap);
    }
}
