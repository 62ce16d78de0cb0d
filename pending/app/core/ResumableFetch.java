/*
 * Continuation for ExpiryCheckUseCase.checkEligibility. Resuming saves the result, sets the top
 * bit of label and calls checkEligibility again with this object, which also carries an offset
 * across suspensions.
 */
package app.core;

public final class ResumableFetch extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long offset;
   public Object result;
   public int label;
   public final ExpiryCheckUseCase owner;

   public ResumableFetch(ExpiryCheckUseCase owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkEligibility(this);
   }
}
