/*
 * Scales a loader's time-scale speed by a configured factor while registered and restores the base
 * speed when unregistered. The factor comes from the loader's config and defaults to 1.0; a factor
 * of exactly 1.0 makes both register and unregister do nothing. The loader is reached through a
 * weak reference in ScaleHolder, so when it is gone the holder is reset and no speed is set. After
 * register, the next activity start runs unregister.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TimeScaleLifecycle implements Application.ActivityLifecycleCallbacks {
    public final ScaleHolder holder;
    public final double speedScale;

    public TimeScaleLifecycle(ScaleHolder scaleHolder, ImageLoader imageLoader) {
        this.holder = scaleHolder;
        ImageConfig imageConfig = imageLoader.config;
        ConfigKey unusedKey = ConfigKeys.unusedKey;
        Object value = imageConfig.settings.map.values.get(ConfigKeys.speedScale);
        // A missing speedScale entry yields 1.0, and a present entry must be a Number or the cast
        // throws.
        this.speedScale = ((Number) (value != null ? value : Double.valueOf(1.0d))).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Starting any activity undoes register: the callbacks are removed and the base speed is
        // restored.
        unregister(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void register(Context context) {
        if (this.speedScale != 1.0d) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            ScaleHolder scaleHolder = this.holder;
            // If the loader has been collected, the holder is reset and the speed is left as it
            // is, although the callbacks have already been registered at this point.
            ImageLoader imageLoader = (ImageLoader) ((WeakReference) scaleHolder.ref).get();
            if (imageLoader == null) {
                scaleHolder.reset();
                return;
            }
            TimeScale timeScale = imageLoader.getTimeScale();
            if (timeScale != null) {
                long baseSpeed;
                // baseSpeed is read under the time scale's lock, and setSpeed is called after the
                // lock is released. Example: factor 0.5 and base 1000 set speed 500; the long cast
                // truncates any fraction toward zero.
                synchronized (timeScale.lock) {
                    baseSpeed = timeScale.params.baseSpeed;
                }
                timeScale.setSpeed((long) (this.speedScale * baseSpeed));
            }
        }
    }

    public final void unregister(Context context) {
        if (this.speedScale != 1.0d) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            ScaleHolder scaleHolder = this.holder;
            ImageLoader imageLoader = (ImageLoader) ((WeakReference) scaleHolder.ref).get();
            if (imageLoader == null) {
                scaleHolder.reset();
                return;
            }
            TimeScale timeScale = imageLoader.getTimeScale();
            if (timeScale != null) {
                long baseSpeed;
                synchronized (timeScale.lock) {
                    baseSpeed = timeScale.params.baseSpeed;
                }
                timeScale.setSpeed(baseSpeed);
            }
        }
    }
}
