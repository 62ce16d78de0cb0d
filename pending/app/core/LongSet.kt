/*
 * Holds an immutable set of longs. Values in [base, base + 128) are bits in two 64-bit words,
 * lowerBits for the first 64 and upperBits for the next, and values below base sit in the
 * ascending extraValues array. Each change returns a new instance, or this when nothing changes,
 * so instances can be shared. Adding above the window slides it up and moves the bits it leaves
 * into the array, and iteration yields the array and then both words.
 */
package app.core

/**
 * extraValues must stay sorted with every entry below base, since add, contains and remove search
 * it by binary search; null stands for no such values.
 */
public class LongSet(val upperBits: Long, val lowerBits: Long, val base: Long, val extraValues: LongArray?) : Iterable<Long> {

    public fun add(value: Long): LongSet {
        val relative = value - base
        if (relative >= 0 && relative < 64) {
            val bit = 1L shl relative.toInt()
            if (lowerBits and bit == 0L) {
                return LongSet(upperBits, lowerBits or bit, base, extraValues)
            }
        }
        else if (relative >= 64 && relative < 128) {
            val bit = 1L shl (relative.toInt() - 64)
            if (upperBits and bit == 0L) {
                return LongSet(upperBits or bit, lowerBits, base, extraValues)
            }
        }
        else if (relative >= 128) {
            if (!contains(value)) {
                // Shift the bit window up towards the value; bits that fall below it move into the sorted array
                var newBase = base
                var ll = lowerBits
                var lu = upperBits
                // Rounds value + 1 down to a multiple of 64: from base 0 with bits for 3 and 70,
                // adding 200 gives targetBase 192, the loop moves 3 and 70 into the array, and the
                // empty window at 192 then takes 200 as bit 8.
                var targetBase = (value + 1) / 64 * 64
                if (targetBase < 0) {
                    // Overflow near Long.MAX_VALUE
                    targetBase = 9223372036854775680L
                }
                var newList: LongArrayBuilder? = null
                while (true) {
                    // Reaching the target with bits left keeps the current words as the new window
                    // starting at newBase.
                    if (newBase >= targetBase) {
                        targetBase = newBase
                        break
                    }
                    // Bits leaving the window become explicit values; each is at least base, so
                    // above every existing array entry, and they come out in ascending order.
                    if (ll != 0L) {
                        if (newList == null) {
                            newList = LongArrayBuilder(extraValues)
                        }
                        for (i in 0..63)
                            if ((ll and (1L shl i)) != 0L)
                                newList.buffer.add(i + newBase)
                    }
                    // With no upper bits left, every remaining value has been moved out, so the
                    // new window starts empty at targetBase.
                    if (lu == 0L) {
                        ll = 0L
                        break
                    }
                    // Slides the window by 64: the upper word becomes the lower one for the next
                    // pass.
                    newBase += 64
                    ll = lu
                    lu = 0L
                }
                val newExtraValues = if (newList != null) {
                    val buffer = newList.buffer
                    (if (buffer.size == 0) null else LongArray(buffer.size) { buffer.values[it] }) ?: extraValues
                }
                else extraValues
                // The recursive add now finds the value in range of the new base and stores it
                // there.
                return LongSet(lu, ll, targetBase, newExtraValues).add(value)
            }
        }
        else /* relative < 0*/ {
            if (extraValues == null) {
                return LongSet(upperBits, lowerBits, base, longArrayOf(value))
            }
            val idx = extraValues.binarySearch(value)
            if (idx < 0) {
                // binarySearch returns minus the insertion point minus one when absent, so i keeps
                // the array sorted; adding 5 to [2, 8] gives idx -2, i 1 and [2, 5, 8].
                val i = -(idx + 1)
                val newValues1 = LongArray(extraValues.size + 1)
                System.arraycopy(extraValues, 0, newValues1, 0, i)
                System.arraycopy(extraValues, i, newValues1, i + 1, extraValues.size - i)
                newValues1[i] = value
                return LongSet(upperBits, lowerBits, base, newValues1)
            }
        }
        // A value already present, in any region, returns the same instance.
        return this
    }

    /**
     * The order is ascending as long as the array holds only values below base.
     */
    override fun iterator(): Iterator<Long> = kotlin.sequences.iterator {
        if (extraValues != null)
            for (v in extraValues)
                yield(v)
        if (lowerBits != 0L)
            for (i in 0..63)
                if ((lowerBits and (1L shl i)) != 0L)
                    yield(base + i)
        if (upperBits != 0L)
            for (i in 0..63)
                if ((upperBits and (1L shl i)) != 0L)
                    yield(base + 64 + i)
    }

