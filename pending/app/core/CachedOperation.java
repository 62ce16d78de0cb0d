/*
 * Wraps another operation with per-key throttling. A throttled key fails at once, a success clears
 * the key's recorded attempts, and selected failures add an attempt and are logged before being
 * rethrown. The constructor that ran sets stubs, which decides three things: whether the wrapped
 * operation is a CachedOperation or a RateLimitedCall, which throttle exception is thrown, and
 * which failures count. execute reads the label from lockedKey$delegate only when a throttle check
 * fails or a counted failure is logged.
 */
package app.core;

import java.util.Objects;

public final class CachedOperation extends BaseOperation {
    public final BaseOperation cache;
    public final String key;
    public final kotlin.Lazy lockedKey$delegate;
    public final RetryBackoff record;
    /**
     * Set to 0 by the CachedOperation constructor and to 1 by the RateLimitedCall one; execute
     * switches on it.
     */
    public final int stubs;

    public CachedOperation(ViewModelDelegate viewModelDelegate, String str, RetryBackoff retryBackoff, CachedOperation cachedOperation) {
        super(viewModelDelegate, 5);
        this.stubs = 0;
        this.key = str;
        this.record = retryBackoff;
        this.cache = cachedOperation;
        // Lazy, so building the label costs nothing on calls that neither hit the throttle nor
        // fail in a counted way.
        this.lockedKey$delegate = DelegateFactory.createLazyDelegate(new ProviderLambda(this, 5));
    }

    public CachedOperation(ViewModelDelegate viewModelDelegate, String str, RetryBackoff retryBackoff, RateLimitedCall rateLimitedCall) {
        super(viewModelDelegate, 5);
        this.stubs = 1;
        this.key = str;
        this.record = retryBackoff;
        this.cache = rateLimitedCall;
        this.lockedKey$delegate = DelegateFactory.createLazyDelegate(new ErrorLambda(this, 26));
    }

    @Override
    public final Object execute(ExecutionContext executionContext) {
        switch (this.stubs) {
            case 0: {
                String str = this.key;
                RetryBackoff retryBackoff = this.record;
                BaseOperation baseOperation = this.cache;
                kotlin.Lazy synchronizedLazy = this.lockedKey$delegate;
                // Checked before the call, so a throttled key never reaches the wrapped operation.
                // requireNonNull turns a null label into a NullPointerException.
                if (retryBackoff.isThrottled(str)) {
                    throw new ThrottledException(Objects.requireNonNull((String) synchronizedLazy.getValue()), 12);
                }
                try {
                    Object execute = ((CachedOperation) baseOperation).execute(executionContext);
                    // Attempts are reset only after a success, so a run of failures keeps adding
                    // to the same count.
                    retryBackoff.clearAttempts(str);
                    return execute;
                } catch (Exception e) {
                    // Only retryable failures count towards the throttle.
                    if (e instanceof RetryableException) {
                        retryBackoff.recordAttempt(str);
                        logFailure((String) synchronizedLazy.getValue(), e);
                    }
                    // Every failure is rethrown, counted or not, so callers always see the
                    // original exception.
                    throw e;
                }
            }
            // stubs 1 follows the same flow around a RateLimitedCall, but its throttle error is a
            // RateLimitException that carries the raw key as well as the label.
            default: {
                String str2 = this.key;
                RetryBackoff retryBackoff2 = this.record;
                BaseOperation baseOperation2 = this.cache;
                kotlin.Lazy synchronizedLazy2 = this.lockedKey$delegate;
                if (retryBackoff2.isThrottled(str2)) {
                    throw new RateLimitException(43, str2, Objects.requireNonNull((String) synchronizedLazy2.getValue()), null, null, 1008);
                }
                try {
                    Object execute2 = ((RateLimitedCall) baseOperation2).execute(executionContext);
                    retryBackoff2.clearAttempts(str2);
                    return execute2;
                } catch (Exception e2) {
                    // Only rate-limit failures (code 43) count towards the throttle.
                    if (e2 instanceof ApiExecutionException && ((ApiExecutionException) e2).code == 43) {
                        retryBackoff2.recordAttempt(str2);
                        logFailure((String) synchronizedLazy2.getValue(), e2);
                    }
                    throw e2;
                }
            }
        }
    }
}
