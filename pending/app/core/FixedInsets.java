/*
 * Insets provider whose four sides are all zero dp. Each getter converts 0 through the given
 * Density and rounds, so it returns 0 pixels for any density or layout direction.
 */
package app.core;

public final class FixedInsets implements InsetsProvider {
    @Override
    public int getLeft(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection) {
        return Math.round(density.toPx(0.0f));
    }

    @Override
    public int getTop(androidx.compose.ui.unit.Density density) {
        return Math.round(density.toPx(0.0f));
    }

    @Override
    public int getRight(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection) {
        return Math.round(density.toPx(0.0f));
    }

    @Override
    public int getBottom(androidx.compose.ui.unit.Density density) {
        return Math.round(density.toPx(0.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedInsets)) {
            return false;
        }
        // Every comparison here is between constants, so any two FixedInsets are equal; this
        // matches hashCode, which gives the same value for every instance.
        return DpHelper.areEqual(0.0f, 0.0f)
                && DpHelper.areEqual(0.0f, 0.0f)
                && DpHelper.areEqual(0.0f, 0.0f)
                && DpHelper.areEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + HashUtils.combine(HashUtils.combine(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
    }

    @Override
    public final String toString() {
        // Each side is formatted by DpHelper.toText from the same zero value, so the text is
        // identical for every instance.
        return "Insets(left=" + DpHelper.toText(0.0f) + ", top=" + DpHelper.toText(0.0f) + ", right=" + DpHelper.toText(0.0f) + ", bottom=" + DpHelper.toText(0.0f) + ")";
    }
}
