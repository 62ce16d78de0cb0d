/*
 * Lists five signal levels from UNKNOWN to HIGH, with ordinals 0 to 4.
 */
package app.core;

public enum SignalLevel {
    UNKNOWN,
    LOW,
    BAD,
    NORMAL,
    HIGH;

    public static final CaptchaDialogDelegate LOOKUP = new CaptchaDialogDelegate(28);
}
