/*
 * A Kotlin Sequence that can also return another Sequence for a given integer index.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence windowAt(int index);
}
