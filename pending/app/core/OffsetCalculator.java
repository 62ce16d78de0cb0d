/*
 * Measures one child and reports a layout size that can drop to zero. When measureScope.Z() is
 * true, the cursor state's value goes to the offset function, and a false answer reports a 0×0
 * size. In every other case the placeable's own width and height are reported. Either way, the
 * child is handed to ac0 as the placement step.
 */
package app.core;

import app.core.ac0;
import app.core.fei;
import app.core.kcc;
import app.core.no4;
import app.core.rcc;
import app.core.rxe;
import app.core.v3k;
import kotlin.jvm.functions.Function1;

public final class OffsetCalculator extends kotlin.jvm.internal.Lambda implements TriFunction {
    public final v3k cursorState;
    public final Function1 offsetFunction;

    public OffsetCalculator(Function1 offsetFunction, v3k cursorState) {
        super(3);
        this.offsetFunction = offsetFunction;
        this.cursorState = cursorState;
    }

    @Override
    public final Object combine(Object scopeArg, Object measurableArg, Object constraintsArg) {
        rcc measureScope = (rcc) scopeArg;
        rxe placeable = ((kcc) measurableArg).B(((no4) constraintsArg).a_3);
        long size = 0;
        if (measureScope.Z()) {
            Object value = ((fei) this.cursorState.d_2).getValue();
            if (!((Boolean) this.offsetFunction.invoke(value)).booleanValue()) {
                size = 0;
            } else {
                int width = placeable.a_3;
                int height = placeable.b;
                // Packs width into the high 32 bits and height, masked, into the low 32; for
                // example, 100×40 becomes (100<<32)|40, and the shift and mask at the return
                // unpack it.
                size = (((long) width) << 32) | (height & 4294967295L);
            }
        } else {
            int width = placeable.a_3;
            int height = placeable.b;
            size = (((long) width) << 32) | (height & 4294967295L);
        }
        return rcc.F(measureScope, (int) (size >> 32), (int) (size & 4294967295L), new ac0(placeable, 2));
    }
}
