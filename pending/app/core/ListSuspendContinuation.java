/*
 * Keeps the state of a suspended RegistrationSettings.loadItems call, the items list and hasMore
 * flag, across suspension. On resume it stores the result, sets the top bit of stateFlags
 * (Integer.MIN_VALUE), and calls loadItems again with null, false and itself.
 */
package app.core;

import java.util.List;

public final class ListSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationSettings owner;
    public int stateFlags;
    public List items;
    public boolean hasMore;
    public Object result;

    public ListSuspendContinuation(RegistrationSettings settings, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags |= Integer.MIN_VALUE;
        return owner.loadItems(null, false, this);
    }
}
