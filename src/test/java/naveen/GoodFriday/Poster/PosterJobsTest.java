/*
 * Drives the poster maker's screens through Robolectric as a user would: the main poster screen,
 * the photo and background pickers and the two crop screens. Each hand-off is checked by its
 * request and result codes, 5 for photo layers and 6 for backgrounds. The pickers read pictures
 * through a content provider registered under the media authority, whose rows come from a static
 * path list filled before each test. Results are passed back by hand, crop screen to picker with
 * receiveResult and then picker to main screen, while the cropped bitmap itself travels through
 * static fields. The main screen's static selection state is cleared before every test, so one
 * test's selected layer cannot leak into the next.
 */
package naveen.GoodFriday.Poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import naveen.GoodFriday.AppFrbgSimpleActivity2;
import naveen.GoodFriday.R;

/** Jobs P1-P12 of the poster maker, run as a user runs them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterJobsTest {

    /** Media store stand-in: one "_data" row per path, in the order given. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Paths served as rows. A test fills this before the provider is registered and the picker
         * queries it, and reset clears it.
         */
        static final List<String> paths = new ArrayList<>();
        /**
         * Sort clause of the last query, kept so a test can check what order the picker asked for.
         */
        static String sortOrder;
        /**
         * When true, every query throws SecurityException, so a test can open a picker while
         * access is refused and lift the refusal later.
         */
        static boolean refused;   // as before the storage answer

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection, so every query returns the same rows; any
         * folder filtering therefore has to happen in the picker's own code, working on the paths.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (refused) throw new SecurityException("storage not granted");
            sortOrder = sort;
            // Only the _data column exists, and rows keep the list order, so paths.get(0) is the
            // first item the picker shows.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Runs before each test. The main screen's selected view and bitmap and the provider's list
     * and flag are static, so they would otherwise carry over from an earlier test.
     */
    @Before
    public void reset() {
        MainActivity.viewToDraw = null;
        MainActivity.bitmap_draw = null;
        FakeMedia.paths.clear();
        FakeMedia.refused = false;
    }

    /**
     * Creates, starts and resumes a new main poster screen on every call, while its static fields
     * persist across calls.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Writes a solid blue PNG of w by h pixels into a cache subfolder named dir and returns its
     * path. The folder name is what the picker's folder tabs match; the file name only encodes the
     * size, so two same-sized pictures in one folder share a file.
     */
    private static String picture(String dir, int w, int h) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), dir);
        folder.mkdirs();
        File file = new File(folder, "p" + w + "x" + h + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Runs every task already due on the main looper, such as posted snackbar or layout work,
     * without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a photo layer as the crop screen hands it over (result 5). */
    private static ViewGroup addLayer(MainActivity activity, int w, int h) {
        // The main screen reads this static field while handling the result, so it must be set
        // before onActivityResult runs.
        CropActivity.croppedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        CropActivity.croppedBitmap.eraseColor(Color.RED);
        // Request 5 with result 5 and no Intent data is exactly how the crop screen returns a
        // photo; the new layer is appended as the last child of rel1.
        activity.onActivityResult(5, 5, null);
        return (ViewGroup) activity.rel1.getChildAt(activity.rel1.getChildCount() - 1);
    }

    /**
     * Builds a MotionEvent with one pointer per point, with ids 0, 1 and so on in order; for a
     * second finger going down, the caller encodes the pointer index into the action.
     */
    private static MotionEvent touch(int action, float[]... points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        // After the coordinates: meta state 0, button state 0, precision 1 in x and y, device 0,
        // edge flags 0, source 0 and flags 0; down time and event time are both 0.
        return MotionEvent.obtain(0, 0, action, points.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Measures and lays out the picker's list at 320 by 400 px. Without a layout pass,
     * RecyclerView binds no holders and findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rcvListImg);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return list;
    }

    // P1: the poster maker opens portrait and immersive; first run sends the shortcut and marks the prefs.
    @Test
    public void opensPortraitWithShortcutAndPrefs() {
        // All first-run work happens during setup, so every check reads the state right after
        // open.
        MainActivity activity = open();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAppInstalled", false));
        assertEquals(4, MainActivity.sharedPreferences.getInt("tut", 0));
        boolean shortcut = false;
        // Any broadcast with the launcher's install-shortcut action counts; other broadcasts sent
        // at start are ignored.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            shortcut |= "com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction());
        assertTrue(shortcut);
        // Bars shown again: the screen re-hides them after 3 s (SystemUiListener 5 -> DispatchRunnable 7).
        activity.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(0);
        // Advances the main looper clock by 3 s so the delayed re-hide runs; the check after it
        // only shows the screen survived that callback.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(!activity.isFinishing());
    }

    // P2: the storage answer enables or disables export.
    @Test
    public void storagePermissionEnablesExport() {
        MainActivity activity = open();
        // Export stays disabled until the permission answer arrives with request code 100.
        assertTrue(!MainActivity.doneText.isEnabled());
        activity.onRequestPermissionsResult(100, new String[]{"p"}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows the per_miss toast and keeps export off; a later grant in the same
        // session still enables it.
        assertEquals(activity.getString(R.string.per_miss), ShadowToast.getTextOfLatestToast());
        assertTrue(!MainActivity.doneText.isEnabled());
        activity.onRequestPermissionsResult(100, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(MainActivity.doneText.isEnabled());
        // Enabling also swaps the background to bg_export, identified by the resource it was
        // created from.
        assertEquals(R.drawable.bg_export, shadowOf(MainActivity.doneText.getBackground()).getCreatedFromResId());
    }

    // P3: a template sets the fitted poster background; b11 is highlighted, markers hidden.
    @Test
    public void templateSetsBackground() {
        MainActivity activity = open();
        // Calls the template handler directly with a null view, so the handler must work without
        // one.
        activity.bn7(null);
        Bitmap shown = ((BitmapDrawable) activity.post1.getDrawable()).getBitmap();
        assertSame(activity.f_bitmap, shown);
        // The template is scaled to 320 px wide, and the container rel takes the scaled height.
        assertEquals(320, shown.getWidth());
        assertEquals(shown.getHeight(), activity.rel.getLayoutParams().height);
        // b11 in the accent colour marks the template option as chosen, while the bg_v1 marker
        // stays hidden.
        assertEquals(activity.getColor(R.color.colorAccent), ((android.graphics.drawable.ColorDrawable) activity.b11.getBackground()).getColor());
        assertEquals(View.INVISIBLE, activity.bg_v1.getVisibility());
        // A ready-made background button (b4 -> n3) shows its own marker instead.
        activity.b4.performClick();
        // Choosing a ready-made background moves the highlight: its marker bg_v3 appears and b11
        // returns to white.
        assertEquals(View.VISIBLE, activity.bg_v3.getVisibility());
        assertEquals(activity.getColor(R.color.white), ((android.graphics.drawable.ColorDrawable) activity.b11.getBackground()).getColor());
    }

    // P4 + P12: Photo tab -> picker (newest first, folder tabs) -> crop -> Done -> soft-edged layer.
    @Test
    public void addsPhotoLayerThroughPickerAndCrop() throws Exception {
        // Added in this order, so the DCIM picture is row 0 and is what a tap on the first item
        // must pick.
        FakeMedia.paths.add(picture("DCIM", 400, 300));
        FakeMedia.paths.add(picture("Download", 300, 300));
        // Registered under the media authority before any screen opens, so the picker's media
        // queries reach FakeMedia.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        MainActivity main = open();
        // The Photo tab starts the photo picker for result with request code 5, the code the main
        // screen later treats as a new layer.
        main.findViewById(R.id.ll_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(5, pick.requestCode);

        // Built with the intent the main screen started, as the system would.
        LoadImageActivity picker = Robolectric.buildActivity(LoadImageActivity.class, pick.intent).setup().get();
        // Newest first comes only from the sort clause passed in; FakeMedia itself returns rows
        // unsorted.
        assertEquals("datetaken DESC", FakeMedia.sortOrder);
        assertEquals(2, picker.adapter.getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.layoutNoPics).getVisibility());
        // The folder tab filters on the path: of the two pictures, only the one under Download
        // remains.
        picker.findViewById(R.id.tv4).performClick();   // Download folder only
        assertEquals(1, picker.adapter.getItemCount());
        picker.findViewById(R.id.tv1).performClick();   // all again
        // Back on all folders, item 0 is the DCIM picture, and its path must reach the crop screen
        // in the uri extra.
        laidOut(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(FakeMedia.paths.get(0), crop.intent.getStringExtra("uri"));

        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // With the 1:1 shape chosen, Done must return a square bitmap and result code 5.
        cropper.findViewById(R.id.lll_1_1).performClick();
        cropper.findViewById(R.id.buttonDone).performClick();
        assertEquals(5, shadowOf(cropper).getResultCode());
        assertEquals(CropActivity.croppedBitmap.getWidth(), CropActivity.croppedBitmap.getHeight());
        // The picker passes code 5 on as its own result and finishes, so the main screen receives
        // the photo in the picker's request slot.
        shadowOf(picker).receiveResult(crop.intent, 5, null);
        assertEquals(5, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        // Delivered with the original pick request, the result makes the main screen build the
        // layer from CropActivity.croppedBitmap.
        shadowOf(main).receiveResult(pick.intent, 5, null);
        ViewGroup layer = (ViewGroup) main.rel1.getChildAt(0);
        // A layer holds the unblurred bitmap in child 0, kept invisible and handed out as
        // bitmap_draw on selection, and the soft-edged copy in child 1, shown at alpha 125.
        ImageView original = (ImageView) layer.getChildAt(0), visible = (ImageView) layer.getChildAt(1);
        assertEquals(View.INVISIBLE, original.getVisibility());
        assertEquals(125, visible.getImageAlpha());
        Bitmap layerBitmap = ((BitmapDrawable) original.getDrawable()).getBitmap();   // square, fitted to the space
        int side = layerBitmap.getWidth();
        assertEquals(side, layerBitmap.getHeight());
        // The square's side equals the screen height minus forcalrel's height, so the layer is
        // fitted to the space that bar leaves free.
        assertEquals(main.getResources().getDisplayMetrics().heightPixels - main.forcalrel.getHeight(), side);
        // The blur slider's range is a third of the side, and the starting radius is half of that,
        // stored as text: a side of 300 would give max 100 and description "50".
        assertEquals(side / 3, MainActivity.sideBlurSeek.getMax());
        assertEquals("" + side / 3 / 2, visible.getContentDescription());
    }

    // P12: no pictures -> the empty note; back closes the picker.
    @Test
    public void emptyPickerShowsNoPicturesAndBackCloses() {
        // No provider is registered here, so the picker gets no picture rows and must show
        // layoutNoPics.
        LoadBackgroundActivity picker = Robolectric.buildActivity(LoadBackgroundActivity.class).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.layoutNoPics).getVisibility());
        assertEquals(picker.getString(R.string.select_bg), ((TextView) picker.findViewById(R.id.tv_toolbar)).getText().toString());
        // The toolbar back view alone closes the picker.
        picker.findViewById(R.id.back).performClick();
        assertTrue(picker.isFinishing());
    }

    // P12: opened before the storage answer, the picker stays open and lists the pictures on resume.
    @Test
    public void backgroundPickerOpensBeforeStorageAnswer() throws Exception {
        FakeMedia.paths.add(picture("DCIM", 400, 300));
        // With refused set, the query during setup throws SecurityException, as before the user
        // answers the storage request.
        FakeMedia.refused = true;
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        ActivityController<LoadBackgroundActivity> controller = Robolectric.buildActivity(LoadBackgroundActivity.class).setup();
        LoadBackgroundActivity picker = controller.get();
        // The refusal must not finish the picker; it stays open and waits.
        assertTrue(!picker.isFinishing());
        FakeMedia.refused = false;
        // Pausing and resuming repeats the query, which is now allowed, so the list fills and the
        // empty note goes.
        controller.pause().resume();
        assertEquals(1, picker.adapter.getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.layoutNoPics).getVisibility());
    }

    // P11: a picture that can't be read closes the background crop with a notice and no result; the picker stays.
    @Test
    public void unreadableBackgroundClosesCropWithNotice() {
        // Path of a file that is never written, so decoding it in the crop screen fails.
        FakeMedia.paths.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        LoadBackgroundActivity picker = Robolectric.buildActivity(LoadBackgroundActivity.class).setup().get();
        laidOut(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        CropBackgroundActivity cropper = Robolectric.buildActivity(CropBackgroundActivity.class, crop.intent).setup().get();
        // The crop screen gives up during setup, finishing with RESULT_CANCELED and a toast before
        // any crop control is used.
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        assertEquals("This photo can't be opened", ShadowToast.getTextOfLatestToast());
        // A cancelled crop leaves the picker open so another picture can be chosen.
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertTrue(!picker.isFinishing());
    }

    // P5 + selection rule: a touch selects the layer it lands on; one finger drags, two scale and rotate.
    @Test
    public void touchSelectsMovesScalesAndRotatesLayer() {
        MainActivity activity = open();
        // 600 by 300 is fitted to 320 by 160, which the max check below relies on.
        ViewGroup first = addLayer(activity, 600, 300);
        // Moving opacity with nothing selected must leave the layer at its starting alpha 125.
        MainActivity.seekBar.setProgress(40);           // no layer selected yet: nothing changes
        assertEquals(125, ((ImageView) first.getChildAt(1)).getImageAlpha());
        ViewGroup second = addLayer(activity, 300, 600);
        // A down event selects the layer it lands on: viewToDraw becomes its visible child,
        // bitmap_draw becomes the hidden original's bitmap, and the delete button and sliders
        // appear.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{10, 10}));
        assertSame(first.getChildAt(1), MainActivity.viewToDraw);
        assertSame(((BitmapDrawable) ((ImageView) first.getChildAt(0)).getDrawable()).getBitmap(), MainActivity.bitmap_draw);
        assertEquals(160 / 3, MainActivity.sideBlurSeek.getMax());   // 320x160 layer: short side / 3
        assertEquals(View.VISIBLE, MainActivity.delete.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.relativeforupseek.getVisibility());
        // One finger moves the layer by the pointer's offset from the down point: (10,10) to
        // (60,40) gives a shift of 50 and 30.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{60, 40}));
        assertEquals(50f, first.getTranslationX(), 0.01f);
        assertEquals(30f, first.getTranslationY(), 0.01f);

        // Touching the second layer moves the selection to it.
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{0, 0}));
        assertSame(second.getChildAt(1), MainActivity.viewToDraw);
        // The second finger goes down at (100,0): 100 px from the first finger, at angle 0.
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{0, 0}, new float[]{100, 0}));
        // The fingers are now 200 px apart on the vertical. 200 / 100 gives scale 2, the line
        // turning from 0 to 90 degrees gives rotation 90, and since the first finger stayed at
        // (0,0) there is no shift.
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{0, 0}, new float[]{0, 200}));
        assertEquals(2f, second.getScaleX(), 0.01f);
        assertEquals(90f, second.getRotation(), 0.01f);
        assertEquals(0f, second.getTranslationX(), 0.01f);
    }

    // P6 + P7: opacity and edge blur act on the selected layer; radius never below 1.
    @Test
    public void opacityAndEdgeBlurActOnSelectedLayer() {
        MainActivity activity = open();
        ViewGroup layer = addLayer(activity, 320, 320);
        // Moving the blur slider before any selection must not throw.
        MainActivity.sideBlurSeek.setProgress(5);        // nothing selected yet: no crash, no change
        layer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{1, 1}));
        ImageView visible = (ImageView) layer.getChildAt(1);
        // Opacity maps the slider value straight to image alpha.
        MainActivity.seekBar.setProgress(200);
        assertEquals(200, visible.getImageAlpha());
        Bitmap before = ((BitmapDrawable) visible.getDrawable()).getBitmap();
        // Progress 0 is raised to radius 1, which is stored both in blurRadius and as the layer's
        // content description, and the visible bitmap is replaced by a new one.
        MainActivity.sideBlurSeek.setProgress(0);
        assertEquals("1", visible.getContentDescription());
        assertEquals(1, activity.blurRadius);
        assertTrue(before != ((BitmapDrawable) visible.getDrawable()).getBitmap());
        // Above 1, the stored radius follows the slider value exactly.
        MainActivity.sideBlurSeek.setProgress(40);
        assertEquals("40", visible.getContentDescription());
        // Pixels 0..1 px from the edge are nearly opaque at radius 1 and nearly clear at radius 40.
        assertTrue(Color.alpha(((BitmapDrawable) visible.getDrawable()).getBitmap().getPixel(0, 160)) < 40);
    }

    // Rule: the blur mask keeps the core solid and fades over about the radius at each edge.
    @Test
    public void blurMaskFadesOverRadius() {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // applyBlurMask is static and keeps the picture's size and its centre colour; below, a
        // radius of 30 on a 300 by 200 picture.
        Bitmap soft = MainActivity.applyBlurMask(30, photo);
        assertEquals(300, soft.getWidth());
        assertEquals(255, Color.alpha(soft.getPixel(150, 100)));
        assertEquals(Color.RED, soft.getPixel(150, 100));
        // Along the middle row: under 40 at x 0, between 80 and 180 one radius in at x 30, above
        // 215 at x 60, and 255 at the centre.
        assertTrue(Color.alpha(soft.getPixel(0, 100)) < 40);
        int atRadius = Color.alpha(soft.getPixel(30, 100));
        assertTrue("" + atRadius, atRadius > 80 && atRadius < 180);
        assertTrue(Color.alpha(soft.getPixel(60, 100)) > 215);
        // A corner fades from two edges at once, so it is clearer than any single-edge point,
        // under 10.
        assertTrue(Color.alpha(soft.getPixel(0, 0)) < 10);
    }

    // P8: delete asks first; No keeps the layer, Yes removes the whole layer and hides the controls.
    @Test
    public void deleteRemovesSelectedLayerAfterConfirm() {
        MainActivity activity = open();
        ViewGroup keep = addLayer(activity, 200, 200);
        ViewGroup gone = addLayer(activity, 200, 200);
        // Selects the second layer, so delete targets it and not the first.
        gone.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{1, 1}));
        MainActivity.delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No only dismisses the dialog; both layers stay.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(2, activity.rel1.getChildCount());
        MainActivity.delete.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes removes the whole layer group from rel1, clears the selection and hides the delete
        // button and the sliders.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, activity.rel1.getChildCount());
        assertSame(keep, activity.rel1.getChildAt(0));
        assertNull(MainActivity.viewToDraw);
        assertEquals(View.INVISIBLE, MainActivity.delete.getVisibility());
        assertEquals(View.GONE, MainActivity.relativeforupseek.getVisibility());
    }

    // P9 + P11: gallery button -> background picker -> crop (rotate, 16:9) -> Done -> poster background.
    @Test
    public void backgroundFromGalleryThroughCrop() throws Exception {
        FakeMedia.paths.add(picture("Screenshots", 400, 300));
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        MainActivity main = open();
        // The gallery button starts the background picker with request code 6, which the crop
        // screen also uses and the main screen reads as a new background.
        main.gal1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(6, pick.requestCode);
        assertEquals(LoadBackgroundActivity.class.getName(), pick.intent.getComponent().getClassName());

        LoadBackgroundActivity picker = Robolectric.buildActivity(LoadBackgroundActivity.class, pick.intent).setup().get();
        // The Screenshots tab matches the only picture's folder, so item 0 is that picture.
        picker.findViewById(R.id.tv3).performClick();   // Screenshots folder
        laidOut(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(6, crop.requestCode);

        CropBackgroundActivity cropper = Robolectric.buildActivity(CropBackgroundActivity.class, crop.intent).setup().get();
        assertEquals(320, cropper.cropImageView.getImageBitmap().getWidth());   // 400x300 fitted: 320x240
        // Rotating right swaps the sides of the shown bitmap, so its width becomes 240.
        cropper.findViewById(R.id.buttonRotateRight).performClick();
        assertEquals(240, cropper.cropImageView.getImageBitmap().getWidth());
        // 16:9 on a picture 240 wide takes the full width and a height of 240 * 9 / 16 = 135.
        cropper.findViewById(R.id.lll_16_9).performClick();
        cropper.findViewById(R.id.buttonDone).performClick();
        assertEquals(6, shadowOf(cropper).getResultCode());
        Bitmap cropped = CropBackgroundActivity.croppedBitmap;
        assertEquals(240, cropped.getWidth());
        assertEquals(135, cropped.getHeight());
        // Like the photo picker, the background picker passes the crop's code 6 on and finishes.
        shadowOf(picker).receiveResult(crop.intent, 6, null);
        assertTrue(picker.isFinishing());

        // The main screen scales the 240 by 135 crop to the poster width, 320 * 135 / 240 = 180;
        // the container takes that height and the template marker stays hidden.
        shadowOf(main).receiveResult(pick.intent, 6, null);
        Bitmap shown = ((BitmapDrawable) main.post1.getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        assertEquals(180, shown.getHeight());
        assertEquals(180, main.rel.getLayoutParams().height);
        assertEquals(View.INVISIBLE, main.bg_v1.getVisibility());
    }

    // Rule P11: each crop shape keeps its ratio; Original keeps the picture's; Cancel closes.
    @Test
    public void cropShapesKeepTheirRatios() throws Exception {
        // The 400 by 300 picture is shown fitted at 320 by 240, and every expected size below is
        // measured against that.
        Intent intent = new Intent().putExtra("uri", picture("x", 400, 300));   // fitted: 320x240
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Each shape takes the largest box of its ratio inside 320 by 240: 3:4 gives 180 by 240,
        // 9:16 gives 135 by 240, 4:6 gives 160 by 240, and 6:4 gives 320 by 213 because 320 / 1.5
        // = 213.3 is truncated. Free and Original keep the whole picture.
        int[][] expected = {{R.id.lll_free, 320, 240}, {R.id.lll_Original, 320, 240}, {R.id.lll_1_1, 240, 240},
                {R.id.lll_3_4, 180, 240}, {R.id.lll_4_3, 320, 240}, {R.id.lll_9_16, 135, 240},
                {R.id.lll_16_9, 320, 180}, {R.id.lll_4_6, 160, 240}, {R.id.lll_6_4, 320, 213}};
        for (int[] row : expected) {
            cropper.findViewById(row[0]).performClick();
            Bitmap out = cropper.cropView.getCroppedBitmap();
            // The id's entry name is the assertion message, so a failure names the shape.
            assertEquals(cropper.getResources().getResourceEntryName(row[0]), row[1], out.getWidth());
            assertEquals(cropper.getResources().getResourceEntryName(row[0]), row[2], out.getHeight());
        }
        // The shape chosen last still applies after rotating: 240 / 1.5 = 160.
        cropper.findViewById(R.id.buttonRotateLeft).performClick();   // now 240x320, 6:4 kept
        assertEquals(240, cropper.cropView.getCroppedBitmap().getWidth());
        assertEquals(160, cropper.cropView.getCroppedBitmap().getHeight());
        // Cancel closes the crop screen with RESULT_CANCELED.
        cropper.findViewById(R.id.buttonCancel).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
    }

    // P10: Next saves the poster as a JPEG and opens the editor with it (banner 99).
    @Test
    public void exportSavesJpegAndOpensEditor() throws Exception {
        MainActivity activity = open();
        // Lets work queued during setup run before Next is clicked.
        idle();
        activity.findViewById(R.id.ll_next).performClick();
        // The JPEG is expected as the only file in the Devotional Cards subfolder of the app's
        // external Pictures folder.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Devotional Cards");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(activity.getString(R.string.app_name)));
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpeg;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            jpeg = BitmapFactory.decodeStream(in);
        }
        // The image has the poster container's width, so it is drawn from rel at its laid-out
        // size.
        assertEquals(activity.rel.getWidth(), jpeg.getWidth());
        // Next also starts the editor, marked with banner 99 and type create_card.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppFrbgSimpleActivity2.class.getName(), editor.getComponent().getClassName());
        assertEquals(99, editor.getIntExtra("banner", 0));
        assertEquals("create_card", editor.getStringExtra("type"));
        // The editor's background is handed over through MainActivity.croppedBitmap at rel's
        // height, and selected_position is reset to -1.
        assertEquals(activity.rel.getHeight(), MainActivity.croppedBitmap.getHeight());   // the editor's background
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("selected_position", 0));
    }

    // Tabs and the colour button: Blend shows the seek bars, Bg the options; colour shows its snackbar.
    @Test
    public void tabsSwitchPanelsAndColourShowsSnackbar() {
        MainActivity activity = open();
        // Blend shows the slider panel and line3 and hides the footer; Bg reverses all three,
        // leaving line3 INVISIBLE rather than GONE.
        activity.findViewById(R.id.ll_blend).performClick();
        assertEquals(View.VISIBLE, MainActivity.relativeforupseek.getVisibility());
        assertEquals(View.GONE, activity.footer.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.line3.getVisibility());
        activity.findViewById(R.id.ll_bg).performClick();
        assertEquals(View.GONE, MainActivity.relativeforupseek.getVisibility());
        assertEquals(View.VISIBLE, activity.footer.getVisibility());
        assertEquals(View.INVISIBLE, MainActivity.line3.getVisibility());
        activity.colorback.performClick();
        // The snackbar is added through posted work, so the looper runs before its text is
        // searched for.
        idle();
        assertTrue(find(activity.getWindow().getDecorView(), "Replace with your own action"));
        activity.cam1.performClick();   // camera source: the camera app
        assertEquals(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(activity).getNextStartedActivity().getAction());
        // The static back button finishes the screen.
        MainActivity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; contentEquals
     * compares characters whatever CharSequence type the view holds.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
