/*
 * Wraps a non-null SearchContext and reports whether its bonusCache currently holds a value.
 */
package app.core;

public final class StateWrapper {
    public final SearchContext state;

    public StateWrapper(SearchContext state) {
        state.getClass();
        this.state = state;
    }

    public final boolean hasData() {
        return this.state.bonusCache.get() != null;
    }
}
