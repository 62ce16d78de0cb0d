/*
 * Stores the arguments of one of two drawing routines so that they can be run later as a
 * two-argument Kotlin function taking a BetContext and an Integer. The variant chooses which
 * routine is called. Both routines receive the same stored modifier, stroke width, seed, flags and
 * size.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float strokeWidth;
    public final long seed;
    public final int flags;
    public final int size;


    public ComposableLambda5(Modifier modifier, float f, long j, int i, int i2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.strokeWidth = f;
        this.seed = j;
        this.flags = i;
        this.size = i2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                BetContext composer = (BetContext) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the stored flags before passing them through
                // Modifiers.updateFlags. The incoming Integer is only null-checked and is
                // otherwise ignored.
                int changed = Modifiers.updateFlags(this.flags | 1);
                ResultUnwrapKt.drawContent(this.modifier, this.strokeWidth, this.seed, composer, changed, this.size);
                return Unit.INSTANCE;
            // Any variant other than 0 goes to ComposeHelper's draw routine instead of
            // ResultUnwrapKt's.
            default:
                BetContext composer2 = (BetContext) obj;
                ((Integer) obj2).getClass();
                int changed2 = Modifiers.updateFlags(this.flags | 1);
                ComposeHelper.drawContent(this.modifier, this.strokeWidth, this.seed, composer2, changed2, this.size);
                return Unit.INSTANCE;
        }
    }
}
