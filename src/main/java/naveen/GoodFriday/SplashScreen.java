/*
 * Shows the splash layout, then posts a DispatchRunnable with mode 2 and this activity to run
 * three seconds later.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import app.ui2.DispatchRunnable;

/**
 * Launcher of the newer flow: shows the splash, then DispatchRunnable mode 2 opens StartActivity2
 * and finishes this screen.
 */
public class SplashScreen extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // The Handler is created on the main thread in onCreate, so the runnable runs there.
        // Leaving the screen early does not cancel it.
        new Handler().postDelayed(new DispatchRunnable(2, this), 3000);
    }
}
