/*
 * A value wrapper around an int mantissa; two instances are equal when their mantissas match, and
 * the hash is Integer.hashCode of that int.
 */
package app.core;

public final class ChangeMantissa extends MantissaBase {
    public final int mantissa;

    public ChangeMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMantissa)) {
            return false;
        }
        return this.mantissa == ((ChangeMantissa) obj).mantissa;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both depend only on mantissa.
        return Integer.hashCode(this.mantissa);
    }

    @Override
    public final String toString() {
        return StringFormatter.formatInt(this.mantissa, "ChangeMantissa(mantissa=", ")");
    }
}
