/*
 * Robolectric tests that drive the app's banner grid, photo-frame editors, crop screen and
 * name-art dialog through real intents, clicks, synthetic touches and activity results. They then
 * check backgrounds, drawn pixels, saved files, shared preferences and the intents that were
 * started. Static helpers give every test the same path: open starts an activity with an optional
 * banner extra and lays its window out at a fixed size, touch and touch2 feed one- or two-finger
 * events, draw renders a view so pixels can be read, and pickColour drives the newest
 * colour-picker dialog. After any action that posts work, the main looper must be idled before its
 * results are read. Before each test, FileProvider's static root cache is emptied so each test's
 * new folders resolve.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ktmt.vlcamera.custom.DraggableImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ui2.ColorPickerDialog;
import app.ui2.ColorWheelView;

/** Jobs E1-E14 of the editors area: banner grid, the three photo-frame editors, crop, name art. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsJobsTest {

    /**
     * Used as the expected FileProvider authority prefix, as the package of the live-wallpaper
     * component and in the store link inside the share text.
     */
    static final String PKG = "naveen.GoodFriday";

    /** FileProvider keeps the roots of the first test's folders in a static cache; each test has new ones. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Walks every declared field by reflection rather than naming one, so every static Map
        // field on FileProvider is emptied whatever it is called.
        for (java.lang.reflect.Field f : androidx.core.content.FileProvider.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && java.util.Map.class.isAssignableFrom(f.getType())) {
                // setAccessible is needed for private fields, and f.get(null) only works because
                // the filter above admits static fields alone.
                f.setAccessible(true);
                ((java.util.Map<?, ?>) f.get(null)).clear();
            }
        }
    }

    /**
     * Runs every task queued on the main looper; Robolectric's paused looper leaves posted
     * runnables pending until this is called.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the drawable resource id the background was created from, or 0 when the view has no
     * background, so tests can compare against R.drawable ids instead of pixels.
     */
    static int bgRes(View v) {
        return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * Renders at the laid-out size; a view that was never laid out has width or height 0 and
     * createBitmap would throw, so callers pass views from laidOut or open.
     */
    static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Down time and event time are both now and metaState is 0; dispatchTouchEvent sends the event
     * through the view's listeners and onTouchEvent as a real touch would, and recycle returns it
     * to the pool afterwards.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A two-finger event: both fingers at (x0, y), (x1, y). */
    static void touch2(View v, int action, float x0, float x1, float y) {
        // Pointer ids 0 and 1 match the pointer index 1 that callers shift into
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP, so the second finger is the one going down or
        // up.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = y;
        }
        long t = SystemClock.uptimeMillis();
        // Builds a two-pointer event from touchscreen source with precision 1; both pointers share
        // the same action, as the framework expects for multi-touch events.
        MotionEvent e = MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Depth-first search in pre-order, checking the root itself first; it returns the first match,
     * or null when no view of that type exists in the tree.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the screen out at 480 x 800 px, as a phone has it before the user touches it. */
    static <T extends Activity> T laidOut(T a) {
        // Idles first so work posted during setup has run before measuring.
        idle();
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force 480 x 800 whatever the content asks for; without measure and layout
        // every view stays 0 x 0, and centre coordinates and draw would be meaningless.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return a;
    }

    /**
     * A banner of 0 puts no extra at all, which is how E1 checks the editor's default background;
     * setup takes the activity through create, start, resume and visible.
     */
    static <T extends Activity> T open(Class<T> type, int banner) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        if (banner != 0) {
            i.putExtra("banner", banner);
        }
        return laidOut(Robolectric.buildActivity(type, i).setup().get());
    }

    /**
     * BitmapFactory returns null for data it cannot decode, which the assertNotNull checks on
     * saved files rely on.
     */
    static Bitmap decode(File f) throws Exception {
        try (java.io.FileInputStream in = new java.io.FileInputStream(f)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Writes a solid-colour PNG into the app cache dir; PNG is lossless, so the quality value has
     * no effect. The crop test uses a 200 x 100 image so a quarter turn shows up as height greater
     * than width.
     */
    static File png(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Picks a colour on the open ColorPickerDialog: a tap on the ring (optional), then the centre. */
    static void pickColour(boolean tapRing) {
        // The newest dialog must be the picker, so callers tap a colour button just before calling
        // this.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        ColorWheelView wheel = find(picker.getWindow().getDecorView(), ColorWheelView.class);
        if (tapRing) {
            touch(wheel, MotionEvent.ACTION_DOWN, 290, 160); // angle 0 of the sweep: red
        }
        // A down and up at the centre confirms, and the picker must then be closed. Without a ring
        // tap, the colour is whatever the picker starts with; styledTextIsAdded expects red there,
        // the colour picked just before.
        touch(wheel, MotionEvent.ACTION_DOWN, 160, 160);
        touch(wheel, MotionEvent.ACTION_UP, 160, 160);
        assertFalse(picker.isShowing());
    }

    // E1: a banner button opens v1 with that banner as background (banner 20 included)
    @Test
    public void bannerOpensEditorWithItsBackground() {
        // Built without laidOut because only clicks and started intents are checked, not sizes or
        // pixels.
        AppsGallerySocial g = Robolectric.buildActivity(AppsGallerySocial.class).setup().get();
        g.findViewById(R.id.b20).performClick();
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(AppFrbgSimpleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20, next.getIntExtra("banner", 0));
        // The captured intent is reused as-is, so the banner extra goes from the grid to the
        // editor.
        AppFrbgSimpleActivity a = Robolectric.buildActivity(AppFrbgSimpleActivity.class, next).setup().get();
        assertEquals(R.drawable.sb20, bgRes(a.bannerView));
        assertEquals(R.drawable.sb7, bgRes(open(AppFrbgSimpleActivity.class, 7).bannerView));
        // no banner extra: the layout's own (empty) background stays
        assertEquals(0, bgRes(open(AppFrbgSimpleActivity.class, 0).bannerView));
    }

    // E2: settings panel, camera, home, store, keyboard settings
    @Test
    public void gridButtonsDoWhatTheySay() {
        AppsGallerySocial g = Robolectric.buildActivity(AppsGallerySocial.class).setup().get();
        ShadowActivity s = shadowOf(g);
        // The panel starts invisible; each settings click toggles it, and opening it sets the
        // static AppsGallerySocial.pick to 1.
        View panel = g.findViewById(R.id.fram2);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        g.settings.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1, AppsGallerySocial.pick);
        g.settings.performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        g.cam.performClick();
        // Camera capture is started for a result with request code 0.
        ShadowActivity.IntentForResult camera = s.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode);
        g.galary.performClick();
        assertEquals(MainActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        // ripple and keyboard are called directly with null as the clicked view, and each must
        // start an activity.
        g.ripple(null);
        assertEquals("market://details?id=naveen.waterripple3dKeyBoard", s.getNextStartedActivity().getDataString());
        g.keyboard(null);
        assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS,
                s.getNextStartedActivityForResult().intent.getAction());
    }

    // E3 + E4 + E10: stickers are added, moved by touch only while editing, flipped and deleted
    @Test
    public void stickerIsAddedDraggedFlippedAndDeleted() {
        // Banner 3 only gives the editor a background; cx and cy are the centre of the editor's
        // laid-out size.
        AppFrbgSimpleActivity a = open(AppFrbgSimpleActivity.class, 3);
        DraggableImageView ed = a.editImage;
        int cx = ed.getWidth() / 2, cy = ed.getHeight() / 2;
        // st5 adds a sticker and hides the sticker strip; its centre pixel drawn at the editor
        // centre shows the sticker is placed centred.
        a.st5(null);
        assertEquals(View.INVISIBLE, a.stickerScroll.getVisibility());
        Bitmap sticker = ed.selectedItem.bitmap;
        int colour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        assertEquals(colour, draw(ed).getPixel(cx, cy));

        // the editor is disabled until a panel button: a drag does nothing
        touch(ed, MotionEvent.ACTION_DOWN, cx, cy);
        touch(ed, MotionEvent.ACTION_MOVE, cx + 100, cy);
        assertEquals(colour, draw(ed).getPixel(cx, cy));

        // setwall shows the strip again and turns editing on, so the same drag now moves the
        // sticker.
        a.setwall(null);
        assertEquals(View.VISIBLE, a.stickerScroll.getVisibility());
        touch(ed, MotionEvent.ACTION_DOWN, cx, cy);
        touch(ed, MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(ed, MotionEvent.ACTION_UP, cx + 100, cy);
        // The sticker now sits 100 px to the right and the old centre is transparent, which shows
        // nothing else draws behind items.
        assertEquals(colour, draw(ed).getPixel(cx + 100, cy));
        assertEquals(Color.TRANSPARENT, draw(ed).getPixel(cx, cy));
        // pinch: fingers 20 px apart move to 40 px, the sticker doubles in size
        int r = sticker.getWidth() / 2, x = cx + 100;
        assertEquals(Color.TRANSPARENT, draw(ed).getPixel(x + r * 3 / 2, cy));
        // The first finger goes down alone, then pointer index 1 joins 20 px from it; the move
        // spreads them to 40 px, a scale of 40 / 20 = 2.
        touch(ed, MotionEvent.ACTION_DOWN, x - 10, cy);
        touch2(ed, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, x + 10, cy);
        touch2(ed, MotionEvent.ACTION_MOVE, x - 20, x + 20, cy);
        // The second finger lifts first and the first finger last, ending the gesture in the same
        // order a device would.
        touch2(ed, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, x + 20, cy);
        touch(ed, MotionEvent.ACTION_UP, x - 20, cy);
        assertEquals(colour, draw(ed).getPixel(x + r * 3 / 2, cy));

        // flip swaps in a new bitmap object; assertNotSame only checks identity, not the mirrored
        // pixels.
        a.flip(null);
        assertNotSame(sticker, ed.selectedItem.bitmap);
        // delete clears the selection and removes the sticker, so neither its first nor its moved
        // spot keeps any colour.
        a.delete(null);
        assertNull(ed.selectedItem);
        assertEquals(Color.TRANSPARENT, draw(ed).getPixel(cx, cy));
        assertEquals(Color.TRANSPARENT, draw(ed).getPixel(cx + 100, cy));
        // flip and delete with nothing selected change nothing
        a.flip(null);
        a.delete(null);
        assertNull(ed.selectedItem);
    }

    // E4 (Clrng): flipv mirrors the selected item upside down; a tap on an empty spot selects nothing
    @Test
    public void clrngFlipsUpsideDown() {
        ClrngHindiFrbgSimpleActivity a = open(ClrngHindiFrbgSimpleActivity.class, 0);
        a.setwall(null);
        // A 10 x 10 red bitmap with a blue top row; after an upside-down flip the blue row must be
        // row 9 and row 0 red.
        Bitmap two = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        two.eraseColor(Color.RED);
        for (int x = 0; x < 10; x++) {
            two.setPixel(x, 0, Color.BLUE);
        }
        a.imageEditor.addItem(new items.BitmapItem(two));
        a.flipv(null);
        assertEquals(Color.BLUE, a.imageEditor.selectedItem.bitmap.getPixel(5, 9));
        assertEquals(Color.RED, a.imageEditor.selectedItem.bitmap.getPixel(5, 0));
        // A tap at (2, 2) in the corner hits no item, and the selection becomes null.
        touch(a.imageEditor, MotionEvent.ACTION_DOWN, 2, 2);
        touch(a.imageEditor, MotionEvent.ACTION_UP, 2, 2);
        assertNull(a.imageEditor.selectedItem);
    }

    // E5: CropActivity picks, crops and returns the file (ConfirmDialogListener case 1)
    @Test
    public void cropScreenReturnsCroppedPhoto() throws Exception {
        // Wider than tall, so the rotation can be detected later.
        File photo = png("photo.png", Color.GREEN, 200, 100);
        CropActivity c = laidOut(Robolectric.buildActivity(CropActivity.class).setup().get());
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        // The picker intent is wrapped in a chooser, so the GET_CONTENT request sits under
        // EXTRA_INTENT.
        Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, inner.getAction());
        assertEquals("image/*", inner.getType());
        // Feeds the result straight to the crop screen with a file Uri pointing at the test photo.
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A quarter turn turns the 200 x 100 photo into one 100 wide and 200 high, which the
        // height check below relies on.
        c.rotatePhoto(null);
        c.cropPhoto(null);
        // cropPhoto asks for confirmation first; the positive button runs the save, and idle lets
        // its posted work finish before the result is read.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        String path = shadowOf(c).getResultIntent().getStringExtra("cpath");
        // The same path is returned in the result and stored under "cpath" in prefs "Score", along
        // with "new" set to 11.
        assertEquals(path, c.getSharedPreferences("Score", 0).getString("cpath", ""));
        assertEquals(11, c.getSharedPreferences("Score", 0).getInt("new", 0));
        Bitmap cropped = decode(new File(path));
        // The centre pixel stays green, so cropping kept the photo's content.
        assertEquals(Color.GREEN, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));
        assertTrue(cropped.getHeight() > cropped.getWidth()); // rotated a quarter
        assertTrue(c.isFinishing());
    }

    // E5: a cancelled picker closes the crop screen without a result
    @Test
    public void cancelledPickLeavesNothing() {
        // No layout is needed because no image is loaded before the cancel.
        CropActivity c = Robolectric.buildActivity(CropActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        // A cancel with null data must still set RESULT_CANCELED and finish the screen.
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());
    }

    // E5: the editor adds the cropped photo from prefs "Score" cpath; none stored adds nothing
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void croppedPhotoBecomesAnItem() throws Exception {
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 4);
        a.addphotos(null);
        // addphotos opens CropActivity for request code 6, the code whose result reads the stored
        // path.
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(6, crop.requestCode);
        // With no "cpath" stored yet, a successful result adds no item.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertNull(a.editView.selectedItem);

        File photo = new File(a.getCacheDir(), "crop.png");
        // The 30 x 20 PNG is written with the JVM's ImageIO, outside Android's Bitmap, so the
        // item's size comes only from decoding that file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        a.getSharedPreferences("Score", 0).edit().putString("cpath", photo.getPath()).commit();
        // The same result code, now with the path stored, must add the photo at its own size and
        // leave the editor enabled.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(30, a.editView.selectedItem.bitmap.getWidth());
        assertEquals(20, a.editView.selectedItem.bitmap.getHeight());
        assertTrue(a.editView.isEnabled());
    }

    // E6 + E19: text from MainActivityT, fonts, text and shadow colours, OK adds the text as an item
    @Test
    public void styledTextIsAdded() {
        AppFrbgSimpleActivity a = open(AppFrbgSimpleActivity.class, 1);
        // The text button opens MainActivityT for request code 12; the typed text comes back in
        // the "hindi" extra.
        a.facebookButton.performClick();
        ShadowActivity.IntentForResult t = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MainActivityT.class.getName(), t.intent.getComponent().getClassName());
        assertEquals(12, t.requestCode);
        shadowOf(a).receiveResult(t.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Amen"));
        Dialog d = ShadowDialog.getLatestDialog();
        // Idles so the dialog's posted setup has run before textView1 is read.
        idle();
        TextView text = (TextView) d.findViewById(R.id.textView1);
        assertEquals("Amen", text.getText().toString());
        Typeface before = text.getTypeface();
        // Each font button sets a new Typeface object on the preview, so identity is enough to see
        // the change.
        d.findViewById(R.id.txt9).performClick();
        assertNotSame(before, text.getTypeface());

        // button1 sets the text colour and also stores it under "color" in the default shared
        // preferences.
        d.findViewById(R.id.button1).performClick();
        pickColour(true);
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(a).getInt("color", 0));
        // button2 sets the shadow colour, with shadow radius 1.
        d.findViewById(R.id.button2).performClick();
        pickColour(false);
        assertEquals(Color.RED, text.getShadowColor());
        assertEquals(1f, text.getShadowRadius(), 0f);

        // OK closes the dialog and adds the text as a bitmap item as wide as the preview view.
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        assertEquals(text.getWidth(), a.editImage.selectedItem.bitmap.getWidth());
    }

    // E6 (v2) cancel only closes the dialog
    @Test
    public void textDialogCancelAddsNothing() {
        // The v2 editor uses the same request code 12 for text.
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 2);
        a.facebookButton.performClick();
        ShadowActivity.IntentForResult t = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(12, t.requestCode);
        shadowOf(a).receiveResult(t.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Peace"));
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing a font and then cancelling must still add no item.
        d.findViewById(R.id.txt3).performClick();
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        assertNull(a.editView.selectedItem);
    }

    // E7 + E8: v2 saves the frame to the picture folder, then shares that file
    @Test
    public void saveThenShare() throws Exception {
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 5);
        // st2 adds a sticker so the frame has content, and button1 saves it.
        a.st2(null);
        a.findViewById(R.id.button1).performClick();
        File saved = a.imageFile;
        // The file name starts with the app_filename string, ends in .jpg and lies in
        // StorageDirs.scopedDir.
        assertTrue(saved.getName().startsWith(a.getString(R.string.app_filename)));
        assertTrue(saved.getName().endsWith(".jpg"));
        assertEquals(storage.StorageDirs.scopedDir(a), saved.getParentFile());
        assertNotNull(decode(saved));

        // shares sends the saved imageFile through a content Uri of authority PKG + ".provider",
        // which is why the FileProvider roots are cleared before each test.
        a.shares(null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(PKG + ".provider", uri.getAuthority());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "Let Me Recommend you This Application!   https://play.google.com/store/apps/details?id=" + PKG));
    }

    // E8 + E9 (v1): share and set-as-wallpaper save the frame first; the wallpaper reads "ownkiss"
    @Test
    public void v1SharesAndSetsWallpaper() {
        AppFrbgSimpleActivity a = open(AppFrbgSimpleActivity.class, 2);
        // v1 saves the frame to shareFile first, then sends it.
        a.shares(null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(a.shareFile.exists());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Jesus Blessings App. Let Me Recommend"));

        // set shows textLayout, stores the saved path under "ownkiss" in "cube2settings" and
        // starts the live-wallpaper screen for HuntFallWallpaper.
        a.set(null);
        assertEquals(View.VISIBLE, a.textLayout.getVisibility());
        String path = a.getSharedPreferences("cube2settings", 0).getString("ownkiss", "");
        assertTrue(new File(path).exists());
        Intent live = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName(PKG, HuntFallWallpaper.class.getName()),
                live.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // rate finishes the editor.
        a.rate(null);
        assertTrue(a.isFinishing());
    }

    // E9 (v2): set saves the frame and makes it the wallpaper background
    @Test
    public void v2SetsWallpaperFromSavedFrame() {
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 6);
        // v2 stores its own imageFile path as "ownkiss" and keeps the editor enabled.
        a.set(null);
        assertTrue(a.editView.isEnabled());
        assertEquals(a.imageFile.getPath(), a.getSharedPreferences("cube2settings", 0).getString("ownkiss", ""));
        assertEquals(new ComponentName(PKG, HuntFallWallpaper.class.getName()), shadowOf(a).getNextStartedActivity()
                .getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    // E11: name art from letter stickers, sized by the seek bar, added as one item
    @Test
    public void nameArtIsAddedAsItem() {
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 8);
        a.addNameArt(null);
        Dialog d = ShadowDialog.getLatestDialog();
        idle();
        LinearLayout art = (LinearLayout) d.findViewById(R.id.name_art_layout);
        ((EditText) d.findViewById(R.id.edit_text)).setText("ab c#");
        assertEquals(1, art.getChildCount());
        assertEquals(4, ((LinearLayout) art.getChildAt(0)).getChildCount());
        ((SeekBar) d.findViewById(R.id.seek_bar)).setProgress(20);
        assertEquals(60, ((LinearLayout) art.getChildAt(0)).getChildAt(0).getLayoutParams().width);
        ((EditText) d.findViewById(R.id.edit_text)).setText("abcdefghijkl");
        assertEquals(2, art.getChildCount());
        // Idles so layout work settles before save turns the art into one item.
        idle();
        d.findViewById(R.id.save_button).performClick();
        assertFalse(d.isShowing());
        assertNotNull(a.editView.selectedItem);
    }

    // E12: from the poster maker (banner 99) the poster's bitmap is the background
    @Test
    public void posterBitmapIsBackground() {
        Bitmap poster = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The static croppedBitmap must be set before banner 99 opens the editor, which uses that
        // same object as the background, not a copy.
        naveen.GoodFriday.Poster.MainActivity.croppedBitmap = poster;
        AppFrbgSimpleActivity2 a = open(AppFrbgSimpleActivity2.class, 99);
        assertSame(poster, ((BitmapDrawable) a.backgroundView.getBackground()).getBitmap());
    }

    // E13 + E10 (Clrng): frame buttons set the background and enable the editor; rate brings the strip back
    @Test
    public void clrngBackgrounds() {
        ClrngHindiFrbgSimpleActivity a = open(ClrngHindiFrbgSimpleActivity.class, 0);
        // The frame strip is visible when the screen opens.
        assertEquals(View.VISIBLE, a.scrollView.getVisibility());
        // Pairs of button id and expected drawable; fm1 gives ga2 and fm8 gives ga1, so the
        // mapping is listed rather than derived from numbers.
        int[][] map = {{R.id.fm1, R.drawable.ga2}, {R.id.fm8, R.drawable.ga1}, {R.id.fm12, R.drawable.ga12},
            {R.id.fm13, R.drawable.ga13}, {R.id.fm18, R.drawable.ga18}, {R.id.fm19, R.drawable.ga19}, {R.id.fm20, R.drawable.ga20}};
        for (int[] m : map) {
            // rate before each click disables the editor and brings the strip back, so every pair
            // starts from the same state.
            a.rate(null);
            assertFalse(a.imageEditor.isEnabled());
            a.findViewById(m[0]).performClick();
            assertEquals(m[1], bgRes(a.imageView));
            assertTrue(a.imageEditor.isEnabled());
            assertEquals(View.INVISIBLE, a.scrollView.getVisibility());
        }
    }

    // E14: Clrng saves the frame and opens the colouring screen on it
    @Test
    public void clrngSavesAndOpensColouring() throws Exception {
        ClrngHindiFrbgSimpleActivity a = open(ClrngHindiFrbgSimpleActivity.class, 0);
        // fm3 sets a frame and st7 adds a sticker before button1 saves and opens ClrngMain with
        // the file path in the "state" extra.
        a.findViewById(R.id.fm3).performClick();
        a.st7(null);
        a.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ClrngMain.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("state"));
        assertTrue(saved.getName().endsWith("no.jpg"));
        assertNotNull(decode(saved));
        // The toast text must match exactly, including the two spaces before the path.
        assertEquals("File is Saved in  " + saved, ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    // E6 + E8 + E9 (Clrng): text dialog fonts and colours, share and wallpaper use a saved frame
    @Test
    public void clrngTextShareAndWallpaper() {
        ClrngHindiFrbgSimpleActivity a = open(ClrngHindiFrbgSimpleActivity.class, 0);
        a.facebookButton.performClick();
        ShadowActivity.IntentForResult t = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MainActivityT.class.getName(), t.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(t.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Hope"));
        Dialog d = ShadowDialog.getLatestDialog();
        idle();
        // The preview gets the typed text with one trailing space.
        assertEquals("Hope ", a.previewText.getText().toString());
        Typeface before = a.previewText.getTypeface();
        d.findViewById(R.id.txt14).performClick();
        assertNotSame(before, a.previewText.getTypeface());
        d.findViewById(R.id.button2).performClick();
        pickColour(true);
        assertEquals(Color.RED, a.previewText.getShadowColor());
        d.findViewById(R.id.ok).performClick();
        assertNotNull(a.imageEditor.selectedItem);

        // Earlier started activities are cleared so the next one read is the share chooser, which
        // wraps the send intent under EXTRA_INTENT.
        shadowOf(a).clearNextStartedActivities();
        a.shares(null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PKG + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // Sharing starts only the chooser and nothing else.
        assertNull(shadowOf(a).getNextStartedActivity());

        // set saves a frame file that must exist at the stored "ownkiss" path before the
        // live-wallpaper screen opens.
        a.set(null);
        assertTrue(new File(a.getSharedPreferences("cube2settings", 0).getString("ownkiss", "")).exists());
        assertEquals(new ComponentName(PKG, HuntFallWallpaper.class.getName()), shadowOf(a).getNextStartedActivity()
                .getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }
}
