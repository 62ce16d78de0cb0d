/*
 * Adapts three sources to one Iterator: a PersistentMap, an ImmutableHashMap, or an Object array.
 * Each constructor fixes $id and builds the matching delegate. hasNext, next and remove then
 * switch on $id, cast the delegate back and forward the call. Both map forms seed their delegate
 * with eight iteration states, each tied back to this iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, UnusedMarker {
    /**
     * 0 is the PersistentMap form, 1 the ImmutableHashMap form and 2 the array form. It decides
     * which cast every method applies to delegate.
     */
    public final int $id;
    public final Object delegate;

    public EntryIterator(PersistentMap persistentMap) {
        this.$id = 0;
        persistentMap.getClass();
        // The delegate receives all eight states at construction, each created with this iterator
        // as its owner.
        TrieIterationState[] trieIterationStateArr = new TrieIterationState[8];
        for (int i = 0; i < 8; i++) {
            trieIterationStateArr[i] = new MutableEntriesState(this);
        }
        this.delegate = new MutableMapIterator(persistentMap, trieIterationStateArr);
    }

    @Override
    public final boolean hasNext() {
        switch (this.$id) {
            case 0:
                return ((MutableMapIterator) this.delegate).hasMore;
            case 1:
                return ((ImmutableMapIterator) this.delegate).hasMore;
            default:
                return ((ObjectArrayIterator) this.delegate).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.$id) {
            case 0:
                return (Map.Entry) ((MutableMapIterator) this.delegate).next();
            case 1:
                return (Map.Entry) ((ImmutableMapIterator) this.delegate).next();
            default:
                return ((ObjectArrayIterator) this.delegate).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.$id) {
            case 0:
                ((MutableMapIterator) this.delegate).remove();
                return;
            case 1:
                ((ImmutableMapIterator) this.delegate).remove();
                return;
            // The array form does not support removal.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EntryIterator(ImmutableHashMap immutableHashMap) {
        this.$id = 1;
        TrieIterationState[] trieIterationStateArr = new TrieIterationState[8];
        for (int i = 0; i < 8; i++) {
            trieIterationStateArr[i] = new EntriesState(this);
        }
        this.delegate = new ImmutableMapIterator(immutableHashMap, trieIterationStateArr);
    }

    public EntryIterator(Object[] objArr) {
        this.$id = 2;
        // getClass rejects a null array with NullPointerException at construction rather than on
        // first use.
        objArr.getClass();
        this.delegate = new ObjectArrayIterator(objArr);
    }
}
