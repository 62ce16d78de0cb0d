/*
 * Supplies one side of owner.dimensions as a Float each time it is invoked: kind 0 gives the width
 * and any other kind gives the height, read at call time.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    public final int kind;
    public final DimensionOwner owner;

    public DimensionProvider(DimensionOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.owner.dimensions.width.intValue());
            default:
                return Float.valueOf(this.owner.dimensions.height.intValue());
        }
    }
}
