/*
 * Immutable pair of one-argument callbacks, named onStart and onEnd. The class only stores them.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FunctionPair2 {
    public final Function1 onStart;
    public final Function1 onEnd;

    public FunctionPair2(Function1 onStart, Function1 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
