/*
 * Continuation frame for BonusEligibility.isBonusEligible. It keeps the account, the eligible flag
 * and an index across a suspension, and when resumed it re-enters that call with itself.
 */
package app.core;

public final class SuspendableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public AccountInfo account;
   public boolean eligible;
   public int index;
   public final BonusEligibility bonusEligibility;

   public SuspendableCall(BonusEligibility bonusEligibility, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.bonusEligibility = bonusEligibility;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed before isBonusEligible is entered again
      // with it as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.bonusEligibility.isBonusEligible(null, this);
   }
}
