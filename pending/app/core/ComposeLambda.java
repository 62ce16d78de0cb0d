/*
 * Captures every argument of a composable call so it can be re-invoked later as a (Composer,
 * Integer) function. Two constructors take the same fields in different parameter orders, and each
 * fixes a variant. invoke switches on that variant and calls one of two render functions with all
 * stored fields plus the incoming composer. The Integer argument is only unboxed. The saved
 * changed mask has bit 0 set and goes through updateChangedFlags before each call.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Set once by the chosen constructor. 0 routes invoke to FieldStateCopies.render, and any
     * other value routes to AttributeUtils.render.
     */
    public final int variant;
    public final Modifier modifier;
    public final ColorScheme colors;
    public final TypographySpec typography;
    public final PaddingValues contentPadding;
    public final ElevationSpec elevation;
    public final ListState state;
    public final ScrollState scrollState;
    public final ShapeSpec shapes;
    public final AlignmentSpec alignment;
    public final InteractionSpec interactions;
    public final int flags;
    public final int changed;
    public final int changedDefault;
    public final boolean enabled;

    public ComposeLambda(final Modifier modifier, final ListState state, final PaddingValues contentPadding, final ShapeSpec shapes, final boolean enabled, final ElevationSpec elevation, final int flags, final ScrollState scrollState, final InteractionSpec interactions, final AlignmentSpec alignment, final ColorScheme colors, final TypographySpec typography, final int changed, final int changedDefault) {
        // This constructor always selects the FieldStateCopies path.
        this.variant = 0;
        final Orientation2 vertical = Orientation2.Vertical;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.shapes = shapes;
        this.enabled = enabled;
        this.elevation = elevation;
        this.flags = flags;
        this.scrollState = scrollState;
        this.interactions = interactions;
        this.alignment = alignment;
        this.colors = colors;
        this.typography = typography;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // ORing in 0x1 sets bit 0 before the update, so a stored changed of 6 becomes 7.
                // This path passes changedDefault through as stored.
                final int a = Numbers.updateChangedFlags(this.changed | 0x1);
                AttributeUtils.render(this.flags, a, this.changedDefault, this.elevation, this.alignment, this.typography, this.state, composer, this.scrollState, this.modifier, this.interactions, this.contentPadding, this.shapes, this.colors, this.enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                final Orientation2 vertical = Orientation2.Vertical;
                final Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                final int a2 = Numbers.updateChangedFlags(this.changed | 0x1);
                // Only the variant-0 path also runs changedDefault through updateChangedFlags. The
                // two render targets therefore receive that mask in different forms.
                final int a3 = Numbers.updateChangedFlags(this.changedDefault);
                FieldStateCopies.render(this.flags, a2, a3, this.elevation, this.alignment, this.typography, this.state, composer2, this.scrollState, this.modifier, this.interactions, this.contentPadding, this.shapes, this.colors, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields, but the parameters come in a different order. Callers must match this order,
     * because the two signatures differ only in argument positions, and this one selects variant
     * 1.
     */
    public ComposeLambda(final ListState state, final Modifier modifier, final PaddingValues contentPadding, final ScrollState scrollState, final int flags, final AlignmentSpec alignment, final ShapeSpec shapes, final boolean enabled, final InteractionSpec interactions, final ColorScheme colors, final ElevationSpec elevation, final TypographySpec typography, final int changed, final int changedDefault) {
        this.variant = 1;
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.scrollState = scrollState;
        this.flags = flags;
        this.alignment = alignment;
        this.shapes = shapes;
        this.enabled = enabled;
        this.interactions = interactions;
        this.colors = colors;
        this.elevation = elevation;
        this.typography = typography;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
