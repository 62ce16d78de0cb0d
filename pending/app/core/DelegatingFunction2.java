/*
 * A two-argument function that forwards a composer call to one of three helpers. The stored kind
 * selects the helper. invoke passes on the stored delay, target, action and flags. The incoming
 * second argument is only cast to Integer and otherwise ignored. The flags that are passed on are
 * the stored flags with bit 1 set, run through Numbers.changedFlags; for example, stored flags 6
 * become 7 before that call.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper. Kinds 0 and 1 take a Target; kind 2, set only by the second constructor,
 * takes a Modifier and a ComposableLambda3.
 */
public final class DelegatingFunction2 implements Function2 {
    public final int kind;
    public final long timeoutMillis;
    public final Object target;
    public final Function2 action;
    public final int flags;

    /**
     * The kind is stored without any check. Only 0 and 1 suit a Target, because any other value
     * reaches the default branch, which casts target to Modifier.
     */
    public DelegatingFunction2(long timeoutMillis, Target target, Function2 action, int flags, int kind) {
        this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.target = target;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Always selects the default branch of invoke, so target is known to be a Modifier and action
     * a ComposableLambda3.
     */
    public DelegatingFunction2(Modifier targetHolder, long debounceTime, ComposableLambda3 block, int flags) {
        kind = 2;
        this.target = targetHolder;
        this.timeoutMillis = debounceTime;
        this.action = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags2) {
        Target targetHolder2;
        // In every branch, a second argument that is not an Integer fails with a
        // ClassCastException before any helper runs.
        switch (this.kind) {
            case 0:
                targetHolder2 = (Target)this.target;
                ((Integer)flags2).intValue();
                ComposeRunner.run(this.timeoutMillis, targetHolder2, this.action, (Composer)composer, Numbers.changedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 1:
                targetHolder2 = (Target)this.target;
                ((Integer)flags2).getClass();
                ItemCallback.dispatch(this.timeoutMillis, targetHolder2, this.action, (Composer)composer, Numbers.changedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            default:
                Modifier targetHolder = (Modifier)target;
                ComposableLambda3 action = ((ComposableLambda3)this.action);
                ((Integer)flags2).getClass();
                BundleFactory.prepare(targetHolder, this.timeoutMillis, action, (Composer) composer, Numbers.changedFlags((this.flags | 1)));
                return Unit.INSTANCE;
        }

    }
}
