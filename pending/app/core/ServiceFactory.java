/*
 * Builds a GameSessionController for the given SessionParams and pulls every other dependency from
 * the providers held in ComponentBuilder.
 */
package app.core;

public final class ServiceFactory implements Mapper {
    public final ComponentBuilder dependencies;

    public ServiceFactory(ComponentBuilder dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final ScreenModel create(Object p1) {
        SessionParams p0 = (SessionParams) p1;
        ComponentBuilder builder = this.dependencies;
        // The providers are queried on every create call, so whether instances are shared depends
        // on them. Arguments are positional: the session params go eighth, between the settings
        // and the session id.
        return new GameSessionController(
                (DispatcherSet) ((javax.inject.Provider) builder.dispatchers).get(),
                (SessionRepository) ((FactoryProvider) builder.repository).get(),
                (BalanceInteractor) ((FactoryProvider) builder.balance).get(),
                (ErrorHandler) ((FactoryProvider) builder.errors).get(),
                (ConnectionObserver) ((FactoryProvider) builder.connection).get(),
                (GameAnalytics) ((FactoryProvider) builder.analytics).get(),
                (UserSettings) ((FactoryProvider) builder.settings).get(),
                p0,
                (Long) ((FactoryProvider) builder.sessionId).get(),
                (String) ((FactoryProvider) builder.gameName).get(),
                (ResourceProvider) ((FactoryProvider) builder.resources).get());
    }
}
