/*
 * Immutable Dependency that groups four collaborators, each set once in the constructor. Note that
 * config holds the TokenProvider, dispatcher the AuthSession, and logger the MessagingCache.
 */
package app.core;

public final class DependencyBundle implements Dependency {
    public final TokenProvider config;

    public final DataStore store;

    public final AuthSession dispatcher;

    public final MessagingCache logger;


    public DependencyBundle(TokenProvider config, DataStore store,
                            AuthSession dispatcher,
                            MessagingCache logger) {
        this.config = config;
        this.store = store;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

}
