package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda; variant 0 honours the skip check, variant 1 always recomposes with
 * forced changed flags.
 */
public final class ContentLambda3 implements Function2 {
    public final int variant;
    public final List items;
    public final Function2 content;
    public final Function1 action;

    public ContentLambda3(List items, Function2 content, Function1 action) {
        this.variant = 0;
        this.items = items;
        this.content = content;
        this.action = action;
    }

    /**
     * The trailing int only selects variant 1; its value is never read.
     */
    public ContentLambda3(List items, Function2 content, Function1 action, int marker) {
        this.variant = 1;
        this.items = items;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    int changedValue = changed;
                    // Bit 0 and the "(changed & 3) != 2" test decide whether anything changed; if
                    // not, the group is skipped.
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        DurationKt.itemList(this.items, this.content, this.action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Always calls itemList, passing updateChangedFlags(1) instead of the caller's
                    // changed bits.
                    DurationKt.itemList(this.items, this.content, this.action, composer, Numbers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
