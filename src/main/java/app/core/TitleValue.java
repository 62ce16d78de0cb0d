/*
 * Wraps a title string as a TitleSource value whose equality, hash and text form all come from
 * that string.
 */
package app.core;

public final class TitleValue implements TitleSource {
    public final String value;

    public TitleValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The constructor does not check value for null. A null value makes equals and hashCode
        // throw NullPointerException.
        return (obj instanceof TitleValue) && this.value.equals(((TitleValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Title(value=", this.value, ")");
    }
}
