/*
 * Starts listening to the default accelerometer at the UI sampling rate as soon as it is built. It
 * holds the threshold, the callback and the last-shake time that ShakeSensorListener reads and
 * updates.
 */
package app.ui2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class ShakeDetector {
    public final double threshold;
    public final ShakeCallback listener;
    public long lastShakeTime;
    public final ShakeSensorListener sensorEventListener;

    public ShakeDetector(final Context wallpaperContext, final ShakeCallback listener) {
        // Zero means no shake is waiting to end.
        this.lastShakeTime = 0;
        sensorEventListener = new ShakeSensorListener(this);
        // Squared acceleration magnitude above which the device counts as shaking
        this.threshold = 150.26623030440192;
        this.listener = listener;
        SensorManager sm = (SensorManager) wallpaperContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sm.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }
}
