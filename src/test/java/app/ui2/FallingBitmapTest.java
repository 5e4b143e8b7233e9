/*
 * Exercises FallingBitmap directly, without a wallpaper engine. Tests set its public fields (x, y,
 * downward, swiping) to chosen values, call one step method, and read the fields back. Alpha is
 * read from the paint shared by all leaves, so each check follows right after its updateAlpha
 * call.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The falling leaves of the live wallpaper: wrap-around, fade and touch scatter. */
@RunWith(RobolectricTestRunner.class)
public class FallingBitmapTest {

    private static FallingBitmap leaf() {
        // A 200x200 flower on a 900 by 600 area. The leaf's own bitmap is made from this flower.
        return new FallingBitmap(900, 600, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void aTinyFlowerStillMakesALeafOfAtLeastOnePixel() {
        FallingBitmap leaf = new FallingBitmap(900, 600, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertEquals(1, leaf.bitmap.getWidth());
        // Even a 1x1 flower yields a leaf at least 1 pixel wide. A new leaf starts at minus its
        // own height, here -1, just above the top.
        assertEquals(-1f, leaf.y, 0f);
    }

    @Test
    public void aLeafFallingPastTheBottomRestartsAboveTheTopAtItsOrigin() {
        FallingBitmap leaf = leaf();
        // Half a pixel before wrapHeight, one downward step passes the edge. The leaf restarts at
        // minus its height and returns to originX, dropping the 40 pixels it had drifted.
        leaf.y = leaf.wrapHeight - 0.5f;
        leaf.x = leaf.originX + 40;
        leaf.fall(true);
        assertEquals(-leaf.bitmap.getHeight(), leaf.y, 0f);
        assertEquals(leaf.originX, leaf.x, 0f);

        // Rising, the wrap runs the other way: passing minus its height puts the leaf at
        // wrapHeight.
        leaf.y = -leaf.bitmap.getHeight() + 0.5f;
        leaf.fall(false);
        assertEquals(leaf.wrapHeight, leaf.y, 0f);
    }

    @Test
    public void alphaFadesByDirectionNearTheFarEdge() {
        FallingBitmap leaf = leaf();
        leaf.downward = true;
        // Moving down, alpha stays at 255 just above the middle and reaches 0 one pixel before the
        // bottom.
        leaf.y = leaf.wrapHeight / 2f - 1;
        leaf.updateAlpha();
        assertEquals(255, FallingBitmap.sharedPaint.getAlpha());
        leaf.y = leaf.wrapHeight - 1;
        leaf.updateAlpha();
        assertEquals(0, FallingBitmap.sharedPaint.getAlpha());

        // Moving up, the fade depends on direction: a third of the way down already gives 220.
        leaf.downward = false;
        leaf.y = leaf.wrapHeight / 3f;
        leaf.updateAlpha();
        assertEquals(220, FallingBitmap.sharedPaint.getAlpha());
    }

    @Test
    public void scatterPushesAwayFromTheTouchAndEndsAfterTwentySteps() {
        FallingBitmap leaf = leaf();
        leaf.x = 0;
        leaf.y = 0;
        leaf.swiping = true;
        // From (0, 0) with the touch at (500, 500), one scatter step moves the leaf 8 pixels away
        // from the touch on each axis.
        leaf.scatter(500, 500);
        assertEquals(-8f, leaf.x, 0.001f);
        assertEquals(-8f, leaf.y, 0.001f);
        // Nineteen more calls make twenty steps in all, after which swiping turns off.
        for (int i = 0; i < 19; i++) {
            leaf.scatter(500, 500);
        }
        assertFalse(leaf.swiping);
        // The scatter leaves a drift of 8 behind.
        assertEquals(8f, leaf.drift, 0f);
    }
}
