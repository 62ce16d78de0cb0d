/*
 * Continuation that carries UniqueItemsLoader.collectUnique's locals and progress across
 * suspensions and re-enters that method on resume.
 */
package app.core;

import java.util.LinkedHashSet;

public final class StateMachineContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UniqueItemsLoader owner;
    public LinkedHashSet seenKeys;
    public Object result;
    public int label;

    public StateMachineContinuation3(UniqueItemsLoader loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering, which leaves the lower bits for the step
        // counter.
        this.label |= 0x80000000;
        return this.owner.collectUnique(this);
    }
}
