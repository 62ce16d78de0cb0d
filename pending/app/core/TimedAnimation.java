/*
 * Passes timeout and alpha to SessionRepository3 and keeps the size supplier in a MutableState.
 * getSize reads the current supplier from that state on every call, invokes it and converts the
 * result to int.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TimedAnimation extends SessionRepository3 {
    public static final Clock SAVER = SettingsFlags.create(new BindingFunction(6), new HexByteFormatter(16));
    public final MutableState sizeProvider;

    public TimedAnimation(int timeout, float alpha, Function0<Integer> sizeProvider) {
        super(timeout, alpha);
        this.sizeProvider = androidx.compose.runtime.d.j(sizeProvider);
    }

    @Override
    public final int getSize() {
        return ((Number) ((Function0) ((ObservableState) this.sizeProvider).getValue()).invoke()).intValue();
    }
}
