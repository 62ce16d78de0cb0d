/*
 * Turns one long value into a slider update: each invoke unboxes the value and passes it, with the
 * five captured constructor arguments, to ButtonTypeMapper.updateSlider.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongActionCallback implements Function1 {
    public final Function1 callback;
    public final Timeline config;
    public final SelectionHolder host;
    public final ValueRef state;
    public final float threshold;

    public LongActionCallback(ValueRef state, float threshold, Timeline config, SelectionHolder host, Function1 callback) {
        this.state = state;
        this.threshold = threshold;
        this.config = config;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        long value = (Long) o;
        // state.value is read again on every call and cast to SliderStateHolder, so the current
        // holder is used. A non-Long argument fails at the cast above.
        ButtonTypeMapper.updateSlider((SliderStateHolder) this.state.value, value, this.threshold, this.config, this.host, this.callback);
        return Unit.INSTANCE;
    }
}
