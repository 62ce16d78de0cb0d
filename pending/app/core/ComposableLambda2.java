/*
 * Holds the arguments of one SettingsFlags.render call so that the call can be made again. invoke
 * receives a Composer and an Integer and calls render with the stored modifier, icon, width,
 * colors, elevation, shape, flags and click callback, together with the supplied Composer.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final Modifier modifier;
    public final IconSource painter;
    public final float width;
    public final ColorPalette colors;
    public final float elevation;
    public final CornerShape shape;
    public final int flags;
    public final Function1 onClick;
    public final int changed;

    public ComposableLambda2(Modifier modifier2, IconSource iconSource, float f, ColorPalette colorPalette, float f2, CornerShape cornerShape, int i, Function1 function1, int i2) {
        this.shape = cornerShape;
        this.flags = i;
        this.onClick = function1;
        this.changed = i2;
        this.modifier = modifier2;
        this.painter = iconSource;
        this.width = f;
        this.colors = colorPalette;
        this.elevation = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changed mask is forced on before the mask goes through
        // Modifiers.updateChangedFlags.
        int iA = Modifiers.updateChangedFlags(this.changed | 1);
        SettingsFlags.render(this.modifier, this.painter, this.width, this.colors, this.elevation, this.shape, this.flags, this.onClick, composer, iA);
        return Unit.INSTANCE;
    }
}
