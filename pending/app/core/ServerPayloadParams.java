/*
 * Serializable holder of an optional timeout and an optional message, built from a bit mask that
 * marks which fields were present.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class ServerPayloadParams {
    public static final ServerPayloadParamsCompanion Companion = new ServerPayloadParamsCompanion();
    public final Long timeoutMillis;
    public final String message;

    /**
     * (seen & 1) marks timeoutMillis and (seen & 2) marks message, and an unmarked field becomes
     * null. For example, seen 2 keeps only the message.
     */
    public ServerPayloadParams(int seen, Long timeoutMillis, String message) {
        if ((seen & 1) == 0) {
            this.timeoutMillis = null;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }
}
