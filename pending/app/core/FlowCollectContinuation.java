/*
 * Resume state for EventChannel.collect, saving the collector and the iterator of pending items
 * across suspensions. On resume it records the result, marks the label as resumed with its sign
 * bit, and re-enters collect. It always reports COROUTINE_SUSPENDED to its caller, whatever
 * collect returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector collector;
    public Iterator pending;
    public Object result;
    public int label;
    public final EventChannel owner;

    public FlowCollectContinuation(EventChannel eventChannel, Continuation continuation) {
        super(continuation);
        this.owner = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
