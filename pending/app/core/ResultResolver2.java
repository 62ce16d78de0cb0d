/*
 * Resolves account info by returning the value cached in holder.balance.account when it is
 * non-null, and otherwise asking the tracker's repository to fetch it through the given coroutine
 * continuation.
 */
package app.core;

import java.io.Serializable;

public final class ResultResolver2 {
   public final SearchContext holder;
   public final AnalyticsTracker provider;

   public ResultResolver2(AnalyticsTracker provider, SearchContext holder) {
      this.holder = holder;
      this.provider = provider;
   }

   public final Serializable resolve(kotlin.coroutines.Continuation continuation) {
      AccountInfo cached = this.holder.balance.account;
      if(cached == null) {
         return this.provider.repository().fetch(continuation);
      }

      return cached;
   }
}
