/*
 * Kotlin Sequence over a ViewGroup; each iterator call builds a fresh ViewTreeIterator, so the
 * sequence can be traversed more than once.
 */
package app.core;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupSequence implements Sequence {
    final ViewGroup group;

    public ViewGroupSequence(ViewGroup container) {
        this.group = container;
    }

    @Override
    public final Iterator iterator() {
        return new ViewTreeIterator(this.group);
    }
}
