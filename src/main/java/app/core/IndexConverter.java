/*
 * Maps an int index through fromIndex and, in the other direction, through toIndex.
 */
package app.core;

public interface IndexConverter {
    int fromIndex(int index);

    int toIndex(int index);
}
