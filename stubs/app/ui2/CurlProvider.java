/* Stand-in for the page-curl library's view contract (the library is served by no registry):
   what CurlRenderer needs from the view it draws for. CurlView implements it. */
package app.ui2;

public interface CurlProvider {
    /** Runs on the GL thread before each frame draws its pages (animation step). */
    void beforeDrawFrame();

    /** Renders the visible pages again for the current page size and index. */
    void updatePages();

    /** Asks for one more frame. */
    void requestRender();
}
