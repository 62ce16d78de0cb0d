/*
 * Value state carrying a string. Two instances are equal when their strings are equal, the hash is
 * that string's hash, and it prints as Error(value=...).
 */
package app.core;

public final class ErrorState13 implements ValueState {
    public final String value;

    public ErrorState13(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ErrorState13) {
            return this.value.equals(((ErrorState13) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.join("Error(value=", this.value, ")");
    }
}
