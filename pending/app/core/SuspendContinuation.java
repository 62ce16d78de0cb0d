/*
 * Continuation object that, on resumption, saves the result, sets the sign bit on label and calls
 * back into fetchGroup with itself.
 */
package app.core;

/**
 * Продолжение приостановленного вызова {@link ContentRepository#fetchGroup}.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final ContentRepository owner;

    public SuspendContinuation(ContentRepository owner, kotlin.coroutines.Continuation c0) {
      super(c0);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      int i = this.label;
      this.result = obj;
      // The OR keeps the earlier label bits and adds the top bit. fetchGroup then receives this
      // object with fixed 0, null and false arguments.
      this.label = i | Integer.MIN_VALUE;
      return owner.fetchGroup(0, this, null, false, false);
    }
  }
