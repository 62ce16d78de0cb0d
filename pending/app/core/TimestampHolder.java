/*
 * A TimestampBase subtype that adds one mutable long field, timestamp, and no logic.
 */
package app.core;

public final class TimestampHolder extends TimestampBase {
    public long timestamp;
}
