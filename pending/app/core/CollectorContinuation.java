/*
 * Keeps the suspended state of MappingCollector.emit. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumption, and calls emit again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector service;

   public CollectorContinuation(MappingCollector service, Continuation continuation) {
      super(continuation);
      this.service = service;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      int current = this.label;
      this.label = current | Integer.MIN_VALUE;
      return this.service.emit(null, this);
   }
}
