/*
 * Keeps the values of RequestSigner.sign across a suspension: the fields hold its locals, and
 * result takes the value it resumes with.
 */
package app.core;

public final class ContinuationLongState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AttributeUtils component;
    public SignParams params;
    public int state;
    public String value;
    public final RequestSigner owner;
    public Object result;
    public String key;
    public long id;

    public ContinuationLongState(RequestSigner owner2, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Bit 31 is set, which makes state negative, and then sign is re-entered with null
        // arguments and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sign(null, null, this);
    }
}
