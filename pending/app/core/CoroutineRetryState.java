/*
 * Holds the suspended state of emitAll across resumes: the collector, channel, cursor and consume
 * flag are kept here between suspension points.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CoroutineRetryState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ValueCollector collector;
   public ValueChannel channel;
   public ChannelCursor iterator;
   public boolean consume;
   public Object result;
   public int label;

   public CoroutineRetryState(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Setting the sign bit of label marks this call as a resume, so emitAll continues from the
      // saved fields instead of taking the null arguments as new input.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ScopeActiveChecker.emitAll(null, null, false, this);
   }
}
