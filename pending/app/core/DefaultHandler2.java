/*
 * Offers one shared, stateless ResultHandler instance through INSTANCE.
 */
package app.core;

public final class DefaultHandler2 implements ResultHandler {
    public static final DefaultHandler2 INSTANCE = new DefaultHandler2();
}
