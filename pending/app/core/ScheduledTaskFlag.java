/*
 * Holds two three-argument coroutine lambda bodies in one class, chosen by variant. Calling
 * combine builds a fresh instance, stores the arguments in flag and value, and runs invokeSuspend
 * at once. Variant 0 turns a TimestampProvider and a boolean into a state object. Any other
 * variant turns a Throwable and a boolean into a boolean result or rethrows the throwable.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScheduledTaskFlag extends SuspendLambda implements TriPredicate
{
    // Selects which of the two merged lambda bodies runs
    public final int variant;
    /**
     * The boolean argument, saved by combine and read back in invokeSuspend.
     */
    public boolean flag;
    /**
     * Holds a Throwable for the non-zero variant or a TimestampProvider for variant 0, so the cast
     * in invokeSuspend must match the variant.
     */
    public Object value;
    
    public ScheduledTaskFlag(final int n, final Continuation continuation, final int variant) {
        super(n, continuation);
        this.variant = variant;
    }
    
    @Override
    public final Object combine(final Object second, final Object value, final Object o) {
        switch (this.variant) {
            default: {
                // Argument order differs by variant: here the boolean comes first and the
                // Throwable second, while case 0 takes the provider first.
                final boolean booleanValue = (boolean)second;
                final Throwable value2 = (Throwable)value;
                final Continuation<Unit> continuation = (Continuation<Unit>)o;
                // Every non-zero variant lands here and creates a variant 1 instance, which takes
                // the same default branch in invokeSuspend.
                final ScheduledTaskFlag scheduledTaskFlag = new ScheduledTaskFlag(3, continuation, 1);
                scheduledTaskFlag.flag = booleanValue;
                scheduledTaskFlag.value = value2;
                return scheduledTaskFlag.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final TimestampProvider value3 = (TimestampProvider)second;
                final boolean booleanValue2 = (boolean)value;
                final Continuation<Unit> continuation2 = (Continuation<Unit>)o;
                final ScheduledTaskFlag scheduledTaskFlag2 = new ScheduledTaskFlag(3, continuation2, 0);
                scheduledTaskFlag2.value = value3;
                scheduledTaskFlag2.flag = booleanValue2;
                return scheduledTaskFlag2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.variant) {
                default: {
                    final boolean flag = this.flag;
                    final Throwable ex = (Throwable)this.value;
                    final kotlin.coroutines.intrinsics.CoroutineSingletons e = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    BetActions.throwOnFailure(o);
                    // PropagatedException, BlankMessageException and ApiErrorException are
                    // rethrown. DeclinedException yields false. Any other throwable, including
                    // null, yields the stored flag; for example, an IllegalStateException with
                    // flag true returns true.
                    if (!(ex instanceof PropagatedException)) {
                        if (!(ex instanceof BlankMessageException)) {
                            if (!(ex instanceof ApiErrorException)) {
                                if (ex instanceof DeclinedException) {
                                    return false;
                                }
                                return flag;
                            }
                        }
                    }
                    throw ex;
                }
                case 0: {
                    final TimestampProvider value = (TimestampProvider)this.value;
                    final boolean flag2 = this.flag;
                    final kotlin.coroutines.intrinsics.CoroutineSingletons e2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    BetActions.throwOnFailure(o);
                    if (value instanceof TimestampRange) {
                        final TimestampRange range = (TimestampRange)value;
                        final Long start = range.start;
                        final Long end = range.end;
                        // A range with both bounds gives a RangeState only when flag is false; for
                        // example, start 10, end 20 and flag false give RangeState(10, 20). With
                        // flag true or a missing bound, the result depends only on enabled.
                        if (start != null && end != null && !flag2) {
                            return new RangeState(start, end);
                        }
                        return range.enabled ? EnabledState.INSTANCE : DisabledState.INSTANCE;
                    }
                    else {
                        // Any provider that is not a TimestampRange, including null, maps to
                        // EmptyState.
                        return EmptyState.INSTANCE;
                    }
                }
            }
        }
        catch (final Throwable error) {
            // Lets the throw at the rethrow branch escape as the original throwable, without
            // wrapping it, even though invokeSuspend declares no checked exceptions.
            throw sneakyRethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
