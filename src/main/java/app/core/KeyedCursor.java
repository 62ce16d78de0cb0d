/*
 * Interface for an indexed collection with keys that exposes a cursor position, its key, and each
 * slot's value and row id.
 */
package app.core;

public interface KeyedCursor {
    int size();

    int capacity();

    int firstIndex();

    Object valueAt(int index);

    boolean hasNext();

    void clear();

    int getIndex();

    Object getKey();

    void moveItem(int value, int from, int to);

    long rowIdAt(int index);

    int lastIndex();
}
