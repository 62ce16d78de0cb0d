package app.core;

public final class ResumeContinuation9 extends ContinuationBase {
   public Object result;
   public int label;
   public Winner stateHolder;
   public final CheckSession owner;

   public ResumeContinuation9(CheckSession owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CheckSession.check(this.owner, null, false, this);
   }
}
