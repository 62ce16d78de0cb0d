package app.core;

import androidx.compose.runtime.Composer;

public interface IndexedItems {
    Object get(int i);

    /**
     * The default always returns null, whatever the index; implementations may override it.
     */
    default Object getOrNull(int index) {
        return null;
    }

    int indexOf(Object obj);

    void insert(int i, Object obj, Composer composer, int i2);

    int size();
}
