/*
 * Layout modifier node whose measure step turns the incoming constraints into a Placeable. It
 * passes that placeable's width and height to rcc.F, together with an ActionDispatcher3 holding
 * this node and the placeable.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class SizeAnimation extends ModifierNode implements LayoutNodeModifier {
    public Function1 measureBlock;
    public boolean clipToBounds;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final qcc measure(rcc measureScope, kcc measurable, long constraints) {
        Placeable placeable = measurable.B(constraints);
        return rcc.F(measureScope, placeable.getWidth(), placeable.getHeight(), new ActionDispatcher3(5, this, placeable));
    }
}
