/*
 * Holds a suspended loader call's locals (cache, entries, page index) between suspensions. On
 * resumption, invokeSuspend saves the result, sets the flag and re-enters loader.decode with this
 * object as the continuation.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import java.util.List;

public final class LoaderContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoadCache cache;
    public List entries;
    public int pageIndex;
    public Object result;
    public int suspendFlags;
    /**
     * Fixed at construction; every resumption calls back into this same loader.
     */
    public final Decoder loader;

    public LoaderContinuation2(Decoder loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for the loader's state machine.
        this.suspendFlags = suspendFlags | 0x80000000;
        return loader.decode(null, 0, 0, null, this);
    }
}
