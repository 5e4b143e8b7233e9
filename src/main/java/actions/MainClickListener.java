/*
 * Routes every poster-editor button of MainActivity through one listener class, where the mode
 * fixed at construction selects the action in onClick. Most actions read or write MainActivity's
 * fields and statics directly. The gallery and photo pickers share the backgroundTouch flag. The
 * tab buttons recolour the three tab labels and underlines through selectTab, then show or hide
 * the footer and the blend seek area. Ready-made backgrounds go through showBackground, which
 * decodes and fits the bitmap, installs it, and resizes the container rel to match.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ui2.DialogClickListener;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.Poster.MainActivity;
import naveen.GoodFriday.R;

/**
 * Click listener of the poster maker's buttons; mode names the button (MainActivity.onCreate):
 * 0 gal1 (background from the gallery), 1 delete (confirm, then remove the selected layer),
 * 2 done_text and 16 ll_next (export), 3-9 and 11-13 b2..b11 (ready-made backgrounds n1..n10),
 * 10 ll_image (add a photo layer), 14 back, 15 ll_bg and 17 ll_blend (tabs), 18 cam1 (camera).
 */
public class MainClickListener implements View.OnClickListener {
    /** Backgrounds of b2..b11, in button order. */
    public static final int[] BACKGROUNDS = {R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4,
            R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9, R.drawable.n10};
    /**
     * Activity whose views and state every action reads and changes; it is also the context for
     * colours, intents and dialogs.
     */
    public final MainActivity activity;
    /**
     * Fixed button id: it selects the branch in onClick and, for modes 3-13 other than 10, also
     * gives the background index.
     */
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MainActivity a = activity;
        switch (mode) {
            case 0:
                tintSources(a.gal1);
                // backgroundTouch keeps a double tap from opening two pickers; onResume clears it.
                if (!a.backgroundTouch) {
                    a.backgroundTouch = true;
                    // Request code 6, unlike the photo picker's 5, lets the activity tell a
                    // background result from a photo result.
                    a.startActivityForResult(new Intent(a, LoadBackgroundActivity.class), 6);
                }
                break;
            case 1:
                // Nothing can be deleted while no layer is selected, so no dialog appears.
                if (MainActivity.viewToDraw == null) break;
                AlertDialog dialog = new AlertDialog.Builder(a)
                        .setMessage(R.string.poster_delete_layer)
                        .setPositiveButton(R.string.poster_yes, null)
                        .setNegativeButton(R.string.poster_no, null)
                        .create();
                dialog.show();
                // The listeners are attached after show(), because getButton returns the buttons
                // only once the dialog is shown. They replace the builder's null listeners, so
                // DialogClickListener modes 5 and 4 decide what each button does.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(dialog, 5));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener(dialog, 4));
                break;
            case 2:
            // Both the done text and the next button export through post_wall.
            case 16:
                a.post_wall();
                break;
            case 10:
                selectTab(MainActivity.tv_Image, MainActivity.line2);
                // Shares backgroundTouch with the gallery button, so a tap while either picker is
                // opening is ignored.
                if (!a.backgroundTouch) {
                    a.backgroundTouch = true;
                    a.startActivityForResult(new Intent(a, LoadImageActivity.class), 5);
                }
                break;
            case 14:
                a.onBackPressed();
                break;
            case 15:
                selectTab(MainActivity.tv_Bg, MainActivity.line);
                // The background tab shows the footer and hides the blend controls; the blend tab
                // (17) does the opposite.
                a.footer.setVisibility(View.VISIBLE);
                MainActivity.relativeforupseek.setVisibility(View.GONE);
                break;
            case 17:
                selectTab(MainActivity.tv_Blend, MainActivity.line3);
                a.footer.setVisibility(View.GONE);
                MainActivity.relativeforupseek.setVisibility(View.VISIBLE);
                break;
            case 18:
                // Opens the camera app; its pictures then head the gallery pickers (newest first).
                tintSources(a.cam1);
                try {
                    // The camera app is started without waiting for a result; if no app handles
                    // the intent, a toast is shown instead.
                    a.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(a, R.string.poster_no_camera, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // 3-9 -> b2..b8, 11-13 -> b9..b11.
                showBackground(mode < 10 ? mode - 3 : mode - 4);
                break;
        }
    }

    /** Loads background n(index+1) fitted to the screen, highlights its button and shows its marker. */
    public void showBackground(int index) {
        MainActivity a = activity;
        // Both arrays follow the order of BACKGROUNDS, so index i pairs a button, a marker and a
        // drawable; index must be 0-9 or the array access throws.
        ImageView[] buttons = {a.b2, a.b3, a.b4, a.b5, a.b6, a.b7, a.b8, a.b9, a.b10, a.b11};
        ImageView[] markers = {a.bg_v1, a.bg_v2, a.bg_v3, a.bg_v4, a.bg_v5, a.bg_v6, a.bg_v7, a.bg_v8, a.bg_v9, a.bg_v10};
        for (int i = 0; i < buttons.length; i++) {
            // Every button and marker is reset on each call, so exactly one button stays
            // highlighted.
            buttons[i].setBackgroundColor(ContextCompat.getColor(a, i == index ? R.color.colorAccent : R.color.white));
            markers[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // f_bitmap keeps the fitted bitmap, and rel is resized to its exact pixel size so the
        // poster area matches the image.
        a.f_bitmap = a.fitToScreen(BitmapFactory.decodeResource(a.getResources(), BACKGROUNDS[index]));
        a.post1.setImageBitmap(a.f_bitmap);
        a.rel.setLayoutParams(new RelativeLayout.LayoutParams(a.f_bitmap.getWidth(), a.f_bitmap.getHeight()));
    }

    /** Tints the chosen background source (camera, gallery) and clears the others, as showTemplate. */
    private void tintSources(ImageView chosen) {
        for (ImageView source : new ImageView[]{activity.cam1, activity.gal1, activity.colorback}) {
            // Multiplying by white leaves an icon as drawn, so clearing means applying a white
            // filter. In this class only cam1 or gal1 is passed, so colorback is always reset.
            source.setColorFilter(ContextCompat.getColor(activity, source == chosen ? R.color.colorAccent : R.color.white), PorterDuff.Mode.MULTIPLY);
        }
    }

    /** The chosen tab gets color_app and its underline; the other two color_text and none. */
    private void selectTab(TextView tab, View underline) {
        TextView[] tabs = {MainActivity.tv_Bg, MainActivity.tv_Image, MainActivity.tv_Blend};
        View[] lines = {MainActivity.line, MainActivity.line2, MainActivity.line3};
        // tabs and lines are parallel arrays compared by reference, so tab i goes with underline
        // i.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(activity, tabs[i] == tab ? R.color.color_app : R.color.color_text));
            lines[i].setVisibility(lines[i] == underline ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
