/*
 * Reacts to screen broadcasts: on screen-on it opens ScreenLockActivity while "checkPin" in MyPref
 * is 0; screen-off is only logged.
 */
package naveen.GoodFriday.Sevices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class LockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

	SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);



	// ScreenLockActivity writes 1 here, so once it has opened, screen-ons start nothing while the
	// value stays nonzero.
	int checkPin = preferences.getInt("checkPin", 0);
	Log.i("screenlock", "i value" + checkPin);

	if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

	    if (checkPin==0) {

		Intent intent2 = new Intent(context, ScreenLockActivity.class);
		// NEW_TASK is required when starting an activity from a receiver's context.
		intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|
			Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Log.i("screenlock", "intent----------");
		context.startActivity(intent2);
	    }


	} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

	    Log.i("Check", "Screen went OFF");
	}
    }

}
