package app.core;

public final class ValueLocation {
    public int location;

    public ValueLocation(int i2) {
        this.location = i2;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
