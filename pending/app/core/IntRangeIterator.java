/*
 * Walks an arithmetic progression from a start value to an end value that is itself returned,
 * moving by step. The end must be reachable from the start in whole steps.
 */
package app.core;

public final class IntRangeIterator extends IntCursor {
    public final int end;
    public boolean hasNextValue;
    public int next;
    public final int step;

    public IntRangeIterator(int i, int i2, int i3) {
        super(0);
        this.step = i3;
        this.end = i2;
        boolean z = true;
        // With a positive step the range is empty when start > end; with a zero or negative step
        // it is empty when start < end. For example, (5, 1, -2) is not empty.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNextValue = z;
        // When the range is empty, next is set to end so that nextInt fails at once.
        this.next = z ? i : i2;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // For (1, 5, 2) the values are 1, 3 and 5. Reaching the end returns it once and clears the
        // flag, and any later call throws through throwNoSuchElement.
        if (i == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                IteratorUtils.throwNoSuchElement();
                return 0;
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
