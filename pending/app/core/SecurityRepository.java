/*
 * Holds the messaging config provider, the security store and the dispatcher provider; a null for
 * any of them throws NullPointerException during construction.
 */
package app.core;

public final class SecurityRepository implements Dependency {
    public final MessagingConfigProvider api;
    public final SecurityStore store;
    public final DispatcherProvider dispatchers;

    public SecurityRepository(MessagingConfigProvider messagingConfigProvider, SecurityStore store, DispatcherProvider dispatchers) {
        messagingConfigProvider.getClass();
        store.getClass();
        dispatchers.getClass();
        this.api = messagingConfigProvider;
        this.store = store;
        this.dispatchers = dispatchers;
    }
}
