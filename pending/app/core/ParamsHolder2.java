/*
 * Holds the single SearchContext given at construction in the final field store.
 */
package app.core;

public final class ParamsHolder2 {
    public final SearchContext store;

    public ParamsHolder2(SearchContext store) {
        this.store = store;
    }
}
