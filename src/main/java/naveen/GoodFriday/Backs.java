/*
 * Builds two rows of tappable image tiles at runtime, thirty backgrounds and fourteen overlays,
 * and records the last tile tapped in each row. Each tile carries its index as its view tag.
 * onClick reads that tag and compares the tile's parent with the two stored rows to decide which
 * flag and index to set, then highlights the tapped tile. setBacks only opens a confirmation
 * dialog; its OK button is given ConfirmDialogListener with case 0 and this activity.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui2.ConfirmDialogListener;

/**
 * Picks the live wallpaper's background (n1..n30, the 25th is "bg") and its overlay (bg1..bg14).
 * The confirm dialog's OK is ConfirmDialogListener case 0, which saves the picked ones and opens
 * the wallpaper preview.
 */
public class Backs extends Activity implements View.OnClickListener {
    // A flag is 0 once that image has been picked; only picked images are saved.
    public int backgroundFlag = 1;
    /**
     * Position of the last tapped tile in backgroundRow; it only has a meaning once backgroundFlag
     * is 0.
     */
    public int backgroundIndex;
    /**
     * Same flag for the overlay row; the clock fields hold the overlay pick despite their names.
     */
    public int clockFlag = 1;
    public int clockIndex;
    public LinearLayout backgroundRow;
    public LinearLayout overlayRow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backs);
        backgroundRow = (LinearLayout) findViewById(R.id.backs_backgrounds);
        overlayRow = (LinearLayout) findViewById(R.id.backs_overlays);
        // Index i is saved as "bg3" + (i + 1), which the wallpaper draws with n(i + 1); bg325 is "bg".
        for (int i = 0; i < 30; i++) {
            addChoice(backgroundRow, i == 24 ? "bg" : "n" + (i + 1), i);
        }
        // Index i is saved as "clock3" + (i + 1), drawn with bg(i + 1).
        for (int i = 0; i < 14; i++) {
            addChoice(overlayRow, "bg" + (i + 1), i);
        }
    }

    /**
     * Tiles are appended in index order, so a tile's tag always equals its child position in the
     * row.
     */
    private void addChoice(LinearLayout row, String drawableName, int index) {
        // Tiles are 96 dp square; at density 2.0 that is 192 px, with margin and padding of 192 /
        // 16 = 12 px.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        int pad = size / 16;
        ImageView image = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(pad, pad, pad, pad);
        image.setLayoutParams(params);
        image.setPadding(pad, pad, pad, pad);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The drawable is looked up by name at runtime, so a renamed drawable is not caught at
        // build time.
        image.setImageResource(getResources().getIdentifier(drawableName, "drawable", getPackageName()));
        image.setTag(index);
        image.setOnClickListener(this);
        row.addView(image);
    }

    /** A tap on a tile picks it and marks it in its row. */
    @Override
    public void onClick(View view) {
        // The row is taken from the tile's parent, so tiles must stay direct children of
        // backgroundRow or overlayRow.
        LinearLayout row = (LinearLayout) view.getParent();
        int index = (Integer) view.getTag();
        // Any parent other than backgroundRow counts as the overlay row.
        if (row == backgroundRow) {
            backgroundFlag = 0;
            backgroundIndex = index;
        } else {
            clockFlag = 0;
            clockIndex = index;
        }
        // Only the tapped tile in that row turns yellow and the rest are cleared; the other row
        // keeps its own mark.
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setBackgroundColor(i == index ? Color.YELLOW : Color.TRANSPARENT);
        }
    }

    /**
     * Takes a View so it can serve as a button handler; Cancel only closes the dialog and saves
     * nothing.
     */
    public void setBacks(View v) {
        new AlertDialog.Builder(this)
                .setMessage("Set the chosen background and overlay as the live wallpaper?")
                .setPositiveButton("OK", new ConfirmDialogListener(0, this))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
