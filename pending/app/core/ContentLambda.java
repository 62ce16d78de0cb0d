/*
 * Composable content lambda that renders through CurrencyRegistry with its captured focus flag,
 * style source, content slot and shape, plus the default content settings.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean ignoreFocus;
    public final ErrorHandler8 styleSource;
    public final ComposableContent contentSlot;
    public final Shape modifierSource;

    public ContentLambda(boolean ignoreFocus,
                         ErrorHandler8 errorHandler8,
                         ComposableContent contentSlot,
                         Shape shape) {
        this.ignoreFocus = ignoreFocus;
        this.styleSource = errorHandler8;
        this.contentSlot = contentSlot;
        this.modifierSource = shape;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Bit 0 of flags, and whether the low two bits differ from 2, decide whether the composer
        // must run this body. When it may skip, skipToGroupEnd keeps the previously composed
        // output instead of rendering again.
        if (c.shouldExecute(((Number) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2)) {
            CurrencyRegistry.INSTANCE.render(
                this.ignoreFocus,
                this.styleSource,
                ContentDefaults.DEFAULT,
                this.contentSlot,
                this.modifierSource,
                c,
                114822144
            );
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
