/*
 * Two-argument function that re-runs one render call with the arguments it captured at
 * construction. It passes those arguments unchanged to EnumValues.render, together with the
 * context supplied at call time.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {

    public final ContentStateHolder state;
    public final BetRepository navigatorRef;
    public final ComposeLambda3 callbacks;
    public final EventHandler handler;
    public final ComposeHolder holder;
    public final Function1 content;
    public final int flags;

    public ComposeContentLambda2(ContentStateHolder contentStateHolder, Function1 function1, BetRepository betRepository, EventHandler eventHandler, ComposeHolder composeHolder, ComposeLambda3 composeLambda, int i) {
        super(2);
        state = contentStateHolder;

        content = function1;

        navigatorRef = betRepository;

        handler = eventHandler;

        holder = composeHolder;

        callbacks = composeLambda;

        flags = i;
    }



    @Override
    public final Object invoke(Object context, Object flagsInt) {
        // Casting to BetContext throws ClassCastException when the caller passes any other type.
        final BetContext bContext = (BetContext)context;
        ((Number) flagsInt).intValue();
        // Bit 0x1 is forced into the captured flags before they go through
        // Numbers.updateChangedFlags. Only that derived value, not the raw flags, reaches render.
        final int n2 = Numbers.updateChangedFlags(flags | 0x1);
        EnumValues.render(state, content, navigatorRef, handler, holder, callbacks, bContext, n2);
        return Unit.INSTANCE;
    }
}
