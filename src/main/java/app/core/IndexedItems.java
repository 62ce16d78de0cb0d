/*
 * Indexed collection of keyed items that supports lookup by position or key, insertion through a
 * Composer, and a size count.
 */
package app.core;

import androidx.compose.runtime.Composer;

public interface IndexedItems {
    Object get(int index);

    /**
     * The default ignores the index and always returns null, so implementations that do not
     * override it never yield an item from this method.
     */
    default Object getOrNull(int index) {
        return null;
    }

    int indexOf(Object key);

    void insert(int index, Object key, Composer composer, int changed);

    int size();
}
