/*
 * Draws a list of curl pages with OpenGL ES 1.0 under an orthographic projection that spans -1 to
 * 1 vertically and follows the aspect ratio horizontally. onSurfaceChanged sets that viewport
 * rectangle and calls updateLayout, which turns the fractional margins into bounds for the left
 * and right page, hands the page size in pixels to the view and asks it to redraw. setViewMode
 * switches between one page (mode 1) and two side-by-side pages (mode 2). Page-list edits,
 * setViewMode and onDrawFrame share the renderer's lock, so the list does not change while a frame
 * is drawn.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import naveen.GoodFriday.CurlView;

public final class CurlRenderer implements GLSurfaceView.Renderer {

    /**
     * Fractions of the viewport width (left, right) and height (top, bottom) cut from the page
     * area in updateLayout.
     */
    public RectF margins;
    public Vector pages;
    public RectF rightPageBounds;
    /**
     * Projection-space rectangle: top 1, bottom -1, left and right at minus and plus the aspect
     * ratio.
     */
    public RectF viewport;
    public int viewWidth;
    public int viewHeight;
    public CurlProvider curlView;
    public int backgroundColor;
    public RectF leftPageBounds;
    /**
     * View mode: 1 shows one page, 2 shows two.
     */
    public int state;

    /**
     * Starts with one page per screen (mode 1) and no margins; the viewport gets its size in
     * onSurfaceChanged.
     */
    public CurlRenderer(CurlProvider curlView) {
        this.curlView = curlView;
        this.pages = new Vector();
        this.margins = new RectF();
        this.viewport = new RectF();
        this.leftPageBounds = new RectF();
        this.rightPageBounds = new RectF();
        this.state = 1;
    }

    /**
     * Removing first keeps each page in the list at most once and moves a re-added page to the
     * end, so it is drawn last, on top.
     */
    public final synchronized void addPage(CurlPage curlPage) {
        removePage(curlPage);
        this.pages.add(curlPage);
    }

    public final synchronized void removePage(CurlPage curlPage) {
        // Vector.remove drops only the first match, so the loop repeats until no copy is left.
        while (true) {
            if (this.pages.remove(curlPage)) {
            } else {
                return;
            }
        }
    }

    /**
     * Values other than 1 and 2 change neither the mode nor the layout.
     */
    public final synchronized void setViewMode(int state) {
        if (state == 1) {
            this.state = state;
        } else if (state != 2) {
            return;
        }
        this.state = state;
        updateLayout();
    }

    public final void updateLayout() {
        CurlProvider provider;
        int state;
        int width;
        int height;
        // Before the first onSurfaceChanged the viewport is empty, so nothing is laid out and no
        // division by a zero width happens.
        if (this.viewport.width() != 0.0f && this.viewport.height() != 0.0f) {
            state = this.state;
            if (state == 1) {
                RectF rectF = this.rightPageBounds;
                rectF.set(this.viewport);
                float f = rectF.left;
                RectF rectF2 = this.viewport;
                rectF.left = f + (this.margins.left * rectF2.width());
                rectF.right -= this.margins.right * rectF2.width();
                rectF.top += this.margins.top * rectF2.height();
                rectF.bottom -= this.margins.bottom * rectF2.height();
                this.leftPageBounds.set(this.rightPageBounds);
                // In one-page mode the left bounds sit one page-width to the left of the right
                // page.
                this.leftPageBounds.offset(-this.rightPageBounds.width(), 0.0f);
                provider = this.curlView;
                // The pixel size scales the view size by the page's share of the viewport.
                // Example: a 1080-pixel-wide view with aspect 0.5625 has viewport width 1.125;
                // left and right margins of 0.1 leave 0.9, so width = 1080 * 0.9 / 1.125 = 864.
                width = (int) ((((float) this.viewWidth) * this.rightPageBounds.width()) / this.viewport.width());
                height = (int) ((((float) this.viewHeight) * this.rightPageBounds.height()) / this.viewport.height());
            } else if (state != 2) {
                return;
            } else {
                RectF rectF = this.rightPageBounds;
                rectF.set(this.viewport);
                float f = rectF.left;
                RectF rectF2 = this.viewport;
                rectF.left = f + (this.margins.left * rectF2.width());
                rectF.right -= this.margins.right * rectF2.width();
                rectF.top += this.margins.top * rectF2.height();
                rectF.bottom -= this.margins.bottom * rectF2.height();
                this.leftPageBounds.set(this.rightPageBounds);
                // Two-page mode splits the margin-reduced area at its horizontal centre, the left
                // half for the left page and the right half for the right page.
                float width3 = (this.rightPageBounds.left + this.rightPageBounds.right) / 2.0f;
                this.rightPageBounds.left = width3;
                this.leftPageBounds.right = width3;
                provider = this.curlView;
                width = (int) ((((float) this.viewWidth) * this.rightPageBounds.width()) / this.viewport.width());
                height = (int) ((((float) this.viewHeight) * this.rightPageBounds.height()) / this.viewport.height());
            }
            CurlView view = (CurlView) provider;
            view.pageWidth = width;
            view.pageHeight = height;
            view.updatePages();
            view.requestRender();
        }
    }

    @Override
    public final synchronized void onDrawFrame(GL10 gl10) {
        ((CurlView) this.curlView).beforeDrawFrame();

        // The colour's 0-255 channels are divided by 255 into the 0-1 range glClearColor takes.
        gl10.glClearColor(((float) Color.red(this.backgroundColor)) / 255.0f, ((float) Color.green(this.backgroundColor)) / 255.0f, ((float) Color.blue(this.backgroundColor)) / 255.0f, ((float) Color.alpha(this.backgroundColor)) / 255.0f);
        gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl10.glLoadIdentity();

        // Pages draw in list order, so later pages paint over earlier ones.
        for (int i = 0; i < this.pages.size(); i++) {
            ((CurlPage) this.pages.get(i)).draw(gl10);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        gl10.glViewport(0, 0, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        // Example: width 1080 and height 1920 give f = 0.5625, so the viewport runs from -0.5625
        // to 0.5625 across.
        float f = ((float) width) / ((float) height);
        this.viewport.top = 1.0f;
        this.viewport.bottom = -1.0f;
        this.viewport.left = -f;
        this.viewport.right = f;
        updateLayout();

        // The projection maps the viewport rectangle onto the surface, so page coordinates use
        // these units.
        gl10.glMatrixMode(GL10.GL_PROJECTION);
        gl10.glLoadIdentity();
        GLU.gluOrtho2D(gl10, this.viewport.left, this.viewport.right, this.viewport.bottom, this.viewport.top);
        gl10.glMatrixMode(GL10.GL_MODELVIEW);
        gl10.glLoadIdentity();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        gl10.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        gl10.glShadeModel(GL10.GL_SMOOTH);
        gl10.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl10.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);
        gl10.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
        gl10.glEnable(GL10.GL_LINE_SMOOTH);
        gl10.glDisable(GL10.GL_DEPTH_TEST);
        gl10.glDisable(GL10.GL_CULL_FACE);
        CurlView view = (CurlView) this.curlView;
        CurlPage page = view.curlPage;
        // A new surface means a new GL context, so the page's textures are cleared under that
        // page's own lock and both displayed pages are reset.
        synchronized (page) {
            page.textures = null;
        }
        view.leftPage.reset();
        view.rightPage.reset();
    }
}
