/*
 * Acts as a Compose restart callback. When invoked with a Composer, it calls LongArrays.render
 * again with the captured modifier, state, both change masks and content. The stored flags are
 * OR-ed with 1 and passed through Numbers.updateChangedFlags, and the callback returns Unit to
 * satisfy Function2.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final int changed;
    public final int changed1;
    public final Function1 content;
    public final int flags;
    public final Modifier modifier;
    public final IntHolder2 state;

    public ComposableLambda4(Modifier modifier, IntHolder2 intHolder2, int changed, int changed1, Function1 content, int flags) {
        this.modifier = modifier;
        this.state = intHolder2;
        this.changed = changed;
        this.changed1 = changed1;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = Numbers.updateChangedFlags(this.flags | 1);
        Modifier modifier2 = this.modifier;
        LongArrays.render(modifier2, this.state, this.changed, this.changed1, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
