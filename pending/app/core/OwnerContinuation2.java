/*
 * Continuation for a suspended generateOtpUri call: on resume it stores the result, sets the top
 * bit of labelBits and calls generateOtpUri again, passing itself.
 */
package app.core;

public final class OwnerContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedValue;
    public int labelBits;
    public Object result;
    public final TaggedHolder owner;

    public OwnerContinuation2(TaggedHolder taggedHolder, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.generateOtpUri(0L, this);
    }
}
