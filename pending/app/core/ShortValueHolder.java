/*
 * Holds a short and builds a new ShortValue wrapping it on each resolveValue call. Equality and
 * hashing use only the short, so holders with the same number are interchangeable as map keys.
 */
package app.core;

public final class ShortValueHolder extends ValueWrapper {
    public final short value;

    public ShortValueHolder(short value) {
        this.value = value;
    }

    @Override
    public final Object resolveValue() {
        return new ShortValue(this.value);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortValueHolder)) {
            return false;
        }

        ShortValueHolder other = (ShortValueHolder) o;

        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        ShortValueCompanion valueHolder = ShortValue.companion;
        return Short.hashCode(this.value);
    }
}
