/*
 * Mutable pair of an int count and a Date timestamp, defaulting to zero and null.
 */
package app.core;

import java.util.Date;

public final class TimestampedCount {
    public int count;
    public Date timestamp;
}
