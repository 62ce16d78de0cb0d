/*
 * Function2 adapter that renders a bet with a stored selection name: invoke takes a BetContext and
 * an Integer, picks one of five static render functions by kind, and returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final BetRepository target;
    public final String name;

    public DispatchAction(BetRepository bet, String selectionName, int ignored, int kind) {
        this.kind = kind;
        this.target = bet;
        this.name = selectionName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        String selectionName = this.name;
        BetRepository bet = this.target;
        // The first argument must be a BetContext, or invoke fails with ClassCastException; the
        // Integer second argument is only checked for null and type, never forwarded.
        BetContext betContext = (BetContext)p1;
        ((Integer) p2).getClass();
        // Kinds 0 to 3 have their own render call, and every other value goes to
        // ComposeHelper.renderContent; each call passes Numbers.changedFlags of a per-case
        // constant.
        switch (kind) {
            case 0: {
                BundleFactory.renderBet(bet, selectionName, betContext, Numbers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ConversionHolder.renderConversion(bet, selectionName, betContext, Numbers.changedFlags(55));
                return Unit.INSTANCE;
            }
            case 2: {
                ConversionHolder.renderConversionDetails(bet, selectionName, betContext, Numbers.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 3: {
                BetActions.renderActions(bet, selectionName, betContext, Numbers.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeHelper.renderContent(bet, selectionName, betContext, Numbers.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
