/*
 * Turns sensor readings into shake callbacks. The three axis values are scaled to units of g, and
 * the callback fires when their combined magnitude exceeds 2.3 g. Once ErrorTracker lists this
 * object, both callbacks do nothing. Any throwable raised inside is reported to ErrorTracker
 * instead of being thrown to the caller.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeSensorListener implements SensorEventListener {

    /**
     * May be null, in which case events are ignored. It is read once per event.
     */
    public ShakeCallback shakeListener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        if (ErrorTracker.reportedErrors.contains(this)) {
            return;
        }
        try {
            sensor.getClass();
        } catch (Throwable th) {
            ErrorTracker.report(this, th);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (!ErrorTracker.reportedErrors.contains(this)) {
            try {
                sensorEvent.getClass();
                ShakeCallback callback = this.shakeListener;
                if (callback == null) {
                    return;
                }
                float[] fArr = sensorEvent.values;
                float f = fArr[0];
                float f2 = fArr[1];
                float f3 = fArr[2];
                // Dividing by standard gravity makes a device at rest read about 1, so only motion
                // stronger than 2.3 times gravity triggers.
                float f4 = SensorManager.GRAVITY_EARTH;
                double d = f / f4;
                double d2 = f2 / f4;
                double d3 = f3 / f4;
                // acceleration in units of g
                if (Math.sqrt((d3 * d3) + ((d2 * d2) + (d * d))) > 2.3d) {
                    callback.onShake();
                }
            } catch (Throwable th) {
                ErrorTracker.report(this, th);
            }
        }
    }
}
