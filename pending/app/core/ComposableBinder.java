/*
 * A composable lambda that captures every argument of ProcessingDispatcher.renderContent and
 * replays it with a given Composer. It lets the same content be rendered again with identical
 * inputs. The Modifier is kept in the field named fragment, and the ModifierSpec is kept in the
 * field named modifier.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    public final Modifier fragment;
    public final ListState state;
    public final ItemProvider provider;
    public final ContentConfig config;
    public final ModifierSpec modifier;
    public final boolean enabled;
    public final ColorSet colors;
    public final ShapeSet shape;
    public final TypographySet typography;
    public final Function1 onChange;
    /**
     * The changed field is the caller's change mask and defaults is its defaults mask. Both are
     * captured once, at construction.
     */
    public final int changed;
    public final int defaults;

    public ComposableBinder(Modifier modifier2, ListState listState, ItemProvider itemProvider, ContentConfig contentConfig, ModifierSpec modifierSpec, boolean z, ColorSet colorSet, ShapeSet shapeSet, TypographySet typographySet, Function1 function1, int i3, int i4) {
        this.fragment = modifier2;
        this.state = listState;
        this.provider = itemProvider;
        this.config = contentConfig;
        this.modifier = modifierSpec;
        this.enabled = z;
        this.colors = colorSet;
        this.shape = shapeSet;
        this.typography = typographySet;
        this.onChange = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second argument is an Integer that is unboxed
        // but ignored; the changed mask comes from the captured field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the changed mask. The defaults mask is passed through as captured.
        int changed = Modifiers.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        // Arguments are passed in the same order the constructor received them. For example, a
        // captured changed of 0 becomes 1 before updateChangedFlags is applied.
        ProcessingDispatcher.renderContent(this.fragment, this.state, this.provider, this.config, this.modifier, this.enabled, this.colors, this.shape, this.typography, this.onChange, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
