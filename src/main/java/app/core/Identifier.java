/*
 * Wraps a value. Equality compares the wrapped values by reference, and the hash XORs the value's
 * hash with a fixed constant. A null value makes hashCode throw. toString prints
 * Identifier{value=...}.
 */
package app.core;

public final class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            return value == ((Identifier) obj).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Identifier{value=" + value + '}';
    }
}
