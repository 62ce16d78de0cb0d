/*
 * Holds a single vertical offset as a value, with equality, hashing and text all based on dy.
 */
package app.core;

public final class RelativeVerticalTo extends ConfigFlags {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RelativeVerticalTo)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendFloat(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
