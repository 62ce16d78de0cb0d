/*
 * Acts as a dependency holder that builds one ComponentFactory from some of its constructor
 * arguments and answers each repository request by forwarding it to that factory. The only other
 * thing it keeps is the lifecycle source.
 */
package app.core;

public final class DependencyContainer implements ComponentProvider9 {
    public final ComponentFactory component;
    public final LifecycleSource lifecycle;

    /**
     * Each getClass call is a null check, so any null among the 24 arguments throws
     * NullPointerException before anything is built. Twelve of the arguments are passed to the
     * factory and the lifecycle source is kept; the others are checked but not stored.
     */
    public DependencyContainer(ParentHolder parentHolder, ComponentEnv componentEnv, PropertyDelegate modifierLocal, LoadState usesAnalyticsTracker, Clock2 clock2, DispatcherProvider appScope, ComponentSource componentExecutors, PreferencesStore taskRunner, SessionRepository2 cantLeaveTournamentUseCase, LifecycleSource lifecycleSource, ItemApi componentCoroutineScope, GamesCache defaultCameraSetup, DeviceInfoProvider deviceInfoProvider, TokenProvider logger, AnalyticsTracker sessionRepository, LazyHolder initialProgress, ResourceProvider captchaRequired, CachedConfigLoader themeState, UserSessionStore tiersANVRequest, RemoteDataSource failurePointsCampaignsStorage, ComponentListener getErrorHandlerUseCase, ErrorMapper socialInitObjectBinder, ScreenDependencies4 permissionsFactory, PendingRequestStore socialPresetObjectBinder) {
        parentHolder.getClass();
        componentEnv.getClass();
        modifierLocal.getClass();
        usesAnalyticsTracker.getClass();
        clock2.getClass();
        appScope.getClass();
        componentExecutors.getClass();
        taskRunner.getClass();
        cantLeaveTournamentUseCase.getClass();
        lifecycleSource.getClass();
        componentCoroutineScope.getClass();
        defaultCameraSetup.getClass();
        deviceInfoProvider.getClass();
        logger.getClass();
        sessionRepository.getClass();
        initialProgress.getClass();
        captchaRequired.getClass();
        themeState.getClass();
        tiersANVRequest.getClass();
        failurePointsCampaignsStorage.getClass();
        getErrorHandlerUseCase.getClass();
        socialInitObjectBinder.getClass();
        permissionsFactory.getClass();
        socialPresetObjectBinder.getClass();
        // The argument order here differs from the constructor's (sessionRepository comes first),
        // so keep it aligned with ComponentFactory's parameter list when changing either one.
        this.component = new ComponentFactory(sessionRepository, componentEnv, modifierLocal, usesAnalyticsTracker, clock2, appScope, defaultCameraSetup, deviceInfoProvider, initialProgress, tiersANVRequest, failurePointsCampaignsStorage, socialInitObjectBinder);
        this.lifecycle = lifecycleSource;
    }

    @Override
    public final ItemRepository getItemRepository() {
        return this.component.getItemRepository();
    }

    @Override
    public final ConfigRepository getConfigRepository() {
        return this.component.getConfigRepository();
    }

    @Override
    public final SettingsRepository getSettingsRepository() {
        return this.component.getSettingsRepository();
    }

    @Override
    public final GamesRepository getGamesRepository() {
        return this.component.getGamesRepository();
    }

    @Override
    public final CheckSession getCheckSession() {
        return this.component.getCheckSession();
    }

    @Override
    public final WalletRepository getWalletRepository() {
        return this.component.getWalletRepository();
    }

    @Override
    public final GameRepository3 getGameRepository() {
        return this.component.getGameRepository();
    }
}
