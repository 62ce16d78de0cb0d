/*
 * Immutable wrapper holding one CallbackDelegate, set in the constructor.
 */
package app.core;

public final class SourceWrapper {
    public final CallbackDelegate source;

    public SourceWrapper(CallbackDelegate callbackDelegate) {
        this.source = callbackDelegate;
    }
}
