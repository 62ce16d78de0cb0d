/*
 * Continuation frame for BetRoundInteractor.dispatchOutcome. It keeps an amount and a state label
 * across a suspension, and when resumed it re-enters that call with itself.
 */
package app.core;

public final class DoubleSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public double amount;
   public Object label;
   public int state;
   public final BetRoundInteractor interactor;

   public DoubleSuspendState(BetRoundInteractor interactor, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.label = result;
      // Setting the sign bit marks this frame as resumed before dispatchOutcome is entered again
      // with it.
      this.state |= Integer.MIN_VALUE;
      return this.interactor.dispatchOutcome(0.0D, 0.0D, this);
   }
}
