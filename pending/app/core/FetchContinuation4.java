package app.core;

public final class FetchContinuation4 extends ContinuationBase {
   public Object result;
   public int label;
   public final ScreenModel owner;

   public FetchContinuation4(ScreenModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendCode(null, this);
   }
}
