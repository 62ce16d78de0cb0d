/*
 * Maps long keys to objects with two parallel arrays kept sorted by key, so lookups, inserts and
 * removals find positions by binary search over the first size slots. Removal only overwrites a
 * value with DeletedMarker.DELETED and sets needsCompaction; size, indexOfKey, keyAt, valueAt and
 * a put into full arrays later squeeze those slots out while keeping keys and values aligned. get
 * never compacts and instead treats the marker as absent. Capacity is a byte count rounded up to a
 * size of the form 2^n minus 12, then divided back into 8-byte slots.
 */
package app.core;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Sorted ascending in slots 0..size-1; later slots hold stale or zero keys and lie outside
     * every search, which passes size as the bound.
     */
    public long[] keys;
    /**
     * Set by remove when a live entry is marked deleted; cleared by each compaction pass and by
     * clear, so it can stay true after put reuses the last deleted slot.
     */
    public boolean needsCompaction;
    /**
     * Count of used slots, deleted ones included until a compaction shrinks it.
     */
    public int size;
    public Object[] values;

    /**
     * Whatever the argument, the map starts with room for 10 entries, which the rounding in the
     * int constructor turns into 14 slots.
     */
    public LongObjectMap(Object ignored) {
        this(10);
    }

    public final void clear() {
        // Only values are nulled so they can be collected; keys stay, because size 0 hides them.
        int i2 = this.size;
        Object[] objArr = this.values;
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    public final Object get(long j2) {
        // The search also covers deleted slots, whose keys are still in order, and a hit on one is
        // reported as absent.
        int index = PaintFactory.binarySearch(this.keys, this.size, j2);
        if (index >= 0) {
            Object obj = this.values[index];
            Object deletedMarker = DeletedMarker.DELETED;
            if (obj != deletedMarker) {
                return obj;
            }
        }
        return null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        LongObjectMap longObjectMap = (LongObjectMap) clone;
        // Object.clone copies fields only, so both arrays are cloned to keep the copy's inserts
        // and removals off this map; the stored values themselves are shared.
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    public final int indexOfKey(long j2) {
        // Compaction slides each live entry down over deleted ones, nulling the vacated value
        // slot; keys 1,2,3 with 2 deleted become keys 1,3 with size 2, still sorted because
        // relative order is kept.
        if (this.needsCompaction) {
            int i2 = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            Object deletedMarker = DeletedMarker.DELETED;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object obj = objArr[i4];
                if (obj != deletedMarker) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.needsCompaction = false;
            this.size = i3;
        }
        // A negative result means absent and is the complement of the insertion point, as put
        // decodes it.
        return PaintFactory.binarySearch(this.keys, this.size, j2);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final long keyAt(int i2) {
        // The bound is checked against the raw size before compaction, and if Logger2.fail returns
        // the method falls through to 0.
        if (i2 < 0 || i2 >= this.size) {
            Logger2.fail(Strings.concat(i2, "Expected index to be within 0..size()-1, but was "));
        } else {
            if (this.needsCompaction) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i3 = this.size;
                Object deletedMarker = DeletedMarker.DELETED;
                int i4 = 0;
                for (int i5 = 0; i5 < i3; i5++) {
                    Object obj = objArr[i5];
                    if (obj != deletedMarker) {
                        if (i5 != i4) {
                            jArr[i4] = jArr[i5];
                            objArr[i4] = obj;
                            objArr[i5] = null;
                        }
                        i4++;
                    }
                }
                this.needsCompaction = false;
                this.size = i4;
            }
            return this.keys[i2];
        }
        return 0L;
    }

    public final void put(Object obj, long j2) {
        // A hit overwrites in place, which also revives a slot of the same key that remove had
        // marked deleted.
        int index = PaintFactory.binarySearch(this.keys, this.size, j2);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        // Decodes the insertion point: for keys 10,20,30 and key 25 the search yields ~2, so i2 is
        // 2.
        int i2 = ~index;
        // A deleted slot exactly where the key belongs is reused without shifting; order holds
        // because the new key lies between that slot's neighbours.
        if (i2 < this.size && this.values[i2] == DeletedMarker.DELETED) {
            this.keys[i2] = j2;
            this.values[i2] = obj;
            return;
        }
        // Compaction runs here only when the arrays are full, where it may free room and avoid
        // growing; it moves entries, so the insertion point is searched again.
        if (this.needsCompaction && this.size >= this.keys.length) {
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i3 = this.size;
            Object deletedMarker = DeletedMarker.DELETED;
            int i4 = 0;
            for (int i5 = 0; i5 < i3; i5++) {
                Object obj2 = objArr[i5];
                if (obj2 != deletedMarker) {
                    if (i5 != i4) {
                        jArr[i4] = jArr[i5];
                        objArr[i4] = obj2;
                        objArr[i5] = null;
                    }
                    i4++;
                }
            }
            this.needsCompaction = false;
            this.size = i4;
            i2 = ~PaintFactory.binarySearch(this.keys, i4, j2);
        }
        if (this.size >= this.keys.length) {
            // Round the byte size up to the next allocation-friendly size, then back to slots
            int capacity = (this.size + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                // Example: size 14 in a full 14-slot array gives 120 bytes; 116 (shift 7) is too
                // small and 244 (shift 8) fits, so newLength is 30.
                int candidate = (1 << shift) - 12;
                if (capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
            }
            int newLength = capacity / 8;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        int i6 = this.size;
        // Unless appending at the end, entries i2..size-1 move one slot up to open slot i2 for the
        // new key.
        if (i6 - i2 != 0) {
            long[] jArr2 = this.keys;
            int i7 = i2 + 1;
            ArrayCopies.copyLongs(jArr2, jArr2, i7, i2, i6);
            Object[] objArr2 = this.values;
            ArrayCopies.copyObjects(i7, i2, this.size, objArr2, objArr2);
        }
        this.keys[i2] = j2;
        this.values[i2] = obj;
        this.size++;
    }

    public final void remove(long j2) {
        int index = PaintFactory.binarySearch(this.keys, this.size, j2);
        if (index >= 0) {
            Object[] objArr = this.values;
            if (objArr[index] != DeletedMarker.DELETED) {
                // The key stays in place so the array remains sorted and a later put of the same
                // key can reuse the slot.
                objArr[index] = DeletedMarker.DELETED;
                this.needsCompaction = true;
            }
        }
    }

    public final int size() {
        // The field may still count deleted slots, so the live count is only reported after
        // compacting.
        if (this.needsCompaction) {
            int i2 = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            Object deletedMarker = DeletedMarker.DELETED;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object obj = objArr[i4];
                if (obj != deletedMarker) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.needsCompaction = false;
            this.size = i3;
        }
        return this.size;
    }

    public final Object valueAt(int i2) {
        // Same bounds rule and compaction as keyAt; null comes back if Logger2.fail returns.
        if (i2 < 0 || i2 >= this.size) {
            Logger2.fail(Strings.concat(i2, "Expected index to be within 0..size()-1, but was "));
        } else {
            if (this.needsCompaction) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i3 = this.size;
                Object deletedMarker = DeletedMarker.DELETED;
                int i4 = 0;
                for (int i5 = 0; i5 < i3; i5++) {
                    Object obj = objArr[i5];
                    if (obj != deletedMarker) {
                        if (i5 != i4) {
                            jArr[i4] = jArr[i5];
                            objArr[i4] = obj;
                            objArr[i5] = null;
                        }
                        i4++;
                    }
                }
                this.needsCompaction = false;
                this.size = i4;
            }
            return this.values[i2];
        }
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts, so the index reads below meet no DELETED marker.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i3));
            sb.append('=');
            Object valueAt = valueAt(i3);
            // The check compares against this map, so a map holding itself prints a placeholder
            // instead of recursing.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }

    public LongObjectMap(int i2) {
        // Zero capacity shares PaintFactory's empty arrays; the first put grows them to 2 slots,
        // since 8 bytes round up to 20.
        if (i2 == 0) {
            this.keys = PaintFactory.EMPTY_LONGS;
            this.values = PaintFactory.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next allocation-friendly size, then back to slots
            int capacity = i2 * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
            }
            // Example: 10 entries need 80 bytes, which round up to 116, giving 14 slots.
            int length = capacity / 8;
            this.keys = new long[length];
            this.values = new Object[length];
        }
    }
}
