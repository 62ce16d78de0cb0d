package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import kotlin.jvm.functions.Function0;

/**
 * The lazy look-ups {@link Vibration} makes of its system services: mode 0 gives the Vibrator,
 * mode 1 the AudioManager (null where the device has none).
 */
public final class ServiceLookup implements Function0 {
    public final Vibration owner;
    public final int mode;

    public ServiceLookup(Vibration owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Context context = this.owner.context;
        return this.mode == 0 ? context.getSystemService(Vibrator.class) : context.getSystemService(AudioManager.class);
    }
}
