/*
 * A composable lambda that captures the arguments of SettingsFlags.renderRow and replays them with
 * a given Composer. The Modifier is kept in the field named state, alongside the enabled flag, the
 * row style and four callbacks.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final Modifier state;
    public final boolean enabled;
    public final RowStyle style;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onShow;
    public final Function0 onDismiss;

    /**
     * The trailing int parameter is not stored, so it has no effect on what gets rendered.
     */
    public ComposableInvoker2(Modifier modifier2, boolean z, RowStyle rowStyle, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.state = modifier2;
        this.enabled = z;
        this.style = rowStyle;
        this.onClick = function0;
        this.onChange = function1;
        this.onShow = function02;
        this.onDismiss = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask is always built from the constant 7, whatever was passed at
        // construction.
        int changed = Modifiers.updateChangedFlags(7);
        SettingsFlags.renderRow(this.state, this.enabled, this.style, this.onClick, this.onChange, this.onShow, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
