package app.core;

/** Steps of a generated hashCode: add one field's hash to the running value, then multiply. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
