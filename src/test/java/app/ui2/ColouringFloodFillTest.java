/*
 * Opens the colouring screen on a generated page and checks pixels after taps. Positions are
 * fractions of the page. It relies on the static helpers of ColouringJobsTest to write the PNG,
 * start the activity, tap and read pixels. Colours are picked by calling paintClicked with a
 * tagged view, the way a palette button would. Undo and redo are the screen's own buttons, pressed
 * through performClick. Red is the colour in effect before any pick.
 */
package app.ui2;

import static naveen.GoodFriday.ColouringJobsTest.at;
import static naveen.GoodFriday.ColouringJobsTest.openPage;
import static naveen.GoodFriday.ColouringJobsTest.tapAt;
import static naveen.GoodFriday.ColouringJobsTest.twoRegionPage;
import static naveen.GoodFriday.ColouringJobsTest.writePng;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import naveen.GoodFriday.ClrngMain;
import naveen.GoodFriday.R;
import storage.StorageDirs;

/** Rules of the colouring canvas: the fill's region and tolerance, and the undo/redo order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringFloodFillTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    ClrngMain open(Bitmap page) throws Exception {
        // The page is saved as PNG under the file name the screen receives through the "state"
        // extra. The extension in the name does not change the format written.
        File file = writePng(new File(StorageDirs.scopedDir(ctx), "ga9.jpg"), page);
        return openPage(new Intent(ctx, ClrngMain.class).putExtra("state", file.getPath()));
    }

    static void patch(Bitmap page, int x0, int y0, int color) {
        // Fills a 30x30 square whose top-left corner is (x0, y0). The callers keep the squares 20
        // pixels apart on a 160x160 page, so regions never touch.
        for (int y = y0; y < y0 + 30; y++) for (int x = x0; x < x0 + 30; x++) page.setPixel(x, y, color);
    }

    static void colour(ClrngMain m, int color) {
        View button = new View(m);
        // paintClicked reads the colour from the tag, so any view tagged with the hex form works
        // as a palette button. Opaque blue formats as #FF0000FF.
        button.setTag(String.format("#%08X", color));
        m.paintClicked(button);
    }

    // Every channel within 100 of the seed colour belongs to the region; 101 away is a border.
    @Test
    public void regionTakesColoursWithinToleranceOfTheSeed() throws Exception {
        Bitmap page = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        patch(page, 10, 10, Color.rgb(155, 155, 155));
        patch(page, 10, 60, Color.rgb(154, 154, 154));
        patch(page, 60, 10, Color.rgb(255, 154, 255));
        patch(page, 60, 60, Color.rgb(160, 255, 200));
        ClrngMain m = open(page);
        // The tap lands on white (255,255,255). A 155 grey is exactly 100 away and joins the fill.
        // 154 grey is 101 away and stays. 255/154/255 is 101 off in green and stays. 160/255/200
        // is at most 95 off and joins.
        tapAt(m, 0.9f, 0.9f);
        assertEquals(Color.RED, at(m, 25 / 160f, 25 / 160f));
        assertEquals(Color.rgb(154, 154, 154), at(m, 25 / 160f, 75 / 160f));
        assertEquals(Color.rgb(255, 154, 255), at(m, 75 / 160f, 25 / 160f));
        assertEquals(Color.RED, at(m, 75 / 160f, 75 / 160f));
        // The white background joined as well, so the fill spreads over everything reachable
        // within tolerance, not only the seed patch.
        assertEquals(Color.RED, at(m, 0.1f, 0.9f));

        colour(m, Color.BLUE);
        // Tapping the grey patch that was left fills just that patch. Its red surroundings differ
        // by 154 in green, so the earlier red fill at (0.9, 0.9) is untouched.
        tapAt(m, 25 / 160f, 75 / 160f);
        assertEquals(Color.BLUE, at(m, 25 / 160f, 75 / 160f));
        assertEquals(Color.RED, at(m, 0.9f, 0.9f));
    }

    // Undo steps back one fill at a time down to the page, redo forward up to the last fill; a
    // fill after an undo is drawn, can itself be undone, and replaces the undone fills.
    @Test
    public void undoAndRedoFollowFillOrder() throws Exception {
        ClrngMain m = open(twoRegionPage());
        // Undo and redo are the buttons with ids b_green and b_blue.
        View undo = m.findViewById(R.id.b_green), redo = m.findViewById(R.id.b_blue);
        // The left region is filled red first, then the right region blue, giving a history of two
        // fills.
        tapAt(m, 0.25f, 0.5f);
        colour(m, Color.BLUE);
        tapAt(m, 0.75f, 0.5f);
        undo.performClick();
        assertEquals(Color.RED, at(m, 0.25f, 0.5f));
        assertEquals(Color.WHITE, at(m, 0.75f, 0.5f));
        // The second undo removes the red fill and returns to the bare page. The third has nothing
        // left to undo and changes nothing.
        undo.performClick();
        undo.performClick();
        assertEquals(Color.WHITE, at(m, 0.25f, 0.5f));
        redo.performClick();
        assertEquals(Color.RED, at(m, 0.25f, 0.5f));
        assertEquals(Color.WHITE, at(m, 0.75f, 0.5f));
        // The second redo brings back blue. The third, at the top of history, does nothing.
        redo.performClick();
        redo.performClick();
        assertEquals(Color.BLUE, at(m, 0.75f, 0.5f));

        // Undo removes blue. Filling green then replaces blue in the redo history, so no later
        // redo returns it.
        undo.performClick();
        colour(m, Color.GREEN);
        tapAt(m, 0.75f, 0.5f);
        assertEquals(Color.GREEN, at(m, 0.75f, 0.5f));
        // The undo removes only green. Red, the older fill, stays.
        undo.performClick();
        assertEquals(Color.WHITE, at(m, 0.75f, 0.5f));
        assertEquals(Color.RED, at(m, 0.25f, 0.5f));
        redo.performClick();
        assertEquals(Color.GREEN, at(m, 0.75f, 0.5f));
        // Green is the last fill, so an extra redo leaves it in place.
        redo.performClick();
        assertEquals(Color.GREEN, at(m, 0.75f, 0.5f));
    }
}
