/*
 * Turns accelerometer readings into a settle-after-shake event. Each reading above the detector's
 * threshold, compared as a squared magnitude so no square root is taken, stamps lastShakeTime. The
 * first calm reading more than 500 ms after the last strong one clears the stamp and picks a
 * random frame from 0 to 6 on the listener, which must be a HuntFallWallpaper.
 */
package app.ui2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import naveen.GoodFriday.HuntFallWallpaper;

public final class ShakeSensorListener implements SensorEventListener {
 
    public final ShakeDetector detector;


    public ShakeSensorListener(final ShakeDetector detector) {
       this.detector=detector;
        
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {

    }

    @Override
    public final void onSensorChanged(final SensorEvent event) {
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            double acceleration = (double) (x * x) + y * y + z * z;
            if (acceleration > this.detector.threshold) {
                final long now = SystemClock.uptimeMillis();
                this.detector.lastShakeTime = now;
                
            } else {
                final long now = SystemClock.uptimeMillis();
                if (this.detector.lastShakeTime > 0) {
                    final long timeSinceShake = now - this.detector.lastShakeTime;
                    // For example, with the last strong reading at uptime 1000, a calm reading at
                    // 1400 does nothing and one at 1501 fires once. Later calm readings then see
                    // zero and skip.
                    if (timeSinceShake > 500) {
                        this.detector.lastShakeTime = 0;
                        if (this.detector.listener != null) {
                            HuntFallWallpaper wallpaper = (HuntFallWallpaper) this.detector.listener;
                            wallpaper.frameIndex = wallpaper.random.nextInt(7);
                        }
                    }
                }
            }
        }

    }
}
