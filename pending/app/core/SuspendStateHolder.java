/*
 * A continuation for owner.resume: on resumption it stores the result, marks flags and re-enters
 * owner.resume with itself.
 */
package app.core;

public final class SuspendStateHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String savedString;
   public Object savedResult;
   public int flags;
   public final SuspendOwner owner;

    public SuspendStateHolder(SuspendOwner owner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      // After ORing in Integer.MIN_VALUE, flags is negative whatever its earlier value; e.g. 1
      // becomes -2147483647.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
