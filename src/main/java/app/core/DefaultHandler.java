/*
 * Shared INSTANCE of an ActionRequest subclass that adds no members.
 */
package app.core;

public final class DefaultHandler extends ActionRequest {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
