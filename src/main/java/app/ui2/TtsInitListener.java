/*
 * TextToSpeech init callback shared by five activities. itemIndex selects the activity type to
 * cast to: 0 MainActivityBg, 1 MainActivityF, 2 MainActivityGd, 3 MainActivityR, and anything else
 * MainActivityR2. Unless status is -1, it sets that activity's textToSpeech language to English.
 */
package app.ui2;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import naveen.GoodFriday.MainActivityBg;
import naveen.GoodFriday.MainActivityF;
import naveen.GoodFriday.MainActivityGd;
import naveen.GoodFriday.MainActivityR;
import naveen.GoodFriday.MainActivityR2;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int itemIndex;
    public final Activity activity;

    public TtsInitListener( Activity activity, int itemIndex) {
        this.itemIndex = itemIndex;
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {

        // The index must match the activity passed in, or the cast throws ClassCastException.
        // Status -1 is TextToSpeech.ERROR; any other status is treated as ready.
        switch (this.itemIndex) {
            case 0:
                if (status != -1) {

                    ((MainActivityBg)this.activity).textToSpeech.setLanguage(Locale.ENGLISH);
                }
                return;

            case 1:
                if (status != -1) {
                    ((MainActivityF)this.activity).textToSpeech.setLanguage(Locale.ENGLISH);
                }
                return;

            case 2:
                if (status != -1) {
                    ((MainActivityGd)this.activity).textToSpeech.setLanguage(Locale.ENGLISH);
                }
                return;

            case 3:
                if (status != -1) {
                    ((MainActivityR)this.activity).textToSpeech.setLanguage(Locale.ENGLISH);
                }
                return;

            default:
                if (status != -1) {
                    ((MainActivityR2)this.activity).textToSpeech.setLanguage(Locale.ENGLISH);
                }
        }
    }
}
