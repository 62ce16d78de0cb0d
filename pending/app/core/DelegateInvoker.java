/*
 * Wraps a modifier, a string and a palette into a two-argument function that, given a Composer,
 * renders them through ResultUtils.render with flags from Modifiers.getInt(1) and returns Unit.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegateInvoker implements Function2 {
    public final int kind;
    public final Modifier scope;
    public final String tag;
    public final ColorPalette2 config;

    public DelegateInvoker(Modifier modifier2, String str, ColorPalette2 colorPalette2, int i2, int classCastExceptionMessage) {
        // The fifth constructor argument becomes kind, the value invoke switches on.
        this.kind = classCastExceptionMessage;
        this.scope = modifier2;
        this.tag = str;
        this.config = colorPalette2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int flags = Modifiers.getInt(1);
                ResultUtils.render(this.scope, this.tag, this.config, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Modifiers.getInt(1);
                ResultUtils.render(this.scope, this.tag, this.config, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
