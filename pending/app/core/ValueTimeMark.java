/*
 * Time mark holding one long reading from MonotonicClock. elapsedNow subtracts the reading from a
 * fresh clock read, and minus subtracts another mark's reading. Both treat the two extreme long
 * values as infinite readings instead of subtracting them. Equality and hashing use the reading
 * alone.
 */
package app.core;

public final class ValueTimeMark implements TimeMark {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    @Override
    public final long elapsedNow() {
        MonotonicClock.INSTANCE.getClass();
        long now = MonotonicClock.read();
        TimeUnit2 timeUnit2 = TimeUnit2.NANOSECONDS;
        // The extreme test below holds only for Long.MAX_VALUE and Long.MIN_VALUE. MAX_VALUE minus
        // 1, or MIN_VALUE minus 1 wrapping to MAX_VALUE, ORed with 1 gives MAX_VALUE, while
        // MAX_VALUE minus 1 as a reading gives MAX_VALUE minus 2.
        long j = this.reading;
        // An infinite reading yields an infinite elapsed time of the opposite sign.
        return (1 | (j - 1)) == Long.MAX_VALUE ? DefaultDispatchers.negate(FragmentUtils.infiniteOfSign(j)) : FragmentUtils.saturatingDiff(now, j);
    }

    @Override
    public final int compareTo(Object obj) {
        return BaseViewHolderItem.compareMarks(this, (TimeMark) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark) {
            return this.reading == ((ValueTimeMark) obj).reading;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final long minus(TimeMark timeMark) {
        timeMark.getClass();
        boolean z = timeMark instanceof ValueTimeMark;
        long j = this.reading;
        if (!z) {
            // Only another ValueTimeMark can be subtracted; any other TimeMark throws.
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + String.valueOf(this) + " and " + timeMark);
        }
        long j2 = ((ValueTimeMark) timeMark).reading;
        MonotonicClock.INSTANCE.getClass();
        TimeUnit2 timeUnit2 = TimeUnit2.NANOSECONDS;
        // The other mark's extremes are checked first. Two equal extreme readings give 0, and any
        // other extreme other reading gives that reading's infinity, negated.
        if ((1 | (j2 - 1)) == Long.MAX_VALUE) {
            if (j == j2) {
                DefaultDispatchers.Companion.getClass();
                return 0L;
            }
            return DefaultDispatchers.negate(FragmentUtils.infiniteOfSign(j2));
        }
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return FragmentUtils.infiniteOfSign(j);
        }
        return FragmentUtils.saturatingDiff(j, j2);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
