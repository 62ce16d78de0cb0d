/*
 * Provides one shared DefaultHolder instance, adding nothing to SupportRequest.
 */
package app.core;

public final class DefaultHolder extends SupportRequest {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
