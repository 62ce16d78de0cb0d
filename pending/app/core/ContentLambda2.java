/*
 * Composable content lambda whose index chooses one of two bodies. Each body takes a transformer,
 * the Composer and a change bitmask. Index 0 treats the owner as an EmptyTimerModel and draws an
 * empty string in the theme's body style, set to a small size and emphasis weight. Any other index
 * draws a small horizontal timer from a CountdownTimerModel's end time, style and colors. Both
 * bodies skip their group when the Composer says there is nothing to compose.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda2 implements TriFunction {
    public final int index;
    public final TimerModel owner;
    
    public ContentLambda2(final TimerModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }
    
    @Override
    public final Object combine(final Object o, final Object p1, final Object o2) {
        switch (this.index) {
            default: {
                final ValueTransformer2 valueTransformer2 = (ValueTransformer2)o;
                final Composer composer = (Composer)p1;
                final int changed = (int)o2;
                // Bit 0 of changed is passed through, and the second argument is true unless the
                // bits under 0x11 are exactly 0x10; if shouldCompose declines, the group is
                // skipped and nothing is drawn.
                if (!composer.shouldCompose(changed & 0x1, (changed & 0x11) != 0x10)) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                // In this branch the owner must be a CountdownTimerModel, or the cast throws
                // ClassCastException.
                final CountdownTimerModel timerModel = (CountdownTimerModel)this.owner;
                Delegates.timer(timerModel.endTime, timerModel.style, ModifierDefaults.EMPTY, TimerSize.SMALL, TimerOrientation.HORIZONTAL, timerModel.colors, null, composer, 28032, 64);
                return Unit.INSTANCE;
            }
            case 0: {
                final ValueTransformer2 valueTransformer3 = (ValueTransformer2)o;
                final Composer composer2 = (Composer)p1;
                final int changed2 = (int)o2;
                if (!composer2.shouldCompose(changed2 & 0x1, (changed2 & 0x11) != 0x10)) {
                    composer2.skipGroup();
                    return Unit.INSTANCE;
                }
                ((EmptyTimerModel)this.owner).getClass();
                // The typography comes from the composition local, and only its body style is
                // copied with the small font size and emphasis weight before the empty text is
                // drawn.
                TextRenderer.drawText("", null, TextDefaults.BASE, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyleFactory.copy(((AppTypography)composer2.readLocal(TypographyLocals.LOCAL)).body, 0L, FontSizes.SMALL, FontWeight.EMPHASIS, null, null, 0L, null, 0, 0, 0L, null, null, 16777209), composer2, 0, 0, 130042);
                return Unit.INSTANCE;
            }
        }
    }
}
