/*
 * Builds a small provider graph once, in the constructor, from plain dependencies. Each raw object
 * is wrapped in a dagger InstanceFactory, which keeps returning that same object. The Json,
 * Clock2, lifecycle and environment providers feed a CompositeProvider, which feeds
 * ViewModelFactory3. That factory and the error mapper feed UseCaseFactory. Those, together with
 * the user, interaction, dispatcher and visual providers, feed a VersionChecker, which is exposed
 * inside a SessionHolder through sessionFactory.
 */
package app.core;

public final class DependencyFactory {
    public final LoggingModuleProvider navigatorFactory;
    /**
     * Field names do not match their contents: tracerProvider wraps the Json, gameProvider the
     * Clock2, balanceProvider the lifecycle, pushProvider the SecurityNavigationDeps and
     * lobbyProvider the DispatcherProvider.
     */
    public final dagger.internal.InstanceFactory tracerProvider;
    public final dagger.internal.InstanceFactory gameProvider;
    public final dagger.internal.InstanceFactory balanceProvider;
    public final ViewModelFactory3 settingsCoordinator;
    public final UseCaseFactory walletCoordinator;
    public final dagger.internal.InstanceFactory userProvider;
    public final dagger.internal.InstanceFactory pushProvider;
    public final dagger.internal.InstanceFactory lobbyProvider;
    public final SnackbarLauncher scopeProvider;
    public final dagger.internal.InstanceFactory sessionFactory;

    public DependencyFactory(LogRegistry paths, ComponentEnv env, Clock2 clock,
                             ComponentLifecycle lifecycle, ErrorMapper errors,
                             LottieConfigurator visuals, UserRepository user,
                             SecurityNavigationDeps interactions, DispatcherProvider dispatchers,
                             SnackbarLauncher scope, kotlinx.serialization.json.Json json) {
        // Stored as given, without an InstanceFactory wrapper, and not passed to any of the
        // providers built below.
        this.scopeProvider = scope;
        this.navigatorFactory = new LoggingModuleProvider(paths, 22);
        // Wrap the dependencies in instance factories.
        this.tracerProvider = dagger.internal.InstanceFactory.create(json);
        this.gameProvider = dagger.internal.InstanceFactory.create(clock);
        this.balanceProvider = dagger.internal.InstanceFactory.create(lifecycle);
        dagger.internal.InstanceFactory envProvider = dagger.internal.InstanceFactory.create(env);
        EnvironmentProvider envFactory = new EnvironmentProvider(envProvider, 6);
        // Depends on the three provider fields assigned just above, so it must stay after them.
        CompositeProvider p_settingsCoordinator = new CompositeProvider(this.tracerProvider, this.gameProvider, this.balanceProvider, envFactory, 26);
        this.settingsCoordinator = new ViewModelFactory3(p_settingsCoordinator, 24);
        // Initialize errors provider
        dagger.internal.InstanceFactory errorsProvider = dagger.internal.InstanceFactory.create(errors);
        // Initialize UseCaseFactory for walletCoordinator.
        this.walletCoordinator = new UseCaseFactory(this.settingsCoordinator, errorsProvider, 6);
        // Initialize instance factories for user, interactions, dispatchers, and visuals.
        this.userProvider = dagger.internal.InstanceFactory.create(user);
        this.pushProvider = dagger.internal.InstanceFactory.create(interactions);
        this.lobbyProvider = dagger.internal.InstanceFactory.create(dispatchers);
        dagger.internal.InstanceFactory visualsProvider = dagger.internal.InstanceFactory.create(visuals);
        // VersionChecker is the only consumer of visualsProvider, which is not kept in a field.
        VersionChecker versionChecker = new VersionChecker(this.navigatorFactory, this.walletCoordinator, this.userProvider, this.pushProvider, this.lobbyProvider, visualsProvider);
        // The SessionHolder is created once here, so every get() on sessionFactory returns this
        // same object.
        this.sessionFactory = dagger.internal.InstanceFactory.create(new SessionHolder(versionChecker));
    }
}
