/*
 * Continuation frame for LockedLoader.execute that keeps the collector and lock across suspension
 * points, together with the last result and the resume label.
 */
package app.core;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public ValueCollector collector;
  public AsyncLock mutex;
  public Object result;
  public int resumeLabel;
  public final LockedLoader owner;

  public SuspendWrapper(LockedLoader loader, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = loader;
  }

  @Override
  public final Object invokeSuspend(Object pResult) {
    this.result = pResult;
    // The sign bit marks a resumption, so execute continues from this frame's saved label.
    this.resumeLabel |= 0x80000000;
    return this.owner.execute(null, this);
  }
}
