/*
 * Static helpers that each forward one call to an Android framework API. Callers use them to set
 * up a silent notification channel, start and adjust an audio focus request builder, read a sticky
 * broadcast, set a configuration's color mode or clip a canvas.
 */
package app.ui;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;

public abstract class ApiHelper {
    // Thin wrappers around notification channel settings, the AudioFocusRequest
    // builder, receiver registration, Configuration.colorMode and canvas clipping.
    public static void clearSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound URI and the audio attributes leaves the channel with no
        // sound.
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel createDefaultChannel() {
        // The channel id is fixed, so every call returns a new object carrying the same id.
        return new NotificationChannel("default", "Voice Lock Service Running...", 3);
    }

    // Registers no receiver; only returns the current sticky intent matching the filter.
    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Sets the public field in place on the passed object; nothing is copied or returned.
        configuration.colorMode = colorMode;
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void setLightColorBlue(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-16776961);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        // Returns an unbuilt builder; callers still chain setters such as disablePauseWhenDucked
        // and then call build() to get a request.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static void clipOutCanvas(Canvas canvas, RectF rectF) {
        // Later drawing on this canvas skips the area inside rectF until the clip state is
        // restored.
        canvas.clipOutRect(rectF);
    }
}
