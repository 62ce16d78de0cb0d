package app.core;

/**
 * Wires a module graph once in the constructor; providers must be built before the factories that
 * take them.
 */
public final class DependencyFactory {
    public final LoggingModuleProvider navigatorFactory;
    public final vda tracerProvider;
    public final vda gameProvider;
    public final vda balanceProvider;
    public final ViewModelFactory3 settingsCoordinator;
    public final UseCaseFactory walletCoordinator;
    public final vda userProvider;
    public final vda pushProvider;
    public final vda lobbyProvider;
    public final SnackbarLauncher scopeProvider;
    public final vda sessionFactory;

    public DependencyFactory(LogRegistry paths, ComponentEnv env, Clock2 clock,
                             ComponentLifecycle lifecycle, ErrorMapper errors,
                             LottieConfigurator visuals, UserRepository user,
                             SecurityNavigationDeps interactions, DispatcherProvider dispatchers,
                             SnackbarLauncher scope, kotlinx.serialization.json.Json json) {
        this.scopeProvider = scope;
        // 22 selects one variant of the shared LoggingModuleProvider class.
        this.navigatorFactory = new LoggingModuleProvider(paths, 22);
        // Wrap the dependencies in instance factories.
        this.tracerProvider = vda.a(json);
        this.gameProvider = vda.a(clock);
        this.balanceProvider = vda.a(lifecycle);
        vda envProvider = vda.a(env);
        EnvironmentProvider envFactory = new EnvironmentProvider(envProvider, 6);
        // Settings coordinator combines tracer, game, balance and environment providers; trailing
        // numbers select a factory variant.
        CompositeProvider p_settingsCoordinator = new CompositeProvider(this.tracerProvider, this.gameProvider, this.balanceProvider, envFactory, 26);
        this.settingsCoordinator = new ViewModelFactory3(p_settingsCoordinator, 24);
        // Initialize errors provider
        vda errorsProvider = vda.a(errors);
        // Initialize UseCaseFactory for walletCoordinator.
        this.walletCoordinator = new UseCaseFactory(this.settingsCoordinator, errorsProvider, 6);
        // Initialize instance factories for user, interactions, dispatchers, and visuals.
        this.userProvider = vda.a(user);
        this.pushProvider = vda.a(interactions);
        this.lobbyProvider = vda.a(dispatchers);
        vda visualsProvider = vda.a(visuals);
        VersionChecker versionChecker = new VersionChecker(this.navigatorFactory, this.walletCoordinator, this.userProvider, this.pushProvider, this.lobbyProvider, visualsProvider);
        // The session holder is wrapped as an instance provider, so every lookup returns this same
        // holder.
        this.sessionFactory = vda.a(new SessionHolder(versionChecker));
    }
}
