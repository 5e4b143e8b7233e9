/*
 * Runs as a foreground service that keeps a LockReceiver registered for screen-on and screen-off
 * broadcasts. Each start posts a notification on the "default" channel, enters the foreground and
 * swaps in a fresh receiver; onDestroy unregisters it. The static instance, set in onCreate, is
 * the context used for the pending intent and the notification manager.
 */
package naveen.GoodFriday.Sevices;

import app.ui.ApiHelper;
import naveen.GoodFriday.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class LockService extends Service{
    public final Binder binder = new Binder();

    public static LockService instance = null;

    public LockReceiver receiver;



    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
	// With no intent nothing is built or registered, and the service is left not sticky.
	if(intent==null)
	    return Service.START_NOT_STICKY;
	// instance is non-null here because onCreate runs before the first onStartCommand.
	PendingIntent pendingIntent =
		PendingIntent.getActivity(instance, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

	//Build the notification object.
	String NOTIFICATION_CHANNEL_ID = "default";

	NotificationManager notificationManager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
	NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
	builder.setContentText("Voice Lock Service Running...");
	// startForeground refuses a notification without a small icon.
	builder.setSmallIcon(R.drawable.ic_launcher);
	builder.build().when = System.currentTimeMillis();
	Notification notifi = builder.build();

	// On Android O and later a notification needs its channel to exist. The "default" channel is
	// configured through ApiHelper and registered before startForeground posts the notification.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
	    NotificationChannel notificationChannel = ApiHelper.createDefaultChannel();

	    //Configure the notification channel.
	    ApiHelper.clearSound(notificationChannel);
	    ApiHelper.disableLights(notificationChannel);
	    ApiHelper.setLightColorBlue(notificationChannel);
	    ApiHelper.disableVibration(notificationChannel);
	    notificationManager.createNotificationChannel(notificationChannel);


	}

	// Id 1 is reused on every start, so repeated starts keep one notification rather than adding
	// more.
	startForeground(1, notifi);





	// Registered once per start: the receiver of an earlier start is dropped first.
	if (receiver != null) {
	    unregisterReceiver(receiver);
	}
	receiver = new LockReceiver();
	// Screen on and off broadcasts reach only receivers registered at runtime, so this
	// long-running service holds the receiver.
	IntentFilter filter = new IntentFilter();
	filter.addAction(Intent.ACTION_SCREEN_ON);
	filter.addAction(Intent.ACTION_SCREEN_OFF);
	try {
	    registerReceiver(receiver, filter);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// The screen_state extra, false when absent, is only printed.
	boolean screenOn = intent.getBooleanExtra("screen_state", false);
	if (!screenOn) {
	    System.out.println("SCREEN OFF");

	} else {
	    System.out.println("SCREEN ON");
	}






	return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
	super.onTaskRemoved(rootIntent);
	// Removing the app's task from recents starts the service again.
	startService(new Intent(this, LockService.class));
    }

    @Override
    public void onCreate() {
	super.onCreate();
	instance = this;

    }

    @Override
    public void onDestroy() {
	super.onDestroy();
	if (receiver != null) {
	    unregisterReceiver(receiver);
	    receiver = null;
	}
    }

    @Override
    public IBinder onBind(Intent arg0) {
	return binder;
    }


}
