/*
 * Composable content as a Function2 of (Composer, Integer) that calls
 * ButtonStyleMapper.renderSecondary when switchId is 0 and renderPrimary for any other value. Both
 * receive the owner, the two actions and adjusted flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int flags;
    public final ScreenOwner owner;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int switchId;

    public ScreenContentLambda3(ScreenOwner owner, Function0 firstAction, Function0 secondAction, int flags, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before Modifiers.updateFlags; for flags 4 the input is 5.
        int flags = Modifiers.updateFlags(this.flags | 1);
        switch (switchId) {
            case 0:
                ButtonStyleMapper.renderSecondary(this.owner, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            default:
                ButtonStyleMapper.renderPrimary(this.owner, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
