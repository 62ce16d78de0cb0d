/*
 * Wraps an ApiRequest with a per-key throttle. If the RetryBackoff says the key is throttled,
 * execute fails with an ApiErrorException; otherwise it runs the delegate. Success clears the
 * key's attempts, while a delegate failure with code 29 records an attempt and is logged before
 * being rethrown.
 */
package app.core;

public final class RateLimitedCall extends ApiMethod {
   public final String key;
   public final RetryBackoff limiter;
   public final ApiRequest delegate;

   public RateLimitedCall(ViewModelLazy owner, String key, RetryBackoff limiter, ApiRequest delegate) {
      super(owner, 5);
      this.key = key;
      this.limiter = limiter;
      this.delegate = delegate;
   }

   @Override
   public final Object execute(RequestParams params) {
      try {
         if (this.limiter.isThrottled(this.key)) {
            throw new ApiErrorException(29, this.key, "Rate limit reached.", null, null, 1008);
         } else {
            try {
               // Lets the catch below accept the exception the delegate may throw.
               if (false) {
                  throw (ApiExecutionException) null;
               }

               Object response = this.delegate.execute(params);
               this.limiter.clearAttempts(this.key);
               return response;
            } catch (ApiExecutionException e) {
               if (e.code == 29) {
                  this.limiter.recordAttempt(this.key);
                  this.logFailure("Rate limit reached.", e);
               }

               throw e;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves through rethrow unchanged, so execute needs no
         // throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Casting to the type variable T lets a checked exception pass as unchecked. The declared
    * RuntimeException return is never produced; it only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
