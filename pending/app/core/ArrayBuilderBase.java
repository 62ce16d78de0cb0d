/*
 * Growable buffer of object references. The constructor allocates the starting array, and add and
 * addAll call ensureCapacity before writing at index size. ensureCapacity uses expandedCapacity's
 * growth rule and replaces the array when it is too small or when requiresCopy is set.
 */
package app.core;

import java.util.Arrays;

public abstract class ArrayBuilderBase {
    public boolean requiresCopy;
    public Object[] contents;
    public int size;

    public ArrayBuilderBase(final int n) {
        super();
        DurationKt.checkNonnegative(n, "initialCapacity");
        this.contents = new Object[n];
        this.size = 0;
    }

    /**
     * A negative n means the requested size overflowed int. Otherwise capacity grows by half plus
     * one, and jumps to the next power of two if that is still short. Examples: old 4 and n 5 give
     * 4+2+1=7. Old 4 and n 20 give 7, which is too small, so highestOneBit(19)<<1=32. A negative
     * result after growth is capped at Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, final int n) {
        if (n < 0) {
            CoroutineErrors.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
        if (n <= oldCapacity) {
            return oldCapacity;
        }
        oldCapacity += (oldCapacity >> 1) + 1;
        if (oldCapacity < n) {
            oldCapacity = Integer.highestOneBit(n - 1) << 1;
        }
        if (oldCapacity < 0) {
            oldCapacity = Integer.MAX_VALUE;
        }
        return oldCapacity;
    }

    public final void add(final Object o) {
        // getClass() makes a null element fail with NullPointerException before anything is
        // stored.
        o.getClass();
        this.ensureCapacity(1);
        this.contents[this.size++] = o;
    }

    public final void addAll(final Object... contents) {
        int length = contents.length;
        RulesStoreFactory.checkElementsNotNull(length, contents);
        this.ensureCapacity(length);
        System.arraycopy(contents, 0, this.contents, this.size, length);
        this.size += length;
    }

    public final void ensureCapacity(final int n) {
        Object[] contents = this.contents;
        final int expandedCapacity = expandedCapacity(contents.length, this.size + n);
        // With requiresCopy set, the array is copied even when it is large enough;
        // expandedCapacity then returns the current length. The flag is cleared after the copy.
        if (expandedCapacity <= contents.length && !this.requiresCopy) {
            return;
        }
        this.contents = Arrays.copyOf(this.contents, expandedCapacity);
        this.requiresCopy = false;
    }
}
