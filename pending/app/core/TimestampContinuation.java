/*
 * Continuation frame that re-enters TimestampSource.fetchTimestamp when resumed, with room for a
 * Date.
 */
package app.core;

import java.util.Date;

public final class TimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final TimestampSource owner;

    public int label;

    public Date date;

    public TimestampContinuation(TimestampSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value and sets the sign bit of label, keeping the other bits. It then
        // calls fetchTimestamp with null and this frame.
        this.result = result;
        int flags = this.label;
        this.label = flags | Integer.MIN_VALUE;
        return this.owner.fetchTimestamp(null, this);
    }
}
