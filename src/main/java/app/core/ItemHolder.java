/*
 * Immutable record of a value with its start and end positions and a separate length, all fixed at
 * construction.
 */
package app.core;

public final class ItemHolder {
    public final int start;
    public final int end;
    public final Object value;
    public final int length;

    public ItemHolder(Object value, int start, int end, int length) {
        super();
        this.value = value;
        this.start = start;
        this.end = end;
        this.length = length;
    }
}
