/*
 * Immutable wrapper holding the single CallbackDelegate given at construction.
 */
package app.core;

public final class ProviderHolder {
    public final CallbackDelegate source;

    public ProviderHolder(CallbackDelegate source) {
        this.source = source;
    }
}
