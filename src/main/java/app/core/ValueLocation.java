/*
 * Wraps a mutable int position, treating Integer.MIN_VALUE as the marker for an invalid location.
 */
package app.core;

public final class ValueLocation {
    public int location;

    public ValueLocation(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
