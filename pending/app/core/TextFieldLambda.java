/*
 * Holds the arguments for one TextFieldContent.render call so it can be invoked later as a
 * two-argument function. invoke receives the Composer as its first argument and returns Unit. It
 * passes the captured modifier, text, value, onClick and defaults along with flags derived from
 * the captured changed value.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final Modifier modifier;

    public final float value;
    public final Function0 onClick;

    public final int changed;
    public final int defaults;

    public TextFieldLambda(Modifier modifier, String text, float value, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the update, so changed 4 becomes 5 before
        // ChangedFlags.update.
        int flags = ChangedFlags.update(changed | 1);
        TextFieldContent.render(modifier, text, value, onClick, (Composer) obj, flags, defaults);
        return Unit.INSTANCE;
    }
}
