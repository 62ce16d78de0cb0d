/*
 * Collects doubles into a growable array, with count marking the slots in use; build returns a
 * copy trimmed to count.
 */
package app.core;

import java.util.Arrays;

public final class DoubleList extends ArrayCollector {
    public double[] values;
    public int count;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.values;
        if (dArr.length < i) {
            // Growth doubles the length unless the request is larger: length 4 with a request of
            // 10 gives 10, and a request of 6 gives 8.
            int length = dArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.values = Arrays.copyOf(dArr, length);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
