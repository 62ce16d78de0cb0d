/*
 * Pairs an item list, initially EmptyLists.EMPTY, with an insertion-ordered keyed map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;

public final class MapHolder {
    public List items = EmptyLists.EMPTY;
    public final LinkedHashMap itemsByKey = new LinkedHashMap();
}