    public fun contains(element: Long): Boolean {
        var it = element - base
        if (it >= 0 && it < 64) {
            return (lowerBits and (1L shl it.toInt())) != 0L
        }
        // After this shift a value below base leaves it under -64, so the last check sends only
        // those to the array and rejects values at or above base + 128.
        it -= 64
        if (it >= 0 && it < 64) {
            return (upperBits and (1L shl it.toInt())) != 0L
        }
        return it <= 0 && extraValues != null && extraValues.binarySearch(element) >= 0
    }

    public fun remove(element: Long): LongSet {
        val relative = element - base
        if (relative >= 0 && relative < 64) {
            val bit = (1L shl relative.toInt())
            if (lowerBits and bit != 0L) {
                return LongSet(upperBits, lowerBits and bit.inv(), base, extraValues)
            }
        }
        else if (relative >= 64 && relative < 128) {
            val bit = (1L shl (relative.toInt() - 64))
            if (upperBits and bit != 0L) {
                return LongSet(upperBits and bit.inv(), lowerBits, base, extraValues)
            }
        }
        else if (relative < 0) {
            if (extraValues != null) {
                val idx = extraValues.binarySearch(element)
                if (idx >= 0) {
                    var newValues1: LongArray? = null
                    val newSize = extraValues.size - 1
                    // Removing the only array entry leaves null rather than an empty array,
                    // keeping null as the sole form of no extra values.
                    if (newSize != 0) {
                        newValues1 = LongArray(newSize)
                        if (idx > 0)
                            System.arraycopy(extraValues, 0, newValues1, 0, idx)
                        if (idx < newSize)
                            System.arraycopy(extraValues, idx + 1, newValues1, idx, newSize - idx)
                    }
                    return LongSet(upperBits, lowerBits, base, newValues1)
                }
            }
        }
        return this
    }

    public operator fun minus(other: LongSet): LongSet {
        if (other === EMPTY) {
            return this
        }
        if (this === EMPTY) {
            return this
        }
        val otherBase = other.base
        val otherExtraValues = other.extraValues
        val otherLowerBits = other.lowerBits
        val otherUpperBits = other.upperBits
        // Same base and the same array object let the bit words be combined directly, without
        // removing value by value.
        if (other.base == base && otherExtraValues === extraValues) {
            return LongSet(upperBits and otherUpperBits.inv(), lowerBits and otherLowerBits.inv(), base, extraValues)
        }
        // Otherwise each value of other is removed in turn; removing a value this set lacks
        // returns it unchanged.
        var result = this
        if (otherExtraValues != null)
            for (v in otherExtraValues)
                result = result.remove(v)
        if (otherLowerBits != 0L)
            for (i in 0..63)
                if ((otherLowerBits and (1L shl i)) != 0L)
                    result = result.remove(otherBase + i)
        if (otherUpperBits != 0L)
            for (i in 0..63)
                if ((otherUpperBits and (1L shl i)) != 0L)
                    result = result.remove(otherBase + 64 + i)
        return result
    }

    override fun toString(): String {
        // super.toString() gives the class name and hash, followed by the elements.
        return super.toString() + " [" + joinToString(", ") + "]"
    }

    public fun union(other: LongSet): LongSet {
        if (other === EMPTY) {
            return this
        }
        if (this === EMPTY) {
            return other
        }
        val otherBase = other.base
        val otherExtraValues = other.extraValues
        val otherLowerBits = other.lowerBits
        val otherUpperBits = other.upperBits
        val base = this.base
        val lowerBits = this.lowerBits
        val upperBits = this.upperBits

        // Same base and array object: OR both words and keep the shared array.
        if (other.base == base && otherExtraValues === extraValues) {
            return LongSet(upperBits or otherUpperBits, lowerBits or otherLowerBits, base, extraValues)
        }

        if (extraValues == null) {
            // Without values below its base this set only has its bits, so they are added to the other set
            var result = other
            if (lowerBits != 0L)
                for (i in 0..63)
                    if ((lowerBits and (1L shl i)) != 0L)
                        result = result.add(base + i)
            if (upperBits != 0L)
                for (i in 0..63)
                    if ((upperBits and (1L shl i)) != 0L)
                        result = result.add(base + 64 + i)
            return result
        }

        // Otherwise each value of other is added into this set, which slides its window when other
        // holds values above it.
        var result = this
        if (otherExtraValues != null)
            for (v in otherExtraValues)
                result = result.add(v)
        if (otherLowerBits != 0L)
            for (i in 0..63)
                if ((otherLowerBits and (1L shl i)) != 0L)
                    result = result.add(otherBase + i)
        if (otherUpperBits != 0L)
            for (i in 0..63)
                if ((otherUpperBits and (1L shl i)) != 0L)
                    result = result.add(otherBase + 64 + i)
        return result
    }

    public companion object {
        /**
         * EMPTY has base 0, no bits and no array; minus and union compare with it by identity, so
         * an empty set built separately takes the slower paths.
         */
        public val EMPTY: LongSet = LongSet(0L, 0L, 0L, null)
    }

}
