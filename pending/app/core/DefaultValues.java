/*
 * Holds one shared default instance, created once when the class loads.
 */
package app.core;

import kotlin.Unit;

public abstract class DefaultValues {
    /**
     * Built from Unit.INSTANCE and 24. Every reader gets this same object.
     */
    public static final DomainResolverDelegate defaultState = new DomainResolverDelegate(Unit.INSTANCE, 24);
}
