/*
 * Horizontal alignment driven by a bias value that is mirrored for layouts that are not
 * left-to-right, with value equality on the bias.
 */
package app.core;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final int calculateOffset(int size, int space, LayoutDirection layoutDirection) {
        float f = this.bias;
        // Every direction other than Ltr flips the sign, so the same bias leans toward the
        // opposite edge.
        if (layoutDirection != LayoutDirection.Ltr) {
            f *= -1;
        }
        // Bias -1 maps to the start, 0 to the center and 1 to the end; for example, space 100,
        // size 20 and bias 0.5 under Ltr give 40 * 1.5 = 60.
        return Math.round(((space - size) / 2.0f) * (1 + f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
