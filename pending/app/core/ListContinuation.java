/*
 * Holds the suspended state of a Decoder.decode call, namely the item list, index, count and a
 * LoadCache. It calls decode again with itself when resumed.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public List items;
    public int index;
    public int count;
    public LoadCache state;
    public int stateBits;
    public final Decoder owner;

    public ListContinuation(Decoder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume. decode gets null and zero arguments alongside
        // this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.decode(null, 0, 0, 0, null, this);
    }
}
