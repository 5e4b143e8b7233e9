/* Stand-in for the page-curl library's view (the library is served by no registry): a
   GLSurfaceView that draws the pages of a CurlPageProvider through CurlRenderer, one page in
   portrait and two side by side in landscape. A horizontal swipe turns one page; the old page
   slides away instead of curling. */
package naveen.GoodFriday;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.ui2.CurlPage;
import app.ui2.CurlProvider;
import app.ui2.CurlRenderer;
import curl.CurlPageProvider;
import listeners.ScreenCallbacks;

public class CurlView extends GLSurfaceView implements CurlProvider {
    private static final long TURN_MILLIS = 300;

    public final CurlRenderer renderer;
    public final CurlPage leftPage = new CurlPage();
    public final CurlPage rightPage = new CurlPage();
    /** The page being turned away, drawn above the others while it slides. */
    public final CurlPage curlPage = new CurlPage();
    /** Page size in pixels as the renderer lays it out; 0 until the surface has a size. */
    public int pageWidth;
    public int pageHeight;
    private CurlPageProvider pageProvider;
    private ScreenCallbacks sizeChangedObserver;
    private int currentIndex;
    private float downX;
    /** -1: the old page slides left (next page), 1: right (previous page), 0: no turn. */
    private int turnDirection;
    private long turnStart;

    public CurlView(Context context) {
        this(context, null);
    }

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All page and animation state is guarded by the renderer's lock, the lock onDrawFrame
        // already holds.
        renderer = new CurlRenderer(this);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setPageProvider(CurlPageProvider provider) {
        synchronized (renderer) {
            pageProvider = provider;
            currentIndex = 0;
            updatePages();
        }
        requestRender();
    }

    public void setSizeChangedObserver(ScreenCallbacks observer) {
        sizeChangedObserver = observer;
    }

    /** 1: one page, 2: two pages side by side. */
    public void setViewMode(int mode) {
        renderer.setViewMode(mode);
        updatePages();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        synchronized (renderer) {
            int count = pageProvider == null ? 0 : pageProvider.getPageCount();
            currentIndex = Math.max(0, Math.min(index, count - 1));
            updatePages();
        }
        requestRender();
    }

    /** Clears behind the pages; a view background would cover the GL surface. */
    @Override
    public void setBackgroundColor(int color) {
        renderer.backgroundColor = color;
        requestRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedObserver != null) {
            sizeChangedObserver.onSizeChanged(w, h);
        }
        updatePages();
        requestRender();
    }

    /**
     * Has the provider draw the visible pages. The left page is drawn first, so the provider's
     * last page is the current one.
     */
    @Override
    public void updatePages() {
        synchronized (renderer) {
            if (pageProvider == null) {
                return;
            }
            // Before the surface is laid out the page size follows the view's own size.
            int w = pageWidth > 0 ? pageWidth : getWidth() / Math.max(renderer.state, 1);
            int h = pageHeight > 0 ? pageHeight : getHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            renderer.removePage(leftPage);
            renderer.removePage(rightPage);
            if (renderer.state == 2 && currentIndex > 0) {
                pageProvider.updatePage(leftPage, w, h, currentIndex - 1);
                leftPage.setRect(renderer.leftPageBounds);
                renderer.addPage(leftPage);
            }
            if (currentIndex < pageProvider.getPageCount()) {
                pageProvider.updatePage(rightPage, w, h, currentIndex);
                rightPage.setRect(renderer.rightPageBounds);
                renderer.addPage(rightPage);
            }
            if (turnDirection != 0) {
                renderer.addPage(curlPage);
            }
        }
    }

    @Override
    public void beforeDrawFrame() {
        synchronized (renderer) {
            if (turnDirection == 0) {
                return;
            }
            float t = (SystemClock.uptimeMillis() - turnStart) / (float) TURN_MILLIS;
            if (t >= 1f) {
                turnDirection = 0;
                renderer.removePage(curlPage);
                return;
            }
            curlPage.offset = turnDirection * t * curlPage.rect.width();
            requestRender();
        }
    }

    /**
     * Only the touch-down and lift positions count in this stub: moves are ignored, and a page
     * turns only after the finger lifts, if it travelled more than an eighth of the view width.
     * The library's view instead bends the page under the finger as it moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float min = getWidth() / 8f;
                if (dx < -min) {
                    turnPage(1);
                } else if (dx > min) {
                    turnPage(-1);
                }
                return true;
            default:
                return true;
        }
    }

    /** step 1: next page (swipe to the left), -1: previous page. */
    private void turnPage(int step) {
        synchronized (renderer) {
            int next = currentIndex + step;
            if (pageProvider == null || next < 0 || next >= pageProvider.getPageCount()) {
                return;
            }
            curlPage.setBitmap(rightPage.bitmap);
            curlPage.setRect(rightPage.rect);
            curlPage.offset = 0f;
            turnDirection = -step;
            turnStart = SystemClock.uptimeMillis();
            currentIndex = next;
            updatePages();
        }
        requestRender();
    }
}
