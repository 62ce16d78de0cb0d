/*
 * Continuation frame that re-enters ContentRepository.fetchList when resumed.
 */
package app.core;

public final class SuspendWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ContentRepository owner;

    public int label;

    public SuspendWrapper2(ContentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value and sets the sign bit of label, keeping the other bits. It then
        // calls fetchList with 0, this frame, null and false.
        this.result = result;
        int flags = this.label;
        this.label = flags | Integer.MIN_VALUE;
        return this.owner.fetchList(0, this, null, false);
    }
}
