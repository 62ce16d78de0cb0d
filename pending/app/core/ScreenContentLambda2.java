/*
 * Kotlin two-argument function that renders one of two UI contents from the same state, confirm
 * action and dismiss action. The constructor chosen fixes `mode`, and invoke switches on it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int mode;
    public final Store state;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ScreenContentLambda2(Store state, Function0 onConfirm, Function0 onDismiss) {
        this.mode = 0;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    // The int argument only selects this variant; its value is not used.
    public ScreenContentLambda2(Store state, Function0 onConfirm, Function0 onDismiss, int variant) {
        this.mode = 1;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Store state = this.state;
        BetContext betContext = (BetContext) obj;
        Integer flags = (Integer) obj2;
        switch (mode) {
            case 0:
                // Bit 0 of flags and whether the low two bits differ from 2 decide whether to
                // render or skip. For example, flags 2 gives (0, false), while flags 3 gives (1,
                // true).
                if (betContext.shouldRender(flags.intValue() & 1, (flags.intValue() & 3) != 2)) {
                    // Wraps the three captured values in a UiContentLambda registered under a
                    // fixed integer key, then renders it through EnumValues.render with argument
                    // 48.
                    EnumValues.render(null, RetryUseCaseKt.composableLambda(-913298433, new UiContentLambda(state, onConfirm, onDismiss), betContext), betContext, 48);
                } else {
                    betContext.skipContent();
                }
                return Unit.INSTANCE;
            default:
                // The incoming flags are only null-checked here; fresh flags from
                // Modifiers.changedFlags(1) are passed on instead.
                flags.getClass();
                CustomerIoInitializer.render(state, onConfirm, onDismiss, betContext, Modifiers.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
