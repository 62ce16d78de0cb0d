/*
 * Resumption frame for Decoder.decode: on resume it stores the result and calls decode again with
 * offset 0 and this frame.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;

public final class ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long offset;
    public AutoCloseable resource;
    public final Decoder owner;
    public Object result;
    public int flags;

    public ResumeContinuation6(Decoder decoder, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so decode continues from its saved state
        // instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        return Decoder.decode(this.owner, 0L, this);
    }
}
