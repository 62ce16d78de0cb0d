/*
 * Wraps a single SearchContext reference that is set once at construction.
 */
package app.core;

public final class StateHolder11 {
    public final SearchContext state;

    public StateHolder11(SearchContext searchContext) {
        this.state = searchContext;
    }
}
