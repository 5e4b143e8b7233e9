/*
 * Handles the font and background buttons of a ClrngHindiFrbgSimpleActivity. Font actions load a
 * .ttf asset into the activity's previewText. Background actions set a drawable on imageView,
 * enable imageEditor and hide scrollView. Each listener keeps only its action number and writes
 * straight into the activity's public view fields.
 */
package app.ui2;

import android.graphics.Typeface;
import android.view.View;

import naveen.GoodFriday.ClrngHindiFrbgSimpleActivity;
import naveen.GoodFriday.R;

/**
 * Click handlers for the background and font buttons.
 */
public final class ThemeClickListener implements View.OnClickListener {

    public final int action;
    public final ClrngHindiFrbgSimpleActivity activity;

    // action 0: font txt7
    // action 1: background ga19
    // action 2: font txt4
    // action 3: font txt3
    // action 4: font txt2
    // action 5: font txt1
    // action 6: background ga18
    // action 7: background ga17
    // action 8: background ga16
    // action 9: background ga15
    // action 10: background ga14
    // other: background ga13
    public ThemeClickListener(ClrngHindiFrbgSimpleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClrngHindiFrbgSimpleActivity a = activity;
        // Font actions count down: action 5 gives txt1, 4 gives txt2, 3 gives txt3 and 2 gives
        // txt4, while action 0 gives txt7. Background actions 6 to 10 give ga18 down to ga14
        // (action 8 gives ga16), action 1 gives ga19, and any other value gives ga13.
        switch (action) {
            case 0: {
                Typeface face = Typeface.createFromAsset(a.getAssets(), "txt7.ttf");
                a.previewText.setTypeface(face);
            }
                break;
            case 1:
                a.imageView.setBackgroundResource(R.drawable.ga19);
                // Every background branch makes the same three changes: it sets the drawable,
                // enables imageEditor, and hides scrollView once a background has been chosen.
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 2: {
                Typeface face1 = Typeface.createFromAsset(a.getAssets(), "txt4.ttf");
                a.previewText.setTypeface(face1);
            }
                break;
            case 3: {
                Typeface face2 = Typeface.createFromAsset(a.getAssets(), "txt3.ttf");
                a.previewText.setTypeface(face2);
            }
                break;
            case 4: {
                Typeface face3 = Typeface.createFromAsset(a.getAssets(), "txt2.ttf");
                a.previewText.setTypeface(face3);
            }
                break;
            case 5: {
                Typeface face4 = Typeface.createFromAsset(a.getAssets(), "txt1.ttf");
                a.previewText.setTypeface(face4);
            }
                break;
            case 6:
                a.imageView.setBackgroundResource(R.drawable.ga18);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 7:
                a.imageView.setBackgroundResource(R.drawable.ga17);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 8:
                a.imageView.setBackgroundResource(R.drawable.ga16);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 9:
                a.imageView.setBackgroundResource(R.drawable.ga15);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 10:
                a.imageView.setBackgroundResource(R.drawable.ga14);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
            default:
                a.imageView.setBackgroundResource(R.drawable.ga13);
                a.imageEditor.setEnabled(true);
                a.scrollView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
