/*
 * Growable list of primitive longs. Values live in the first size slots of elements, and add grows
 * the array on demand. Equality, hashing and text look only at that filled prefix, never at spare
 * capacity.
 */
package app.core;

import kotlin.ranges.RangesKt;
import java.util.Arrays;

public final class LongList {
	public long[] elements;
	public int size;

	public LongList() {
		this(16);
	}

	public LongList(int capacity) {
		// A zero capacity shares LongArrays.EMPTY instead of allocating; the first add then grows
		// it to length 1.
		this.elements = capacity == 0 ? LongArrays.EMPTY : new long[capacity];
	}

	public final void add(long value) {
		int i = this.size + 1;
		long[] current = this.elements;
		// grow by half when the array is full
		if (current.length < i) {
			// The new length is the larger of size+1 and one and a half times the old length. For
			// example, a full 16-slot array grows to 24, and an empty one grows to 1.
			current = Arrays.copyOf(current, Math.max(i, (current.length * 3) / 2));
			this.elements = current;
		}
		current[this.size] = value;
		this.size++;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof LongList) {
			LongList other = (LongList) obj;
			if (other.size == this.size) {
				long[] values = this.elements;
				long[] otherValues = other.elements;
				// Only indices below size are compared, so leftover values past size never affect
				// equality.
				kotlin.ranges.a_2 range = RangesKt.until(0, this.size);
				int c = range.a_3;
				int b = range.b;
				if (c <= b) {
					for (; values[c] == otherValues[c]; c++) {
						if (c == b) {
							return true;
						}
					}
					return false;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long[] values = this.elements;
		int size = this.size;
		int i = 0;
		for (int i2 = 0; i2 < size; i2++) {
			i += Long.hashCode(values[i2]) * 31;
		}
		return i;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append((CharSequence) "[");
		long[] values = this.elements;
		int i = this.size;
		// Values are joined with ", " inside brackets; for example, elements 1 and 2 print as "[1,
		// 2]".
		for (int i2 = 0; i2 < i; i2++) {
			long value = values[i2];
			if (i2 != 0) {
				sb.append((CharSequence) ", ");
			}
			if (i2 == -1) {
				sb.append((CharSequence) "...");
				break;
			}
			sb.append(value);
		}
		sb.append((CharSequence) "]");
		String sb2 = sb.toString();
		return sb2;
	}
}
