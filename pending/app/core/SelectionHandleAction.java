/*
 * A lambda applied to an AnimatedTarget. It stores selection-handle info under
 * SelectionKey.HANDLE, built from the captured start and left flags and one time reading from the
 * captured TimeProvider, then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleAction implements Function1 {
    public final boolean $isLeft;
    public final boolean $isStart;
    public final TimeProvider $this$animateTo;

    public SelectionHandleAction(TimeProvider timeProvider, boolean z, boolean z2) {
        this.$this$animateTo = timeProvider;
        this.$isStart = z;
        this.$isLeft = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnimatedTarget target = (AnimatedTarget) obj;
        // This single reading is both stored and tested in the flag below, so the two always
        // agree.
        long timeMillis = this.$this$animateTo.getTimeMillis();
        // The last flag is false only for the packed "unspecified" sentinel value.
        target.put(SelectionKey.HANDLE, new SelectionHandleInfo(this.$isStart ? SelectionSide.SelectionStart : SelectionSide.SelectionEnd, timeMillis, this.$isLeft ? HandleSide.Left : HandleSide.Right, (0x7fffffff7fffffffL & timeMillis) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
