/*
 * Click handler for CurlActivity, chosen by action. Action 0 opens a dialog that asks for a
 * number. Any other value toggles speech of the displayed text and swaps the speak button's image
 * to match.
 */
package app.ui2;

import android.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import naveen.GoodFriday.CurlActivity;
import naveen.GoodFriday.R;

public final class SlokaButtonListener implements View.OnClickListener {
  public final int action;
  public final CurlActivity activity;

  public SlokaButtonListener(CurlActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CurlActivity curlActivity = this.activity;
    switch (action) {
      case 0:
        AlertDialog.Builder builder = new AlertDialog.Builder(curlActivity);
        builder.setTitle("Share");
        builder.setMessage("Enter Sloka Number");
        // A new input box replaces the field on every click, so it holds only the latest dialog's
        // box.
        curlActivity.numberInput = new EditText(curlActivity.getApplicationContext());
        // The keyboard offers digits.
        curlActivity.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setView(curlActivity.numberInput);
        builder.setPositiveButton("Ok", new ConfirmDialogListener(3, this));
        builder.setNegativeButton("Cancel", new NoOpDialogClickListener(1));
        builder.show();
        break;
      default:
        // The static speechText is copied from displayText before the toggle, so speech always
        // uses the current page text.
        CurlActivity.speechText = CurlActivity.displayText;
        Log.v("========", "" + CurlActivity.speechText);
        // speechState works as a toggle: 0 means idle and 1 means speaking.
        if (curlActivity.speechState == 0) {
          curlActivity.speakText();
          curlActivity.speakButton.setBackgroundResource(R.drawable.stopit);
          curlActivity.speechState = 1;
          break;
        } else {
          // If either call throws, the exception is dropped and speechState stays at 1.
          try {
            curlActivity.speakButton.setBackgroundResource(R.drawable.speak5);
            curlActivity.tts.stop();
            curlActivity.speechState = 0;
            break;
          } catch (Exception unused) {
            break;
          }
        }
    }
  }
}
