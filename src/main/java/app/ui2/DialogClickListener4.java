package app.ui2;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import naveen.GoodFriday.CurlActivity;
import naveen.GoodFriday.R;

/**
 * Action 0 asks for a sloka number to share; any other action toggles speech of the current text.
 */
public final class DialogClickListener4 implements View.OnClickListener {
  public final int action;
  public final CurlActivity activity;

  public DialogClickListener4(CurlActivity curlActivity, int i) {
    this.action = i;
    this.activity = curlActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    CurlActivity curlActivity = this.activity;
    switch (action) {
      case 0:
        AlertDialog.Builder builder = new AlertDialog.Builder(curlActivity);
        builder.setTitle("Share");
        builder.setMessage("Enter Sloka Number");
        // A fresh input field is stored on the activity each time the dialog opens, replacing the
        // previous one.
        curlActivity.e = new EditText(curlActivity.getApplicationContext());
        // Input type 2 is the number class, so the keyboard offers digits.
        curlActivity.e.setInputType(2);
        builder.setView(curlActivity.e);
        builder.setPositiveButton("Ok", new DialogClickListener2(3, this));
        builder.setNegativeButton("Cancel", new DialogClickListener3(1));
        builder.show();
        break;
      default:
        CurlActivity.speechText = CurlActivity.displayText;
        Log.v("========", "" + CurlActivity.speechText);
        // ind works as a toggle: 0 means idle and 1 means speaking.
        if (curlActivity.ind == 0) {
          curlActivity.speakText();
          curlActivity.b.setBackgroundResource(R.drawable.stopit);
          curlActivity.ind = 1;
          break;
        } else {
          try {
            curlActivity.b.setBackgroundResource(R.drawable.speak5);
            curlActivity.tts.stop();
            curlActivity.ind = 0;
            break;
          } catch (Exception unused) {
            break;
          }
        }
    }
  }
}
