/*
 * ErrorState3 holding one boolean. Two instances are equal exactly when their flags match, and
 * hashCode uses Boolean.hashCode to stay consistent with equals.
 */
package app.core;

public final class HasError implements ErrorState3 {
    public final boolean value;

    public HasError(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof HasError) && this.value == ((HasError) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return HashUtils.concat("HasError(value=", ")", this.value);
    }
}
