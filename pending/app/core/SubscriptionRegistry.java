/*
 * Groups an EventDispatcher with two raw HashSets, subscribers and pendingRemovals, both empty at
 * construction.
 */
package app.core;

import java.util.HashSet;

public final class SubscriptionRegistry {
    public final EventDispatcher dispatcher;
    public final HashSet subscribers = new HashSet();
    public final HashSet pendingRemovals = new HashSet();

    public SubscriptionRegistry(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
