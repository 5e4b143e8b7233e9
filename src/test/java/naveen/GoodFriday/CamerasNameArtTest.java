/*
 * Drives NameArtActivity through its exposed fields the way a user would, then checks what it
 * built. Typing into textInput fills nameArtLayout with rows of sticker views. The size bar, style
 * spinner and background picker then change those stickers or the layout's background, and Save
 * inserts a row through the content resolver. Three helpers turn views into numbers the assertions
 * can compare: a sticker count across rows, and the centre pixel of a bitmap. Each test builds a
 * fresh activity, so no state carries between them.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs K11-K12 of the cameras area: name art from letter stickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CamerasNameArtTest {

    /**
     * Decodes the drawable resource itself and samples its centre pixel. The background check then
     * compares against whatever sb2 holds instead of a hard-coded colour.
     */
    private static int colorOf(NameArtActivity a, int drawableId) {
        Bitmap b = BitmapFactory.decodeResource(a.getResources(), drawableId);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * The cast assumes the background is bitmap-backed; any other drawable throws
     * ClassCastException and fails the test.
     */
    private static int centre(android.graphics.drawable.Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Sums the children of every row, so the count ignores how stickers wrap. It requires every
     * direct child of art to be a LinearLayout.
     */
    private static int stickers(LinearLayout art) {
        int n = 0;
        for (int i = 0; i < art.getChildCount(); i++) {
            n += ((LinearLayout) art.getChildAt(i)).getChildCount();
        }
        return n;
    }

    // K11: text, size, style and background
    @Test
    public void nameArtBuildsStickerRows() {
        NameArtActivity a = Robolectric.buildActivity(NameArtActivity.class).setup().get();
        // Five characters give four stickers here, so one of these characters produces no sticker.
        // All four fit in one row because the row limit is ten.
        a.textInput.setText("Ab c#");
        assertEquals(1, a.nameArtLayout.getChildCount());
        assertEquals(4, stickers(a.nameArtLayout));

        // Only this one point of the mapping is pinned: progress 20 gives a sticker width of 60
        // pixels.
        a.sizeSeekBar.setProgress(20);
        View sticker = ((LinearLayout) a.nameArtLayout.getChildAt(0)).getChildAt(0);
        assertEquals(60, sticker.getLayoutParams().width);

        // Clearing the rows first means the later count of four can only come from the spinner's
        // selection rebuilding them, not from the rows already there.
        a.nameArtLayout.removeAllViews();
        a.styleSpinner.setSelection(2);
        // The spinner reports its selection through a message posted to the main looper, so the
        // looper must be idled before the rows exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, stickers(a.nameArtLayout));

        RecyclerView backgrounds = a.findViewById(R.id.background_selector);
        assertEquals(4, backgrounds.getAdapter().getItemCount());
        // The tile at index 1 is expected to set sb2, the second of the four backgrounds, as the
        // layout background.
        backgrounds.getChildAt(1).performClick();
        assertEquals(colorOf(a, R.drawable.sb2), centre(a.nameArtLayout.getBackground()));
    }

    // K11 rule: rows hold at most 10 stickers
    @Test
    public void nameArtWrapsRowsOfTen() {
        NameArtActivity a = Robolectric.buildActivity(NameArtActivity.class).setup().get();
        // Twelve letters wrap into a full row of ten and a second row of two.
        a.textInput.setText("abcdefghijkl");
        assertEquals(2, a.nameArtLayout.getChildCount());
        assertEquals(10, ((LinearLayout) a.nameArtLayout.getChildAt(0)).getChildCount());
        assertEquals(2, ((LinearLayout) a.nameArtLayout.getChildAt(1)).getChildCount());
    }

    // K12
    @Test
    public void nameArtSavesAPngToTheGallery() {
        NameArtActivity a = Robolectric.buildActivity(NameArtActivity.class).setup().get();
        a.textInput.setText("Hi");
        a.findViewById(R.id.save_button).performClick();
        assertEquals("Name art saved to gallery!", ShadowToast.getTextOfLatestToast());
        // The save is expected to have made exactly one insert, so the first recorded insert holds
        // its MediaStore column values.
        ContentValues values = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", values.getAsString("mime_type"));
        assertTrue(values.getAsString("_display_name").startsWith("NameArt_"));
        assertEquals("Pictures/NameArt", values.getAsString("relative_path"));
    }
}
