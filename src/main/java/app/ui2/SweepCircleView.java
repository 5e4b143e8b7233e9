/*
 * A preview view whose constructor puts a red-to-white sweep gradient on the shared drawPaint and
 * sets gradientMode to 2. onDraw paints a circle with that paint.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SweepGradient;
import android.view.View;

import naveen.GoodFriday.ClrngMain;

public final class SweepCircleView extends View {
    public final ClrngMain main;

    public SweepCircleView(ClrngMain cm, Context context) {
        super(context);
        this.main = cm;
        cm.drawPaint.setColor(Color.WHITE);
        cm.drawPaint.setShader(null);
        cm.drawPaint.setAntiAlias(true);
        cm.drawPaint.setShader(new SweepGradient(60 * 2, 45 * 2, cm.redColor, cm.whiteColor));
        // Mode 2 is the value ColorPickTouchListener checks before it rebuilds this same sweep
        // shader.
        cm.gradientMode = 2;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The circle has radius 60 and its centre is the sweep centre (120, 90).
        canvas.drawCircle(120.0f, 90.0f, 30 * 2, this.main.drawPaint);
    }
}
