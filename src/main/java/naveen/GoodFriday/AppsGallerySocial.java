/*
 * Shows a screen of 35 numbered banners plus camera, gallery and settings buttons. Each banner
 * handler bN passes N to openBanner, which starts AppFrbgSimpleActivity. The static field pick
 * gates onActivityResult, which handles request codes 0 and 1 only when pick equals 1. A picked
 * gallery image has its file path and the int 11 stored in the "Score" preferences. onCreate loads
 * a banner ad and gives the three buttons GalleryClickListener instances with modes 0, 1 and 2.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;
import app.ui2.GalleryClickListener;

public class AppsGallerySocial extends Activity {
    public LinearLayout frame2;
    /**
     * Being static, pick keeps its value across instances of this activity. onActivityResult reads
     * it to decide whether to handle results at all.
     */
    public static int pick;
    public Button settings;

    /**
     * Puts the banner number in the int extra "banner". For example, b7 sends 7, and b35 sends the
     * highest value, 35. This screen stays on the back stack.
     */
    public final void openBanner(int bnnr) {
        Intent i = new Intent(AppsGallerySocial.this, AppFrbgSimpleActivity.class);
        i.putExtra("banner", bnnr);
        startActivity(i);
    }

    public void b1(View v) {
        openBanner(1);
    }

    public void b2(View v) {
        openBanner(2);
    }

    public void b3(View v) {
        openBanner(3);
    }

    public void b4(View v) {
        openBanner(4);
    }

    public void b5(View v) {
        openBanner(5);
    }

    public void b6(View v) {
        openBanner(6);
    }

    public void b7(View v) {
        openBanner(7);
    }

    public void b8(View v) {
        openBanner(8);
    }

    public void b9(View v) {
        openBanner(9);
    }

    public void b10(View v) {
        openBanner(10);
    }

    public void b11(View v) {
        openBanner(11);
    }

    public void b12(View v) {
        openBanner(12);
    }

    public void b13(View v) {
        openBanner(13);
    }

    public void b14(View v) {
        openBanner(14);
    }

    public void b15(View v) {
        openBanner(15);
    }

    public void b16(View v) {
        openBanner(16);
    }

    public void b17(View v) {
        openBanner(17);
    }

    public void b18(View v) {
        openBanner(18);
    }

    public void b19(View v) {
        openBanner(19);
    }

    public void b20(View v) {
        openBanner(20);
    }

    public void b21(View v) {
        openBanner(21);
    }

    public void b22(View v) {
        openBanner(22);
    }

    public void b23(View v) {
        openBanner(23);
    }

    public void b24(View v) {
        openBanner(24);
    }

    public void b25(View v) {
        openBanner(25);
    }

    public void b26(View v) {
        openBanner(26);
    }

    public void b27(View v) {
        openBanner(27);
    }

    public void b28(View v) {
        openBanner(28);
    }

    public void b29(View v) {
        openBanner(29);
    }

    public void b30(View v) {
        openBanner(30);
    }

    public void b31(View v) {
        openBanner(31);
    }

    public void b32(View v) {
        openBanner(32);
    }

    public void b33(View v) {
        openBanner(33);
    }

    public void b34(View v) {
        openBanner(34);
    }

    public void b35(View v) {
        openBanner(35);
    }

    public void rate(View v) {
    }

    /**
     * Starts MainActivity on top of this screen.
     */
    public void click2(View v) {
        Intent i = new Intent(AppsGallerySocial.this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Opens the listing through the Play Store app URI. On any exception it opens the https Play
     * Store page instead.
     */
    public void ripple(View v) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("market://details?id=naveen.waterripple3dKeyBoard"));
            startActivity(i);
        } catch (Exception e) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("https://play.google.com/store/apps/details?id=naveen.waterripple3dKeyBoard"));
            startActivity(i);
        }
    }

    public Button cam;
    public Button galary;

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                 android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless pick is 1, whatever the request code.
        if (pick == 1) {

            switch (requestCode) {
                // Request 0 expects a Bitmap parcelable under the "data" key of the extras.
                case 0:
                    if (resultCode == RESULT_OK) {
                        Bitmap photo = (Bitmap) data.getExtras().getParcelable("data");
                        Log.d("hi", "hi");

                        Drawable d = new BitmapDrawable(photo);

                    }
                    break;
                case 1:
                    if (resultCode == RESULT_OK) {

                        // The returned content Uri is resolved to a file path through the DATA
                        // column. managedQuery ties the cursor to this activity's lifecycle. A
                        // null cursor leaves filePath null, and BitmapFactory.decodeFile then
                        // returns null.
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        Cursor cursor = managedQuery(selectedImage,
                                filePathColumn, null, null, null);
                        String filePath = null;
                        if (cursor != null) {
                            int columnIndex = cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            filePath = cursor.getString(columnIndex);
                        }
                        Bitmap ph = BitmapFactory.decodeFile(filePath);
                        Drawable d = new BitmapDrawable(ph);
                        SharedPreferences settings = getSharedPreferences(
                                "Score", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        int highscore = settings.getInt("new", 0);

                        editor = settings.edit();
                        // "new" is set to 11 and "path" to the picked file. commit() writes both
                        // before the toasts show.
                        editor.putInt("new", 11);
                        editor.putString("path", filePath);

                        editor.commit();

                        Toast toast = Toast.makeText(
                                getBaseContext(),
                                "you have to restart phone or once change orientation for settings changes.",
                                Toast.LENGTH_LONG);
                        toast.show();

                        Toast toast1 = Toast.makeText(
                                getBaseContext(),
                                "you have to restart phone or once change orientation for settings changes.",
                                Toast.LENGTH_LONG);
                        toast1.show();

                    }
                    break;
            }
        }
    }

    public void input(View v) {
        try {
            // Opens the system keyboard picker. If that throws, it opens general settings instead.
            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);

        }
    }

    public void keyboard(View v) {
        try {
            // Opens input method settings with request code 0. If that fails, it opens general
            // settings.
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.socialbanners);
        settings = (Button) findViewById(R.id.settings);

        // ========== LOAD ADS (shared helper) ==========
        AdHelper.loadBanner((AdView) findViewById(R.id.adView));
        cam = (Button) findViewById(R.id.came);
        galary = (Button) findViewById(R.id.galary);

        LinearLayout frame1 = (LinearLayout) findViewById(R.id.fram1);
        frame2 = (LinearLayout) findViewById(R.id.fram2);
        Drawable d1 = getResources().getDrawable(R.drawable.sb1);
        // This cast works only while sb1 decodes to a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) d1).getBitmap();
        Drawable d = new BitmapDrawable(b);

        // Each of the three buttons gets its own GalleryClickListener, told apart by mode 0, 1 or
        // 2.
        settings.setOnClickListener(new GalleryClickListener(this, 0));

        cam.setOnClickListener(new GalleryClickListener(this, 1));

        galary.setOnClickListener(new GalleryClickListener(this, 2));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Returning false reports every key, Back included, as not
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return false;
    }
}
