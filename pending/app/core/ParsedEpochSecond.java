/*
 * Parses a run of decimal digits as a Unix epoch second and converts it to an instant.
 * parseEpochSecond scans str from i up to i2 and stops at the first non-digit. It returns the
 * value with the index just past the digits, or null when no digit was read or the value exceeds
 * Integer.MAX_VALUE.
 */
package app.core;

public final class ParsedEpochSecond implements ParsedInstant {
    public final long epochSecond;
    public final int nextIndex;

    public ParsedEpochSecond(int i, long j) {
        this.epochSecond = j;
        this.nextIndex = i;
    }

    public static ParsedEpochSecond parseEpochSecond(int i, int i2, String str) {
        if (i >= i2) return null;
        long j = 0;
        int i5 = i;
        while (i5 < i2) {
            char cCharAt = str.charAt(i5);
            if (cCharAt < '0' || cCharAt > '9') break;
            long j2 = cCharAt - '0';
            j = (j * 10) + j2;
            // The check runs after each digit, so the long never overflows: "2147483648" is
            // rejected on its last digit.
            if (j > 2147483647L) return null;
            i5++;
        }
        // Input that does not start with a digit, such as "x12", leaves i5 at i and yields null.
        if (i5 == i) return null;
        return new ParsedEpochSecond(i5, j);
    }

    @Override
    public DateInstant toInstant() {
        InstantRangeException rangeException;
        // An epoch second outside the instant's supported range raises InstantRangeException, and
        // the message carries the value.
        if (this.epochSecond < DateInstant.MIN_VALUE.epochSeconds || this.epochSecond > DateInstant.MAX_VALUE.epochSeconds) {
            StringBuilder sb = new StringBuilder("The parsed date is outside the range representable by Instant (Unix epoch second ");
            sb.append(this.epochSecond);
            sb.append(")");
            rangeException = new InstantRangeException(sb.toString());
        } else {
            rangeException = null;
        }
        if (rangeException != null) {
            throw rangeException;
        }
        return Modifiers.instantOf(this.nextIndex, this.epochSecond);
    }
}
