/*
 * Turns a map's entries into a list of key-value Pairs in iteration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class MapUtilsKt extends MapsBaseKt {
    public MapUtilsKt() {
        super(0);
    }

    public static List toList(Map map) {
        // getClass() makes a null map throw NullPointerException at once.
        map.getClass();
        // An empty map returns the shared empty list and a one-entry map returns a single-element
        // list; only two or more entries allocate an ArrayList sized to the map.
        if (map.size() == 0) {
            return EmptyListHolder.INSTANCE;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            return kotlin.collections.CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}
