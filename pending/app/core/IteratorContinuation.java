/*
 * Keeps the state of a suspended CoroutineUtils.collect call, the iterator and value, between
 * suspension and resumption. On resume it stores the incoming result, sets the top bit of
 * stateFlags, and calls collect again with itself as the continuation.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Serializable value;
    public Iterator iterator;
    public Object result;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // collect is re-entered with null arguments, so anything it needs after resuming must come
        // from this object's fields.
        return CoroutineUtils.collect(null, null, this);
    }
}
