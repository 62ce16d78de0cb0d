/*
 * Record for a named dataset with a mutable version, a priority and a parent. It starts with an
 * empty children list and one fresh DatasetItem for each entry returned by ConstantsEntries.all().
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;

public final class Dataset {
    public final ArrayList children;
    public final ArrayList items;
    public final String name;
    public final int priority;
    public final DatasetParent parent;
    public int version;

    public Dataset(int i, String str, int i2, DatasetParent datasetParent) {
        this.version = i;
        this.name = str;
        this.priority = i2;
        this.parent = datasetParent;
        this.children = new ArrayList(1);
        Iterable iterable = ConstantsEntries.all();
        // The entry count is used only as a capacity hint; 10 is used when the iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // The entry itself is ignored; only the number of entries matters.
            it.next();
            arrayList.add(new DatasetItem());
        }
        this.items = arrayList;
    }
}
