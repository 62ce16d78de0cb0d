/*
 * Wraps one string, so two requirements are equal exactly when their strings are equal, and the
 * hash is the string's hash. value must be non-null, or equals and hashCode throw
 * NullPointerException.
 */
package app.core;

public final class PasswordRequirement {
    public final String value;

    public PasswordRequirement(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PasswordRequirement) {
            String otherValue = ((PasswordRequirement) obj).value;
            return this.value.equals(otherValue);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("PasswordRequirement(value=", this.value, ")");
    }
}
