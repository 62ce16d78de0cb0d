/*
 * Holds two timeouts, three minutes and eight seconds. Each is built once in the static
 * initializer and turned into a long by TimeSpan.convert.
 */
package app.core;

public abstract class TimeoutConstants {

    public static final long threeMinuteTimeout;
    public static final long eightSecondTimeout;

    static {
        TimeSpanCompanion companion = TimeSpan.Companion;
        threeMinuteTimeout = TimeSpan.convert(TimeSpans.of(3, TimeSpanUnit.MINUTES));
        eightSecondTimeout = TimeSpan.convert(TimeSpans.of(8, TimeSpanUnit.SECONDS));
    }
}
