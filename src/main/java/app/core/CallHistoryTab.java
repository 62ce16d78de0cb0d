/*
 * Two tabs, each carrying a fixed integer code: CALL is 0, HISTORY is 1.
 */
package app.core;

public enum CallHistoryTab {
    CALL(0),
    HISTORY(1);

    public final int code;

    private CallHistoryTab(int code) {
        this.code = code;
    }
}
