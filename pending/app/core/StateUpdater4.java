/*
 * Function that either copies a SpinConfig into three Compose state holders or applies those
 * holders to an AnimatedTarget, with kind choosing which. Kinds 0, 2 and 4 take an AnimatedTarget
 * and read the states. Kinds 1, 3 and any other value take a SpinConfig and write the states.
 * Cases that go the same direction run identical code, and every case returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater4 implements Function1 {
    /**
     * Sets both the expected argument type and the direction of the copy; an argument of the wrong
     * type makes the cast in invoke throw ClassCastException.
     */
    public final int kind;
    public final MutableFloatStateImpl valueState;
    public final MutableIntStateImpl countState;
    public final MutableState flagState;

    public StateUpdater4(MutableFloatStateImpl mutableFloatStateImpl, MutableIntStateImpl mutableIntStateImpl, MutableState mutableState, int i) {
        this.kind = i;
        this.valueState = mutableFloatStateImpl;
        this.countState = mutableIntStateImpl;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.flagState;
        MutableIntStateImpl mutableIntStateImpl = this.countState;
        MutableFloatStateImpl mutableFloatStateImpl = this.valueState;
        switch (i) {
            case 0:
                AnimatedTarget animatedTarget = (AnimatedTarget) obj;
                // getClass() throws NullPointerException for a null argument.
                animatedTarget.getClass();
                // A float value of 0.0f counts as unset, so the target's size is left alone; count
                // and flag are applied either way.
                if (mutableFloatStateImpl.getFloatValue() != 0.0f) {
                    AnimatedTargetProperties.setSize(animatedTarget, mutableFloatStateImpl.getFloatValue());
                }
                AnimatedTargetProperties.setCount(animatedTarget, mutableIntStateImpl.getIntValue());
                // The flag state must hold a Boolean or null here, or this cast throws
                // ClassCastException.
                AnimatedTargetProperties.setFlag(animatedTarget, (Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 1:
                SpinConfig spinConfig = (SpinConfig) obj;
                spinConfig.getClass();
                // The float receives the numeric value of the input text size, the int receives
                // grid.count, and the flag receives the item at count minus one. For example, a
                // count of 3 stores 3 and reads getItem(2).
                mutableFloatStateImpl.setFloatValue(TextUnit.getValue(spinConfig.input.style.spanStyle.size));
                int i2 = spinConfig.grid.count;
                mutableIntStateImpl.writeIntValue(i2);
                mutableState.setValue(spinConfig.getItem(i2 - 1));
                return Unit.INSTANCE;
            case 2:
                AnimatedTarget animatedTarget2 = (AnimatedTarget) obj;
                animatedTarget2.getClass();
                if (mutableFloatStateImpl.getFloatValue() != 0.0f) {
                    AnimatedTargetProperties.setSize(animatedTarget2, mutableFloatStateImpl.getFloatValue());
                }
                AnimatedTargetProperties.setCount(animatedTarget2, mutableIntStateImpl.getIntValue());
                AnimatedTargetProperties.setFlag(animatedTarget2, (Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 3:
                SpinConfig spinConfig2 = (SpinConfig) obj;
                spinConfig2.getClass();
                mutableFloatStateImpl.setFloatValue(TextUnit.getValue(spinConfig2.input.style.spanStyle.size));
                int i3 = spinConfig2.grid.count;
                mutableIntStateImpl.writeIntValue(i3);
                mutableState.setValue(spinConfig2.getItem(i3 - 1));
                return Unit.INSTANCE;
            case 4:
                AnimatedTarget animatedTarget3 = (AnimatedTarget) obj;
                animatedTarget3.getClass();
                if (mutableFloatStateImpl.getFloatValue() != 0.0f) {
                    AnimatedTargetProperties.setSize(animatedTarget3, mutableFloatStateImpl.getFloatValue());
                }
                AnimatedTargetProperties.setCount(animatedTarget3, mutableIntStateImpl.getIntValue());
                AnimatedTargetProperties.setFlag(animatedTarget3, (Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 lands here and is handled as a SpinConfig write, the same as
            // kinds 1 and 3.
            default:
                SpinConfig spinConfig3 = (SpinConfig) obj;
                spinConfig3.getClass();
                mutableFloatStateImpl.setFloatValue(TextUnit.getValue(spinConfig3.input.style.spanStyle.size));
                int i4 = spinConfig3.grid.count;
                mutableIntStateImpl.writeIntValue(i4);
                mutableState.setValue(spinConfig3.getItem(i4 - 1));
                return Unit.INSTANCE;
        }
    }
}
