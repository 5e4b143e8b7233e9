/*
 * Serves five unrelated confirm dialogs with one listener. Kind 0 saves the chosen wallpaper
 * background and clock, then opens the live-wallpaper setup. Kind 1 returns the cropped path to
 * CropActivity's caller. Kind 3 checks a sloka number and opens a language dialog, whose OK button
 * builds a kind-2 listener around this one. Kind 2 then shares the sloka text, reaching
 * CurlActivity through two targets. Any other kind requests storage or media permissions.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


import java.util.ArrayList;

import naveen.GoodFriday.Backs;
import naveen.GoodFriday.CropActivity;
import naveen.GoodFriday.CurlActivity;
import naveen.GoodFriday.HuntFallWallpaper;
import naveen.GoodFriday.StartActivity2;

/**
 * kind fixes both the action and the type of target. Casting the wrong target type throws
 * ClassCastException.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0-3 reaches the permission branch.
     */
    public final int kind;
    /**
     * A Backs, CropActivity, SlokaButtonListener, another ConfirmDialogListener or StartActivity2,
     * depending on kind.
     */
    public final Object target;

    public ConfirmDialogListener(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        switch (this.kind) {

            case 0:

                Backs backs = (Backs) this.target;

                try {
                    // Mode 0 is Context.MODE_PRIVATE; cube2settings is the store that the choices
                    // below are written to.
                    SharedPreferences pre3 = backs.getSharedPreferences("cube2settings", 0);
                    SharedPreferences.Editor editor3 = pre3.edit();
                    // A flag of 0 means that choice is saved. Names are built from the 0-based
                    // index plus one, so background index 0 stores "bg31".
                    if (backs.backgroundFlag == 0) {
                        editor3.putString("ownkiss", "bg3" + (backs.backgroundIndex + 1));
                    }
                    if (backs.clockFlag == 0) {
                        // For example, clock index 2 is stored as clock33 under set_clock.
                        editor3.putString("set_clock", "clock3" + (backs.clockIndex + 1));
                    }
                    // commit writes synchronously, so the choices are stored before the wallpaper
                    // screen is started.
                    editor3.commit();
                } catch (Exception unused) {
                }

                // The wallpaper screen is opened even if saving failed above.
                Intent intent2 = new Intent();
                try {
                    intent2.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    // The component's package is taken from Backs's Java package, so this relies
                    // on it matching the application package.
                    intent2.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(Backs.class.getPackage().getName(), HuntFallWallpaper.class.getCanonicalName()));
                    backs.startActivityForResult(intent2, 0);
                    // Every path of this branch returns, so control never falls through into case
                    // 1.
                    return;
                } catch (Exception unused2) {
                    // No activity for the direct action: fall back to the live wallpaper chooser.
                    try {
                        intent2.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        // If the chooser is missing too, the failure is ignored and nothing opens.
                        backs.startActivityForResult(intent2, 0);
                    } catch (Exception unused3) {
                    }
                    return;
                }


            case 1:
                // For kind 1, target must be a CropActivity.
                CropActivity cropActivity = (CropActivity) this.target;
                // Score is a private preferences store separate from the one kind 0 writes.
                SharedPreferences pref = cropActivity.getSharedPreferences("Score", 0);
                SharedPreferences.Editor editor = pref.edit();
                pref.getInt("new", 0);
                SharedPreferences.Editor editor2 = pref.edit();
                // Records the cropped path in "Score" before returning it. The dialog is cancelled
                // first.
                editor2.putInt("new", 11);
                // croppedPath is static on CropActivity, so the stored path and the returned path
                // are the same value.
                editor2.putString("cpath", CropActivity.croppedPath);
                editor2.commit();
                dialogInterface.cancel();
                try {
                    Intent intent3 = new Intent();
                    intent3.putExtra("cpath", CropActivity.croppedPath);
                    // The caller receives the path in the "cpath" extra.
                    cropActivity.setResult(Activity.RESULT_OK, intent3);
                    // finish closes the crop screen, and the caller then receives RESULT_OK with
                    // the intent.
                    cropActivity.finish();
                    return;
                } catch (ActivityNotFoundException unused3) {
                    return;
                }


            case 2:
                // target is the listener built in case 3, whose own target is a
                // SlokaButtonListener. An empty label shares nothing.
                if (((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.flag.length() > 0) {
                    // ACTION_SEND with type text/plain lets the user pick any app that accepts
                    // shared text.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject Here");
                    // counter is 1-based, so counter 1 shares element 0.
                    String hindiText = ((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.slokasHindi[((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.count - 1].toString();
                    String englishText = ((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.slokasEnglish[((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.count - 1].toString();
                    // Label "A" selects the Hindi text, and anything else selects English.
                    if (((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.flag.equals("A")) {
                        intent.putExtra(Intent.EXTRA_TEXT, hindiText);
                    } else {
                        intent.putExtra(Intent.EXTRA_TEXT, englishText);
                    }
                    ((SlokaButtonListener) ((ConfirmDialogListener) this.target).target).activity.startActivity(Intent.createChooser(intent, "Insert share chooser title here"));
                    return;
                }
                return;

            case 3:
                 SlokaButtonListener listener = (SlokaButtonListener) this.target;

                 // Only a non-empty entry from 1 to 44 (the number of slokas) is accepted. It becomes
                 // the 1-based counter.
                 if (listener.activity.numberInput.getText().toString().length() > 0 && Integer.parseInt(listener.activity.numberInput.getText().toString()) > 0 && Integer.parseInt(listener.activity.numberInput.getText().toString()) <= listener.activity.slokasHindi.length) {
                     CurlActivity curlActivity = listener.activity;
                     // count is set only after the check, so a rejected entry leaves the earlier
                     // count.
                     curlActivity.count = Integer.parseInt(curlActivity.numberInput.getText().toString());
                     CharSequence[] items = {"\u0939\u093f\u0928\u094d\u0926\u0940", "English"};
                     AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
                     builder.setTitle("Select Language");
                     // Item 0 is preselected; LanguageChoiceListener receives this listener and
                     // the two labels.
                     builder.setSingleChoiceItems(items, 0, new LanguageChoiceListener(this, items));
                     // Passing this lets case 2 reach the activity through target.target.
                     builder.setPositiveButton("Ok", new ConfirmDialogListener(2, this));
                     // This step ends by showing the language dialog; sharing happens only when
                     // that dialog's OK is pressed.
                     builder.show();
                     return;
                 }
                 // An empty or out-of-range number closes the dialog with no further step.
                 return;

            default:
                // Every button other than OK does nothing.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                 // For this branch, target must be a StartActivity2.
                 StartActivity2 activity = (StartActivity2) this.target;
                 activity.getClass();
                 int rv_write = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                 int rv_read = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                 ArrayList arrayList = new ArrayList();
                 // For example, on API 30 with only read access granted, the list holds just
                 // WRITE_EXTERNAL_STORAGE; on API 33 and later, both storage permissions are
                 // skipped.
                 if (Build.VERSION.SDK_INT < 33 && rv_write != PackageManager.PERMISSION_GRANTED) {
                     arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                 }
                 if (Build.VERSION.SDK_INT < 33 && rv_read != PackageManager.PERMISSION_GRANTED) {
                     arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                 }
                 // From API 33 images are read under READ_MEDIA_IMAGES.
                 if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                     arrayList.add("android.permission.READ_MEDIA_IMAGES");
                 }
                 // Only the permissions the first request asks on this SDK level and that are not
                 // granted are requested, under request code 2000. If none qualify, nothing is requested.
                 if (!arrayList.isEmpty()) {
                     // The array is sized to the list, and request code 2000 identifies this
                     // request in the activity's permission result.
                     ActivityCompat.requestPermissions(activity, (String[]) arrayList.toArray(new String[arrayList.size()]), 2000);
                 }

        }

    }
}
