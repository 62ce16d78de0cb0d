/*
 * A continuation that, when resumed, stores the input, marks savedLabel and calls owner.collect
 * with null as the first argument and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendStateHolderV2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object savedInput;
   public int savedLabel;
   public final FlowCollectorAdapter owner;

   public SuspendStateHolderV2(FlowCollectorAdapter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.savedInput = input;
      // After this OR, savedLabel is negative whatever its earlier value.
      this.savedLabel |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
