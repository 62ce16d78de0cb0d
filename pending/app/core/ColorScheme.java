/*
 * Immutable set of four packed colour longs. Equality compares each pair through
 * ColorPalette2.areEqual, and the hash folds primary, secondary and tertiary with factor 31 and
 * then adds surface.
 */
package app.core;

public final class ColorScheme {
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * The third argument is tertiary and the fourth is surface, which differs from the order the
     * fields are declared in.
     */
    public ColorScheme(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.surface = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        long j = colorScheme.primary;
        if (!ColorPalette2.areEqual(this.primary, j)) {
            return false;
        }
        long j2 = colorScheme.secondary;
        if (!ColorPalette2.areEqual(this.secondary, j2)) {
            return false;
        }
        long j3 = colorScheme.tertiary;
        if (!ColorPalette2.areEqual(this.tertiary, j3)) {
            return false;
        }
        long j4 = colorScheme.surface;
        if (!ColorPalette2.areEqual(this.surface, j4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Primary is multiplied by 31, secondary and tertiary are combined in with 31, and
        // surface's hash is added at the end.
        return Long.hashCode(this.surface) + HashCodes.combine(HashCodes.combine(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
    }
}
