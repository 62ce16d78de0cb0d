/*
 * Pairs a source sequence with a non-negative count and iterates through SkipIndexIterator.
 * windowAt(i) returns a CountedSequence over the same source with count plus i.
 */
package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountedSequence implements Sequence, IndexedSequence {
    public final int count;
    public final Sequence source;

    public CountedSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            Logger2.failArgument("count must be non-negative, but was " + i + '.');
            throw null;
        }
    }

    @Override
    public final Sequence windowAt(int i) {
        // When the sum goes negative, for example count Integer.MAX_VALUE and i 1, this sequence
        // is wrapped with i instead of the source.
        int i2 = this.count + i;
        return i2 < 0 ? new CountedSequence(this, i) : new CountedSequence(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new SkipIndexIterator(this);
    }
}
