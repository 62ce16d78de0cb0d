/*
 * Plays a 100 ms vibration only when the ringer is in vibrate or normal mode, fetching the
 * Vibrator and AudioManager lazily on first use.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class Vibration {
    public final Context context;
    public final kotlin.Lazy vibrator;
    public final kotlin.Lazy audioManager;

    public Vibration(Context context) {
        this.context = context;
        vibrator = kotlin.LazyKt.lazy(new ServiceLookup(Vibration.this, 0));
        audioManager = kotlin.LazyKt.lazy(new ServiceLookup(Vibration.this, 1));
    }

    public final void vibrate() {
        Integer num;
        AudioManager audioManager = (AudioManager) this.audioManager.getValue();
        if (audioManager != null) {
            num = Integer.valueOf(audioManager.getRingerMode());
        } else {
            num = null;
        }
        // Ringer mode 1 is vibrate and 2 is normal, so silent mode or a missing AudioManager
        // returns without vibrating.
        if ((num == null || num.intValue() != 1) && (num == null || num.intValue() != 2)) {
            return;
        }
        // From API 26 on, a one-shot effect is used, where -1 selects the device's default
        // amplitude; older versions fall back to the deprecated duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator vibrator = (Vibrator) this.vibrator.getValue();
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                return;
            }
            return;
        }
        Vibrator legacyVibrator = (Vibrator) this.vibrator.getValue();
        if (legacyVibrator != null) {
            legacyVibrator.vibrate(100L);
        }
    }
}
