/*
 * Continuation for a suspending call on ContentRepository that keeps cursor, page and items across
 * suspension; on resume it stores the result and re-enters applyBannerDefaults, passing itself as
 * the continuation.
 */
package app.core;

import java.util.List;

public final class AggregatorLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String cursor;
   public int page;
   public Object result;
   public int labelBits;
   public final ContentRepository repository;
   public List items;

   public AggregatorLoadContinuation(ContentRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of labelBits, the resume marker in Kotlin's continuation scheme, before
      // re-entering with placeholder arguments.
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.applyBannerDefaults(null, 0, null, this);
   }
}
