/*
 * Sorted map for comparable keys that keeps its smallest keys, at most 16, in a sorted list
 * searched by binary search, and puts every larger key in a TreeMap overflow. Instances come from
 * create, which sets both stores to shared empty collections. The first insertion swaps in an
 * ArrayList of capacity 16, and the first overflow a TreeMap together with its descending view.
 * Lookups, removals and equality check the list first and the overflow second.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int STABILITY;
    public List entries;
    public Map overflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    public Map descendingOverflow;

    static {
        STABILITY = 0;
    }

    // Returns the index of the key in the sorted array, or -(insertion point + 1) when absent.
    public final int indexOfKey(Comparable key) {
        int lo = 0;
        int hi = entries.size() - 1;

        // Checking the last entry first makes appends cheap. A key above every stored key returns
        // -(size+1) without a binary search: with 3 entries, a larger key gives -4, meaning
        // insertion point 3.
        if (hi >= 0) {
            int lastComparison = key.compareTo(((SortedMapEntry) entries.get(hi)).key);
            if (lastComparison > 0) {
                return -(hi + 2);
            }
            if (lastComparison == 0) {
                return hi;
            }
        }

        while (lo <= hi) {
            // The sum lo + hi cannot overflow, because the list never holds more than 16 entries.
            int mid = (lo + hi) / 2;
            int compared = key.compareTo(((SortedMapEntry) entries.get(mid)).key);
            if (compared < 0) {
                hi = mid - 1;
            } else if (compared > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }
        // When the key is absent, lo is the first position holding a larger key. For keys 10, 20,
        // 30, key 15 ends with lo 1 and returns -2.
        return -(lo + 1);
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) entries.get(i);
    }

    public final void checkMutable() {
        if (!immutable) {
            return;
        }
        // Mutators call this first, so the immutable check runs before they touch either store.
        ErrorLogger2.reportUnsupported();
    }

    @Override
    public final void clear() {
        checkMutable();
        // Skips clearing a store that is already empty, which leaves the shared empty collections
        // from create untouched.
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable key = (Comparable) obj;
        // Keys are cast to Comparable, so a non-comparable key fails with ClassCastException
        // rather than returning false.
        return indexOfKey(key) >= 0 || overflow.containsKey(key);
    }

    @Override
    public final Set entrySet() {
        // The view is created on first use, and the same instance is returned afterwards.
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 3);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b;
        if (this == obj) {
            b = true;
        } else if (!(obj instanceof SmallSortedMap)) {
            b = super.equals(obj);
        } else {
            SmallSortedMap other = (SmallSortedMap) obj;
            int size = size();
            if (size != other.size()) {
                b = false;
            } else {
                // If both lists have the same length, entries are compared position by position.
                // If the entries are split differently between list and overflow, the code falls
                // back to comparing whole entry sets.
                int arraySize = entries.size();
                if (arraySize != other.entries.size()) {
                    Set entrySet = entrySet();
                    Set set = other.entrySet();
                    b = entrySet.equals(set);
                } else {
                    for (int i = 0; i < arraySize; i++) {
                        if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                            return false;
                        }
                    }
                    // If everything lives in the list, the positional match already proves
                    // equality without looking at the overflow.
                    if (arraySize == size) {
                        return true;
                    }
                    b = overflow.equals(other.overflow);
                }
            }
        }
        return b;
    }

    // Keeps at most 16 entries in the sorted array; the rest go to the overflow map.
    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int i = indexOfKey(key);
        if (i >= 0) {
            return ((SortedMapEntry) entries.get(i)).setValue(value);
        }
        checkMutable();
        // Replaces the shared empty list from create with a real ArrayList on the first insertion.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(16);
        }
        int insertAt = -(i + 1);
        // A key whose place lies past the 16th slot goes straight to the overflow. With 16 stored
        // keys and a key above all of them, i is -17, so insertAt is 16.
        if (insertAt >= 16) {
            return ensureOverflowMap().put(key, value);
        }
        // A full list gives its largest entry to the overflow before the new entry is inserted.
        // This keeps the list at 16 entries, with every list key below every overflow key.
        if (entries.size() == 16) {
            SortedMapEntry last = (SortedMapEntry) entries.remove(16 - 1);
            ensureOverflowMap().put(last.key, last.value);
        }

        entries.add(insertAt, new SortedMapEntry(this, key, value));
        return null;
    }

    @Override
    public final Object get(Object obj) {
        Comparable key = (Comparable) obj;
        int i = indexOfKey(key);
        return i >= 0 ? ((SortedMapEntry) entries.get(i)).value : overflow.get(key);
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object result = ((SortedMapEntry) entries.remove(i)).value;
        // Refills the list with the overflow's smallest entry, since a TreeMap iterates in
        // ascending order. Appending that entry at the end keeps the list sorted and holding the
        // lowest keys.
        if (!overflow.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            entries.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int arraySize = entries.size();
        for (int i = 0; i < arraySize; i++) {
            // Sums the hashes of the list entries and adds the overflow map's hash, which for
            // standard maps is also a sum of entry hashes.
            h += ((SortedMapEntry) entries.get(i)).hashCode();
        }
        if (overflow.size() > 0) {
            h += overflow.hashCode();
        }
        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putInternal((Comparable) key, value);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable key = (Comparable) obj;
        int i = indexOfKey(key);
        if (i >= 0) {
            return removeArrayEntry(i);
        }
        Object res;
        // An empty overflow is skipped, so the shared empty map from create is never asked to
        // remove anything.
        if (overflow.isEmpty()) {
            res = null;
        } else {
            res = overflow.remove(key);
        }
        return res;
    }

    @Override
    public final int size() {
        // Counts both stores, since a key lives in exactly one of them.
        return entries.size() + overflow.size();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Only the first switch away from the shared empty map creates a TreeMap. The descending
        // view is taken from that same tree, so the two stay in step.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap<Object, Object> tm = new TreeMap<>();
            overflow = tm;
            descendingOverflow = tm.descendingMap();
        }
        return (SortedMap) overflow;
    }

    public final Set overflowEntrySet() {
        return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
    }

    /**
     * Instances must come from here. The implicit constructor sets no store, and every method
     * dereferences entries and overflow.
     */
    public static SmallSortedMap create() {
        SmallSortedMap map = new SmallSortedMap();
        map.entries = Collections.emptyList();
        map.descendingOverflow = map.overflow = Collections.emptyMap();
        return map;
    }
}
