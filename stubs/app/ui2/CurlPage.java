/* Stand-in for the page-curl library's page mesh (the library is served by no registry): one
   flat textured rectangle in GL units, shifted sideways by `offset` while a page turns. It does
   not curl. */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class CurlPage {
    /** GL texture name of this page in the current GL context; null until uploaded. */
    public int[] textures;
    public Bitmap bitmap;
    public final RectF rect = new RectF();
    /** Horizontal shift in GL units. */
    public float offset;
    private boolean bitmapChanged;
    private float texRight = 1f, texBottom = 1f;
    private final FloatBuffer vertices = buffer();
    private final FloatBuffer texCoords = buffer();

    private static FloatBuffer buffer() {
        return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapChanged = true;
    }

    public synchronized void setRect(RectF r) {
        rect.set(r);
    }

    /** Back to flat, unshifted; the texture is uploaded again on the next draw. */
    public synchronized void reset() {
        textures = null;
        offset = 0f;
    }

    public synchronized void draw(GL10 gl) {
        if (bitmap == null) {
            return;
        }
        gl.glEnable(GL10.GL_TEXTURE_2D);
        if (textures == null) {
            textures = new int[1];
            gl.glGenTextures(1, textures, 0);
            bitmapChanged = true;
        }
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        if (bitmapChanged) {
            upload(gl);
            bitmapChanged = false;
        }
        float left = rect.left + offset;
        float right = rect.right + offset;
        // Triangle strip: top-left, bottom-left, top-right, bottom-right. Bitmap row 0 is the
        // texture's t = 0, the top of the page.
        vertices.clear();
        vertices.put(new float[] {left, rect.top, left, rect.bottom, right, rect.top, right, rect.bottom});
        vertices.position(0);
        texCoords.clear();
        texCoords.put(new float[] {0f, 0f, 0f, texBottom, texRight, 0f, texRight, texBottom});
        texCoords.position(0);
        gl.glColor4f(1f, 1f, 1f, 1f);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    /** OpenGL ES 1.0 wants power-of-two textures: the page goes into the top-left corner of one. */
    private void upload(GL10 gl) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int potW = Integer.highestOneBit(Math.max(w - 1, 1)) << 1;
        int potH = Integer.highestOneBit(Math.max(h - 1, 1)) << 1;
        Bitmap pot = Bitmap.createBitmap(potW, potH, Bitmap.Config.ARGB_8888);
        new Canvas(pot).drawBitmap(bitmap, 0f, 0f, null);
        texRight = w / (float) potW;
        texBottom = h / (float) potH;
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, pot, 0);
        pot.recycle();
    }
}
