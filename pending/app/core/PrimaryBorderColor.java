/*
 * Immutable BorderColor carrying one packed colour long. Equality uses ColorPalette2.areEqual, the
 * hash is the long's hash, and toString prints the colour through ColorPalette2.asString.
 */
package app.core;

public final class PrimaryBorderColor implements BorderColor {
    public final long borderColor;

    public PrimaryBorderColor(long j) {
        this.borderColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, which is reported as not equal.
        if (!(obj instanceof PrimaryBorderColor)) {
            return false;
        }
        long j = ((PrimaryBorderColor) obj).borderColor;
        if (!ColorPalette2.areEqual(this.borderColor, j)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.borderColor);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Primary(borderColor=", ColorPalette2.asString(this.borderColor), ")");
    }
}
