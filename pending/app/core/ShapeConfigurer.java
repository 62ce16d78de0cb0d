/*
 * Applies a rounded outline to a MotionState. It sets the outline from the state's size and the
 * given corner radius, then sets the default shape and the clip flag. A size that is not positive
 * clears the outline to null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeConfigurer extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int radius;
    public final boolean clipped;

    public ShapeConfigurer(int radius, boolean clipped) {
        super(1);
        this.radius = radius;
        this.clipped = clipped;
    }

    @Override
    public Object invoke(Object o) {
        ShapeType shape = AttributeUtils.defaultShape;
        MotionState state = (MotionState)o;
        float width = state.size.get() * 1.0f;
        float height = state.size.get() * 1.0f;
        // Width and height both read the same size value. So a size of 10 gives a 10 by 10
        // outline, and 0 gives null.
        state.setOutline(width > 0.0f && height > 0.0f ? new RoundedShape(width, height, radius) : null);
        state.setShape(shape);
        state.setClipped(clipped);
        return Unit.INSTANCE;
    }
}
