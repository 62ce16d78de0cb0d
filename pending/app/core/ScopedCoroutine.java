/*
 * One-shot continuation that starts the stored two-argument block with the completion and itself,
 * then passes the block's result back when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
   public int label;
   public final Function2 block;
   public final Continuation completion;

   public ScopedCoroutine(Continuation continuation, Continuation completion, Function2 block) {
      super((Continuation)continuation);
      this.block = block;
      this.completion = completion;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // label tracks progress: 0 starts the block, 1 means the block suspended and has now resumed
      // with its result, and anything else means a third call, which fails.
      int label = this.label;
      if(label != 0) {
         if(label == 1) {
            this.label = 2;
            kotlin.ResultKt.throwOnFailure(result);
            return result;
         } else {
            CoroutineErrors.fail("This coroutine had already completed");
            return null;
         }
      } else {
         this.label = 1;
         kotlin.ResultKt.throwOnFailure(result);
         Function2 block = (Function2)this.block;
         FunctionTypeChecks.checkArity(2, block);
         return block.invoke(this.completion, this);
      }
   }
}
