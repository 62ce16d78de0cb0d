/*
 * Holds one shared DomainResolverDelegate built with a null first argument and 24.
 */
package app.core;

public abstract class Defaults5 {
    public static final DomainResolverDelegate DEFAULT = new DomainResolverDelegate(null, 24);
}
