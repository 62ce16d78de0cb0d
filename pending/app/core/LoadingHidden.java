/*
 * The hidden loading state with value equality: every instance equals every other. The hash code
 * is always Boolean.hashCode(false), which is 1237, and the text is always Loading(show=false).
 */
package app.core;

public final class LoadingHidden implements LoadingState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingHidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Loading(show=false)";
    }
}
