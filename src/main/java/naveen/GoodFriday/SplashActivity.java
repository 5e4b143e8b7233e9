/*
 * Splash screen that shows its layout, then after 4000 ms runs DispatchRunnable with code 1;
 * pressing Back opens MainActivity at once and closes the splash.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;

import app.ui2.DispatchRunnable;

@SuppressWarnings("all")
public class SplashActivity extends Activity {
    /**
     * Set to 11 when Back is pressed.
     */
    public int backPressed = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // A Handler with no arguments uses the current thread's looper, here the main thread,
        // since onCreate runs there.
        new Handler().postDelayed(new DispatchRunnable(1, this), 4000);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back skips the splash delay and goes straight to MainActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = 11;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // Every key, Back included, is reported as not handled.
        return false;
    }
}
