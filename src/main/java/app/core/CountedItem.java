package app.core;

public abstract class CountedItem {
    @Override
    public final String toString() {
        // Prints only the simple class name, never the count.
        return getClass().getSimpleName();
    }

    public abstract int count();
}
