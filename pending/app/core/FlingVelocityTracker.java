package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class FlingVelocityTracker {
    public final Context context;
    public VelocityTracker velocityTracker;
    /**
     * These start at -1, which no event has seen, so the first event loads the fling range.
     */
    public int lastSource = -1;
    public int lastDeviceId = -1;
    public int lastAxis = -1;
    /**
     * Slot 0 holds the minimum fling velocity and slot 1 the maximum; Integer.MAX_VALUE in slot 0
     * marks an input that cannot fling.
     */
    public final int[] flingRange = { Integer.MAX_VALUE, 0 };
    public float lastVelocity;
    public final FlingListener listener;

    public FlingVelocityTracker(final Context context, final FlingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void handleMotionEvent(final MotionEvent motionEvent, final int n) {
        final int source = motionEvent.getSource();
        final int deviceId = motionEvent.getDeviceId();
        int n2;
        // Range lookups go through ViewConfiguration or resources, so they are redone only when
        // source, device or axis changes; n2 records that change so a running fling is stopped
        // further down.
        if (this.lastSource != source || this.lastDeviceId != deviceId || this.lastAxis != n) {
            final Context context = this.context;
            final ViewConfiguration value = ViewConfiguration.get(context);
            final int deviceId2 = motionEvent.getDeviceId();
            final int source2 = motionEvent.getSource();
            final Method velocityMethod = FlingConfigReflection.velocityMethod;
            int minVelocity;
            // From API 34 the platform answers per device, axis and source; on older versions
            // obIntGet works the value out from InputDevice and resources.
            if (Build.VERSION.SDK_INT >= 34) {
                minVelocity = Api34Calls.minFlingVelocity(value, deviceId2, n, source2);
            } else {
                minVelocity = obIntGet(context, value, deviceId2, n, source2);
            }
            this.flingRange[0] = minVelocity;

            final int deviceId3 = motionEvent.getDeviceId();
            final int source3 = motionEvent.getSource();
            int maxVelocity;
            if (Build.VERSION.SDK_INT >= 34) {
                maxVelocity = Api34Calls.maxFlingVelocity(value, deviceId3, n, source3);
            } else {
                maxVelocity = obIntRes(context, value, deviceId3, n, source3);
            }
            this.flingRange[1] = maxVelocity;
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.lastAxis = n;
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        // Without a usable minimum this input cannot fling, so the tracker is released and the
        // event is dropped; the range is looked up again only after the source, device or axis
        // changes.
        if (this.flingRange[0] == Integer.MAX_VALUE) {
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
            return;
        }
        // The tracker is obtained only when first needed and is then reused for later events.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        final VelocityTracker velocityTracker = this.velocityTracker;
        final Map states = RotaryVelocityStore.states;
        velocityTracker.addMovement(motionEvent);
        // Before API 34 the platform tracker does not handle the rotary axis, so it is tracked here
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            if (!states.containsKey(velocityTracker)) {
                states.put(velocityTracker, new RotaryVelocityState());
            }
            final RotaryVelocityState velocityTracker2 = (RotaryVelocityState) states.get(velocityTracker);
            final long[] b = velocityTracker2.eventTimes;
            final long eventTime = motionEvent.getEventTime();
            // A gap of more than 40 ms after the newest buffered sample clears the count and the
            // velocity, so a new rotation does not mix with the previous one.
            if (velocityTracker2.count != 0) {
                final long n3 = eventTime - b[velocityTracker2.index];
                if (n3 > 40L) {
                    velocityTracker2.count = 0;
                    velocityTracker2.velocity = 0.0f;
                }
            }
            // The write slot moves around 20 entries and count stops at 20, so the oldest sample
            // is overwritten once the buffer is full; for example, slot 19 with count 20 moves to
            // slot 0 and count stays 20.
            final int e = (velocityTracker2.index + 1) % 20;
            velocityTracker2.index = e;
            final int d = velocityTracker2.count;
            if (d != 20) {
                velocityTracker2.count = d + 1;
            }
            // Stores the axis-26 movement of this event in the new slot, next to its event time.
            velocityTracker2.values[e] = motionEvent.getAxisValue(26);
            b[velocityTracker2.index] = eventTime;
        }
        // A unit of 1000 gives pixels per second, and Float.MAX_VALUE leaves the platform result
        // unclamped.
        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // This runs whenever the tracker has a rotary entry, so the buffered rotary velocity is
        // recomputed on every event after the first rotary one.
        final RotaryVelocityState velocityTracker3 = (RotaryVelocityState) states.get(velocityTracker);
        if (velocityTracker3 != null) {
            final float c = (velocityTracker3.count < 2) ? 0.0f : TODOFINISHTEST(velocityTracker3);
            velocityTracker3.velocity = c * 1000.0f;
            // Clamps the velocity to plus or minus Float.MAX_VALUE, so an infinite result becomes
            // the largest finite value with the same sign.
            if (velocityTracker3.velocity < -Math.abs(Float.MAX_VALUE)) {
                velocityTracker3.velocity = -Math.abs(Float.MAX_VALUE);
            }
            else if (velocityTracker3.velocity > Math.abs(Float.MAX_VALUE)) {
                velocityTracker3.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        float n5;
        // Before API 34, axes 0 and 1 read the platform X and Y velocity, axis 26 reads the rotary
        // buffer, and any other axis counts as not moving.
        if (Build.VERSION.SDK_INT >= 34) {
            n5 = Api34Calls.axisVelocity(velocityTracker, n);
        }
        else if (n == 0) {
            n5 = velocityTracker.getXVelocity();
        }
        else if (n == 1) {
            n5 = velocityTracker.getYVelocity();
        }
        else if (n != 26) {
            n5 = 0.0f;
        }
        else {
            final RotaryVelocityState velocityTracker4 = (RotaryVelocityState) states.get(velocityTracker);
            n5 = ((velocityTracker4 == null) ? 0.0f : velocityTracker4.velocity);
        }
        final FlingListener listener = this.listener;
        final float n6 = n5 * listener.velocityScale();
        final float signum = Math.signum(n6);
        // A running fling is stopped when the range has just been reloaded or the direction flips,
        // and zero does not count as a flip; for example, lastVelocity 500 followed by a new -300
        // stops it.
        if (n2 != 0 || (signum != Math.signum(this.lastVelocity) && signum != 0.0f)) {
            listener.stopFling();
        }
        // Below the minimum no fling starts and lastVelocity keeps its previous value.
        if (Math.abs(n6) < this.flingRange[0]) {
            return;
        }
        final int[] flingRange = this.flingRange;
        // Clamps the velocity to the maximum in either direction; with a maximum of 8000, -12000
        // becomes -8000.
        final float max = Math.max(-flingRange[1], Math.min(n6, flingRange[1]));
        // Records the velocity that started the fling, or 0 if the listener declined; with 0, the
        // next nonzero velocity in either direction triggers stopFling.
        this.lastVelocity = (listener.startFling(max) ? max : 0.0f);
    }

    // Rotary velocity per millisecond from the buffered samples of the last 100 ms
    private static float TODOFINISHTEST(final RotaryVelocityState state) {
        final float[] values = state.values;
        final long[] times = state.eventTimes;
        final int last = state.index;
        // start is the oldest buffered slot; with index 5 and count 20 it is (5 + 20 - 19) % 20 =
        // 6.
        int start = (last + 20 - (state.count - 1)) % 20;
        final long lastTime = times[last];
        long startTime;
        int count;
        // Drops samples more than 100 ms older than the newest one, and lowers count in the shared
        // state too; the newest sample always passes the test, so the loop ends.
        while (true) {
            startTime = times[start];
            count = state.count;
            if (lastTime - startTime <= 100L) {
                break;
            }
            count--;
            state.count = count;
            start = (start + 1) % 20;
        }
        if (count < 2) {
            return 0.0f;
        }
        // With two samples, the velocity is the newer sample's value divided by the time between
        // the two; equal times give 0 so there is no division by zero.
        if (count == 2) {
            final int next = (start + 1) % 20;
            final long nextTime = times[next];
            if (startTime == nextTime) {
                return 0.0f;
            }
            return values[next] / (nextTime - startTime);
        }
        // Each interval's velocity is added into a signed energy, and the result is the signed
        // square root of twice that energy. Intervals with equal times are skipped, and the first
        // counted interval is halved. For example, two intervals each at velocity 2 give 4, halved
        // to 2, then 2 + 2 × (2 - 2) = 2, and sqrt(2 × 2) = 2.
        float energy = 0.0f;
        int segments = 0;
        for (int i = 0; i < state.count - 1; i++) {
            // current counts up from start without wrapping, so every index made from it applies %
            // 20.
            final int current = i + start;
            final long currentTime = times[current % 20];
            final int next = (current + 1) % 20;
            if (times[next] != currentTime) {
                segments++;
                final float sign = energy < 0.0f ? -1.0f : 1.0f;
                final float previousVelocity = sign * (float) Math.sqrt(Math.abs(energy) * 2.0f);
                final float velocity = values[next] / (times[next] - currentTime);
                energy += Math.abs(velocity) * (velocity - previousVelocity);
                if (segments == 1) {
                    energy *= 0.5f;
                }
            }
        }
        return (energy < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(Math.abs(energy) * 2.0f);
    }

    /**
     * Minimum fling velocity before API 34. It is Integer.MAX_VALUE when the device is gone, has
     * no motion range for this axis and source, or when the rotary resource is missing (identifier
     * 0) or negative. Inputs other than rotary use -1 to fall through to the scaled
     * ViewConfiguration minimum.
     */
    private static int obIntGet(Context context, ViewConfiguration value, int deviceId2, int axis, int n) {
        InputDevice device = InputDevice.getDevice(deviceId2);
        if (device == null || device.getMotionRange(axis, n) == null) {
            return Integer.MAX_VALUE;
        }
        Resources resources = context.getResources();
        int identifier = (n == 4194304 && axis == 26) ? resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android") : -1;
        if (identifier == -1) {
            return value.getScaledMinimumFlingVelocity();
        }
        if (identifier == 0) {
            return Integer.MAX_VALUE;
        }
        int size = resources.getDimensionPixelSize(identifier);
        return size < 0 ? Integer.MAX_VALUE : size;
    }

    /**
     * Maximum fling velocity built the same way as obIntGet, but it gives Integer.MIN_VALUE where
     * obIntGet gives Integer.MAX_VALUE.
     */
    private static int obIntRes(Context context, ViewConfiguration value, int deviceId2, int axis, int n) {
        InputDevice device = InputDevice.getDevice(deviceId2);
        if (device == null || device.getMotionRange(axis, n) == null) {
            return Integer.MIN_VALUE;
        }
        Resources resources = context.getResources();
        int identifier = (n == 4194304 && axis == 26) ? resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android") : -1;
        if (identifier == -1) {
            return value.getScaledMaximumFlingVelocity();
        }
        if (identifier == 0) {
            return Integer.MIN_VALUE;
        }
        int size = resources.getDimensionPixelSize(identifier);
        return size < 0 ? Integer.MIN_VALUE : size;
    }
}
