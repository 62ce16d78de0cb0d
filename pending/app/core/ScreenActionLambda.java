/*
 * Function2 over a BetContext and an Integer that draws one of two UI blocks from stored
 * arguments. The first constructor sets kind 0, which calls NetworkUtils.draw; the second sets
 * kind 1, which calls TextBlock.draw. Both return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final float elevation;
    public final ComposeLambda content;
    /**
     * Typed Object because the two kinds store different things here. action holds a Function2 for
     * kind 0 and a ShapeSpec for kind 1; target holds a ComposeLambda for kind 0 and a TextSpec
     * for kind 1. invoke() casts them back to match.
     */
    public final Object action;
    public final Object target;
    public final BetRepository betRepository;
    public final long containerColor;
    public final long contentColor;

    public ScreenActionLambda(int i, BetRepository betRepository, long j, long j2, float f, ComposeLambda composeLambda, Function2 function2, ComposeLambda composeLambda2, int i2) {
        this.kind = 0;
        this.flags = i;
        this.betRepository = betRepository;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.content = composeLambda;
        this.action = function2;
        this.target = composeLambda2;
    }

    /**
     * The second argument is only unboxed, so any value other than a non-null Integer throws. Kind
     * 0 passes a fixed constant through Numbers.mergeFlags. Kind 1 passes flags with bit 0 set, so
     * flags 6 becomes 7 before mergeFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BetContext p2 = (BetContext) obj;
                ((Integer) obj2).intValue();
                int a = Numbers.mergeFlags(12779905);
                NetworkUtils.draw(this.flags, this.betRepository, this.containerColor, this.contentColor, this.elevation, this.content, (Function2) this.action, (ComposeLambda) this.target, p2, a);
                return Unit.INSTANCE;
            default:
                TextSpec text = (TextSpec) this.target;
                ShapeSpec container = (ShapeSpec) this.action;
                BetContext p22 = (BetContext) obj;
                ((Integer) obj2).intValue();
                int a2 = Numbers.mergeFlags(this.flags | 1);
                TextBlock.draw(text, this.betRepository, this.elevation, container, this.containerColor, this.contentColor, this.content, p22, a2);
                return Unit.INSTANCE;
        }
    }

    public ScreenActionLambda(TextSpec textSpec, BetRepository betRepository, float f, ShapeSpec shape, long j, long j2, ComposeLambda composeLambda, int i) {
        this.kind = 1;
        this.target = textSpec;
        this.betRepository = betRepository;
        this.elevation = f;
        this.action = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = composeLambda;
        this.flags = i;
    }
}
