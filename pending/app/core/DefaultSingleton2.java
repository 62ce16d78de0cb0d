/*
 * Offers one shared ApiException2 instance through INSTANCE and adds no members of its own.
 */
package app.core;

public final class DefaultSingleton2 extends ApiException2 {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
