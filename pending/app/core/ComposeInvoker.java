/*
 * A Compose lambda that renders content against a lazy store in one of two ways, picked by the
 * constructor used. Variant 0 reads the changed flags and, unless the group is skipped, provides
 * composition locals around a remembered ComposeLambda3 that wraps store and content. Variant 1
 * calls ScreenComposables.render directly.
 */
package app.core;

import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    // 0 when built by the two-argument constructor, 1 by the three-argument one
    public final int variant;
    public final Lazy store;
    public final Function0 content;

    public ComposeInvoker(Lazy store, Function0 content) {
        this.variant = 0;
        this.store = store;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        Integer changed = (Integer) arg1;
        switch (this.variant) {
            case 0: {
                int flags = changed;
                // The second argument is true unless the low two bits of the flags equal 2: flags
                // 6 gives false, flags 3 gives true. When Q returns false, the whole group is
                // skipped.
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    // The key 695231949 and the 48 passed along identify and flag the remembered
                    // lambda for the composer; they must stay stable across recompositions.
                    EnumValues.provideLocals(null, RetryUseCaseKt.rememberComposableLambda(
                            695231949,
                            new ComposeLambda3(26, this.store, this.content),
                            composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The incoming changed flags are ignored here, and updateChangedFlags(1) is passed
                // instead.
                ScreenComposables.render(this.store, this.content, composer, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * marker is not stored; calling this constructor is what selects variant 1.
     */
    public ComposeInvoker(Lazy store, Function0 content, int marker) {
        this.variant = 1;
        this.store = store;
        this.content = content;
    }
}
