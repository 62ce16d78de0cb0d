package app.core;

/**
 * Holds one SearchContext, fixed at construction.
 */
public final class SearchContextHolder {
    public final SearchContext searchContext;

    public SearchContextHolder(SearchContext searchContext) {

        this.searchContext = searchContext;
    }
}
