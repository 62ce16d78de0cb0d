/*
 * An iterable range of chars from start up to an end clamped by ProgressionUtils.lastElement, with
 * a fixed step of 1, walked by CharProgressionIterator.
 */
package app.core;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, UnusedMarker {
    public final char endInclusive;
    public final int step;
    public final char start;

    public static final Companion Companion = new Companion(null);

    public CharProgression(char first, char last) {
        this.start = first;
        this.endInclusive = (char) ProgressionUtils.lastElement(first, last, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.endInclusive, this.step);
    }
}
