/*
 * Every RefreshingState equals every other one, hashes like false and prints as refreshing false,
 * so it carries no state.
 */
package app.core;

public final class RefreshingState implements EmptyMarker10 {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RefreshingState;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public String toString() {
        return "ShowRefreshing(refreshing=false)";
    }
}
