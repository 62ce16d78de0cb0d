package app.core;

import kotlin.collections.EmptyList;
import java.util.List;

/**
 * Wraps a list of items; EMPTY is a ready holder backed by Kotlin's empty list.
 */
public final class ItemsHolder {
    public static final ItemsHolder EMPTY = new ItemsHolder(EmptyList.INSTANCE);
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
