/*
 * Dialog that shows one color wheel, centered and padded in a vertical layout, under a title. The
 * wheel gets a DelegatingCallbacks built with this dialog rather than the stored listener, and
 * starts from the stored initial color. The dialog itself does no color handling.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.view.support.DelegatingCallbacks;

public final class ColorPickerDialog extends Dialog {
    public final ColorPickerListener listener;
    public final int initialColor;

    public ColorPickerDialog(Context context, ColorPickerListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DelegatingCallbacks callback = new DelegatingCallbacks(9, this);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(10, 10, 10, 10);

        ColorWheelView wheel = new ColorWheelView(getContext(), callback, this.initialColor);
        // -2 is the wrap-content size, so the layout takes the wheel's fixed 320 by 320
        // measurement.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        layout.addView(wheel, params);

        setContentView(layout);
        setTitle("Pick a Color");
    }
}
