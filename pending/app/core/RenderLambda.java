/*
 * Captures every argument of one InputFieldRenderer.render call so the same field can be rendered
 * again later through a two-argument composable callback. invoke does not use the flag value it is
 * passed. Instead it recomputes both flag words from the captured ones and forwards all captured
 * values with the new composer.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final InputValue state;
    public final Function1 onChange;
    public final Modifier modifier;
    public final InputStyle style;
    public final InputColors colors;
    public final Function1 onEvent;
    public final ErrorHandler8 typography;
    public final StrokeStyler shapes;
    public final boolean enabled;
    public final int sizeA;
    public final int sizeB;
    public final KeyboardConfig textStyle;
    public final InputIcon icon;
    public final boolean isLoading;
    public final TriFunction content;
    /**
     * Change flags captured from the original call; invoke passes them through updateChangedFlags
     * rather than using them raw.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public RenderLambda(InputValue state, Function1 onChange, Modifier modifier, InputStyle style, InputColors colors, Function1 onEvent, ErrorHandler8 typography, StrokeStyler shapes, boolean enabled, int sizeA, int sizeB, KeyboardConfig textStyle, InputIcon icon, boolean isLoading, TriFunction content, int changedFlags, int changedFlags1) {
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.onEvent = onEvent;
        this.typography = typography;
        this.shapes = shapes;
        this.enabled = enabled;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.textStyle = textStyle;
        this.icon = icon;
        this.isLoading = isLoading;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composerCast = (ComposeContext) composer;
        ((Integer) changed).getClass();
        // Bit 1 is set on the first word before the update, so a captured 4 becomes 5 before
        // updateChangedFlags; the second word is updated without that bit.
        int changedFlags = Modifiers.updateChangedFlags(this.changedFlags | 1);
        int changedFlags1 = Modifiers.updateChangedFlags(this.changedFlags1);
        InputFieldRenderer.render(this.state, this.onChange, this.modifier, this.style, this.colors, this.onEvent, this.typography, this.shapes, this.enabled, this.sizeA, this.sizeB, this.textStyle, this.icon, this.isLoading, this.content, composerCast, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
