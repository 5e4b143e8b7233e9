/*
 * Exercises MainActivityT, which converts Latin keystrokes typed into edit_message into another
 * script and shows the result in the texts view, with a space at each end. The helpers type one
 * character at a time so the conversion runs once per keystroke. They also find buttons by their
 * visible label anywhere in the view tree and gather all the text on a screen for the help check.
 * The tests cover choosing the script with the spinner, the demo button, the mail, share and SMS
 * intents, the clipboard, the Add result and the help page.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs E15-E18: the transliteration screen MainActivityT and its help pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTransliterationTest {

    private static MainActivityT open() {
        return Robolectric.buildActivity(MainActivityT.class).setup().get();
    }

    /** Types the text one key at a time, as the keyboard does, and returns the shown result. */
    private static String type(MainActivityT activity, String text) {
        // Appending character by character, instead of setting the whole string, produces one text
        // change per key, just as a keyboard does.
        EditText input = activity.findViewById(R.id.edit_message);
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
        }
        return shown(activity);
    }

    private static String shown(MainActivityT activity) {
        return ((TextView) activity.findViewById(R.id.texts)).getText().toString();
    }

    private static void press(Activity activity, String label) {
        press(activity.getWindow().getDecorView(), label);
    }

    /**
     * Searches depth first from the given view and clicks the first Button whose text equals the
     * label exactly. It returns false when nothing matches; the Activity overload ignores that, so
     * a wrong label only shows up as a later failed assertion.
     */
    private static boolean press(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void typingShowsHindiAndDeletingRollsBack() {
        MainActivityT activity = open();
        assertEquals(" नमस्ते ", type(activity, "namaste"));
        EditText input = activity.findViewById(R.id.edit_message);
        // Deleting the range 6 to 7 removes the final "e" of "namaste". The shown text must become
        // the form for "namast", ending in a virama, not keep the old result.
        input.getText().delete(6, 7);
        assertEquals(" नमस्त् ", shown(activity));
    }

    @Test
    public void spinnerChoosesTheScript() {
        MainActivityT activity = open();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Telugu", activity.selectedLanguage);
        assertEquals(" అమ్మ ", type(activity, "amma"));
    }

    @Test
    public void eachScriptKeepsItsLetters() {
        MainActivityT english = open();
        ((Spinner) english.findViewById(R.id.spinner)).setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Easter ", type(english, "Easter"));
        // R after a consonant is the vocalic R sign, as in every other script
        MainActivityT gujarati = open();
        ((Spinner) gujarati.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" \u0a95\u0ac3 ", type(gujarati, "kR"));
    }

    @Test
    public void demoButtonReplaysItsText() {
        MainActivityT activity = open();
        // The demo button fills in its own fixed text, and the converted form appears without any
        // typing.
        press(activity, "Demo 1");
        assertEquals(" सम् तय्लोर् ", shown(activity));
    }

    @Test
    public void textGoesOutByMailShareSmsAndClipboard() {
        MainActivityT activity = open();
        // Every outgoing path must carry the shown converted text, not the raw Latin input.
        type(activity, "namaste");
        press(activity, "Mail");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("Send mail...", mail.getStringExtra(Intent.EXTRA_TITLE));
        // Mail is a chooser titled "Send mail..." wrapping an rfc822 message, with the shown text
        // as both subject and body.
        Intent message = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", message.getType());
        assertEquals(" नमस्ते ", message.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(" नमस्ते ", message.getStringExtra(Intent.EXTRA_TEXT));

        press(activity, "Share");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", share.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        press(activity, "SMS");
        // SMS is a plain ACTION_VIEW with the mms-sms type and the text in the sms_body extra, not
        // a chooser.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(" नमस्ते ", sms.getStringExtra("sms_body"));

        press(activity, "Copy");
        // Copy must put the shown text in the first item of the primary clip and confirm with a
        // toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(" नमस्ते ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addReturnsShownTextAndBackCancels() {
        MainActivityT activity = open();
        type(activity, "namaste");
        // Add must finish the screen with RESULT_OK and return the shown text under the "hindi"
        // extra.
        press(activity, "Add");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(" नमस्ते ", shadowOf(activity).getResultIntent().getStringExtra("hindi"));

        MainActivityT back = open();
        // Back must finish with RESULT_CANCELED, so the caller receives no text.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void helpOpensThePageOfTheChosenLanguage() {
        MainActivityT activity = open();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, "Help");
        // Help passes the chosen language under "paramName". The help screen built from that same
        // intent must mention "Telugu script" somewhere in its text.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpMainActivityT.class.getName(), help.getComponent().getClassName());
        assertEquals("Telugu", help.getStringExtra("paramName"));
        HelpMainActivityT page = Robolectric.buildActivity(HelpMainActivityT.class, help).setup().get();
        assertTrue(textOf(page.getWindow().getDecorView()).contains("Telugu script"));
    }

    /**
     * Joins the text of every TextView in the tree depth first, buttons included, with no
     * separators, so a contains check covers the whole screen.
     */
    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
