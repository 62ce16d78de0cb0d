/*
 * Value object holding a list start number; equals and hashCode depend only on start, so two
 * attributes with the same start are interchangeable as map keys.
 */
package app.core;

public final class OrderedListAttribute {
    public final int start;

    public OrderedListAttribute(int start) {
        this.start = start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderedListAttribute)) {
            return false;
        }
        OrderedListAttribute other = (OrderedListAttribute) obj;
        return this.start == other.start;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns start itself, which keeps the hash consistent with equals.
        return Integer.hashCode(this.start);
    }

    @Override
    public final String toString() {
        return StringFormatter.surround(this.start, "OrderedListAttribute(start=", ")");
    }
}
