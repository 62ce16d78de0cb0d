/*
 * Loading state that carries a search query string. value() returns the query, and equality,
 * hashing and toString depend only on it.
 */
package app.core;

public final class LoadingState6 implements ValueProvider {
    public final String searchQuery;

    public LoadingState6(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public final String value() {
        return this.searchQuery;
    }

    @Override
    public final boolean equals(Object p) {
        // searchQuery is dereferenced in equals and hashCode, so a null query would throw instead
        // of comparing or hashing.
        return this == p || ((p instanceof LoadingState6) && this.searchQuery.equals(((LoadingState6) p).searchQuery));
    }

    @Override
    public final int hashCode() {
        return this.searchQuery.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Loading(searchQuery=", this.searchQuery, ")");
    }
}
