/*
 * Continuation frame for ProgressStateHolder.load that keeps two long locals, the last result and
 * the resume label between suspensions.
 */
package app.core;

public final class SuspendingLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public long first;
  public long second;
  public Object result;
  public int resumeLabel;
  public final ProgressStateHolder owner;

  public SuspendingLoader(ProgressStateHolder progressStateHolder, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = progressStateHolder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells load that this frame is being resumed rather than started.
    this.resumeLabel |= 0x80000000;
    return owner.load(this);
  }
}
