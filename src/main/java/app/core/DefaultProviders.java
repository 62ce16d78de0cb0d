/*
 * Three separate DialogEvent3 instances with no members of their own, distinguishable only by
 * identity.
 */
package app.core;

public final class DefaultProviders implements DialogEvent3 {
    public static final DefaultProviders primary = new DefaultProviders();
    public static final DefaultProviders secondary = new DefaultProviders();
    public static final DefaultProviders tertiary = new DefaultProviders();
}
