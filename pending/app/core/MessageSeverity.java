/*
 * Three severities, each with an explicit int code from 0 to 2 that getCode returns, so reordering
 * the constants would not change their codes.
 */
package app.core;

public enum MessageSeverity implements CodedValue {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final int code;

    MessageSeverity(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
