/*
 * Holds an item list and a hasMore flag, both set once at construction.
 */
package app.core;

import java.util.List;

public final class ItemListState2 {
    public final List items;
    public final boolean hasMore;

    public ItemListState2(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
