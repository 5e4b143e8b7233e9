/*
 * Seek bar handler with two behaviors chosen by mode. Mode 0 resizes and rebuilds the name-art
 * sticker as the bar moves. Any other mode re-blurs the selected poster layer and, when the user
 * lets go during tutorial step 3, moves the tutorial to step 4. Mode 0 expects a NameArtActivity
 * target and the others a poster MainActivity, since each branch casts target.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import naveen.GoodFriday.NameArtActivity;
import naveen.GoodFriday.Poster.MainActivity;
import touch.TouchBlocker;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final AppCompatActivity target;

    public SeekBarListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void clearSeekBar(SeekBar seekBar) {
    }

    private final void releaseSeekBar(SeekBar seekBar) {
    }

    private final void resetSeekBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (this.mode) {

            case 0:
                NameArtActivity nameart = (NameArtActivity) this.target;
                // The size is three times the progress, so progress 20 gives 60. The art is
                // rebuilt from the current input text on every change.
                nameart.stickerSize = 3 * progress;
                NameArtActivity.buildStickerArt(nameart,nameart.textInput.getText().toString());
                break;
            default:
                MainActivity ma = (MainActivity) this.target;
                // Nothing to re-blur until a layer has been touched (selected).
                if (MainActivity.viewToDraw == null) break;
                // Progress 0 is raised to 1, so the blur radius that is applied, written to the
                // content description and stored is at least 1. Each change blurs from
                // bitmap_draw.
                if (progress == 0) {
                    MainActivity.viewToDraw.setImageBitmap(MainActivity.applyBlurMask(1, MainActivity.bitmap_draw));
                    // The radius is kept as text on the layer view itself, so it stays attached to
                    // that layer.
                    MainActivity.viewToDraw.setContentDescription(""+1);
                    ma.blurRadius = 1;
                } else {
                    MainActivity.viewToDraw.setImageBitmap(MainActivity.applyBlurMask(progress, MainActivity.bitmap_draw));
                    MainActivity.viewToDraw.setContentDescription("" + progress);
                    ma.blurRadius = progress;
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Runs only at tutorial step 3. It hides that step's hints, shows the next three,
                // disables the other controls, sets a TouchBlocker on the tutorial layout and
                // stores step 4. commit() writes synchronously, and because the step changes,
                // later releases skip this block.
                if(MainActivity.sharedPreferences.getInt("tut",0) == 3){
                    MainActivity.clickback.setVisibility(View.GONE);
                    MainActivity.clickphoto.setVisibility(View.GONE);
                    MainActivity.clickadjust.setVisibility(View.GONE);
                    MainActivity.clickonphoto.setVisibility(View.GONE);
                    MainActivity.clickseek.setVisibility(View.GONE);
                    MainActivity.clickstartOver.setVisibility(View.VISIBLE);
                    MainActivity.clickdone.setVisibility(View.VISIBLE);
                    MainActivity.clickdelete.setVisibility(View.VISIBLE);
                    MainActivity.backsImage.setEnabled(false);
                    MainActivity.camgal.setEnabled(false);
                    MainActivity.opacity.setEnabled(false);
                    MainActivity.delete.setEnabled(false);
                    MainActivity.doneText.setEnabled(false);
                    MainActivity.tutrel.setOnTouchListener(new TouchBlocker(5));
                    SharedPreferences.Editor editprefs =MainActivity.sharedPreferences.edit();
                    editprefs.putInt("tut", 4);
                    editprefs.commit();
                }
                break;
        }
    }
}
