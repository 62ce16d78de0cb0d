package app.core;

public final class SuspendContinuation4 extends ContinuationBase {
    public SuspendingOwner owner;
    public ChatHelper collector;
    public Long boxedKey;
    public long offset;
    public int suspendState;
    public int index;
    public int count;
    public final SuspendingOwner source;
    public Object result;

    public SuspendContinuation4(SuspendingOwner source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= 0x80000000;
        return this.source.collect(0L, this, null);
    }
}
