package curl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.ui2.CurlPage;
import naveen.GoodFriday.CurlActivity;

/**
 * Pages of CurlActivity's reader: one sloka per page, the Hindi text above its English
 * transliteration and meaning, with the page number at the bottom.
 */
public class CurlPageProvider {
    public final CurlActivity activity;

    public CurlPageProvider(Context context) {
        this.activity = (CurlActivity) context;
    }

    public int getPageCount() {
        return activity.slokasHindi.length;
    }

    /** Draws page index at width x height into page. */
    public void updatePage(CurlPage page, int width, int height, int index) {
        String text = activity.slokasHindi[index] + "\n\n" + activity.slokasEnglish[index];
        // The view draws the current page last, so this leaves its text for the speak button.
        CurlActivity.displayText = text;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFF8E1);
        int pad = Math.max(width / 16, 4);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF3E2723);
        paint.setTextSize(Math.max(width / 20f, 12f));
        String number = (index + 1) + " / " + getPageCount();
        int textHeight = height - 3 * pad - (int) paint.getTextSize();
        StaticLayout layout = new StaticLayout(text, paint, width - 2 * pad, Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f, false);
        // Long slokas get smaller type until they fit the page.
        while (layout.getHeight() > textHeight && paint.getTextSize() > 8f) {
            paint.setTextSize(paint.getTextSize() * 0.9f);
            layout = new StaticLayout(text, paint, width - 2 * pad, Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f, false);
        }
        canvas.save();
        canvas.translate(pad, pad);
        layout.draw(canvas);
        canvas.restore();
        canvas.drawText(number, (width - paint.measureText(number)) / 2f, height - pad, paint);
        page.setBitmap(bitmap);
    }
}
