/*
 * Holds thirty screen dependencies as final fields and implements Dependency. The constructor
 * rejects a null for any of them before it stores anything. Nothing here creates, copies or
 * changes the objects it holds, so the instances belong to whoever supplied them.
 */
package app.core;

public final class ScreenDependencies3 implements Dependency {
    /**
     * Several field names do not match their types: navigator holds an AppTypeRepository, config
     * holds an ItemApi, scope holds a DeviceInfoProvider, store holds a Clock2 and appScope holds
     * a DispatcherProvider. When wiring, go by the declared type.
     */
    public final AppTypeRepository navigator;
    public final ComponentListener router;
    public final ItemApi config;
    public final DeviceInfoProvider scope;
    public final Clock2 store;
    public final ConnectionDialogController dialogController;
    public final ComponentEnv env;
    public final ErrorHandler3 errorHandler;
    public final LottieConfigurator lottieConfigurator;
    public final SessionStore sessionStore;
    public final CachedConfigLoader configUseCase;
    public final AuthRepository authRepository;
    public final DialogStyleHelper dialogStyleHelper;
    /**
     * The CoroutineScopeHolder is in scopeHolder, while appScope holds the DispatcherProvider.
     */
    public final CoroutineScopeHolder scopeHolder;
    public final TokenProvider tokenProvider;
    public final SessionRepository2 sessionRepository;
    public final DispatcherProvider appScope;
    public final SnackbarLauncher snackbarLauncher;
    public final SessionInteractor sessionInteractor;
    public final SessionSettings sessionSettings;
    public final ParameterNameReader parameterNameReader;
    public final ResourceProvider resourceProvider;
    public final GeoRepository geoRepository;
    public final CodeSender codeSender;
    public final ThemeSettings themeSettings;
    public final CaptchaDialogDelegate captchaDialogDelegate;
    public final ValueWrapper5 valueWrapper;
    public final ComponentSource componentSource;
    public final ScreenFactory screenFactory;
    public final Analytics2 analytics2;

    /**
     * Parameters follow the field order exactly, and each has its own declared type. Adding a
     * dependency therefore means adding the parameter, the null check and the assignment in
     * matching positions.
     */
    public ScreenDependencies3(AppTypeRepository navigator, ComponentListener router, ItemApi config, DeviceInfoProvider scope, Clock2 store, ConnectionDialogController dialogController, ComponentEnv env, ErrorHandler3 errorHandler, LottieConfigurator lottieConfigurator, SessionStore sessionStore, CachedConfigLoader configUseCase, AuthRepository authRepository, DialogStyleHelper dialogStyleHelper, CoroutineScopeHolder scopeHolder, TokenProvider tokenProvider, SessionRepository2 sessionRepository, DispatcherProvider appScope, SnackbarLauncher snackbarLauncher, SessionInteractor sessionInteractor, SessionSettings sessionSettings, ParameterNameReader parameterNameReader, ResourceProvider resourceProvider, GeoRepository geoRepository, CodeSender codeSender, ThemeSettings themeSettings, CaptchaDialogDelegate captchaDialogDelegate, ValueWrapper5 valueWrapper, ComponentSource componentSource, ScreenFactory screenFactory, Analytics2 analytics2) {
        // Calling getClass on each argument throws NullPointerException for a null. Because every
        // check runs before the first assignment, a single null argument stops construction before
        // any field is set.
        navigator.getClass();
        router.getClass();
        config.getClass();
        scope.getClass();
        store.getClass();
        dialogController.getClass();
        env.getClass();
        errorHandler.getClass();
        lottieConfigurator.getClass();
        sessionStore.getClass();
        configUseCase.getClass();
        authRepository.getClass();
        dialogStyleHelper.getClass();
        scopeHolder.getClass();
        tokenProvider.getClass();
        sessionRepository.getClass();
        appScope.getClass();
        snackbarLauncher.getClass();
        sessionInteractor.getClass();
        sessionSettings.getClass();
        parameterNameReader.getClass();
        resourceProvider.getClass();
        geoRepository.getClass();
        codeSender.getClass();
        themeSettings.getClass();
        captchaDialogDelegate.getClass();
        valueWrapper.getClass();
        componentSource.getClass();
        screenFactory.getClass();
        analytics2.getClass();
        // References are stored directly, so the caller's objects are shared and not copied.
        this.navigator = navigator;
        this.router = router;
        this.config = config;
        this.scope = scope;
        this.store = store;
        this.dialogController = dialogController;
        this.env = env;
        this.errorHandler = errorHandler;
        this.lottieConfigurator = lottieConfigurator;
        this.sessionStore = sessionStore;
        this.configUseCase = configUseCase;
        this.authRepository = authRepository;
        this.dialogStyleHelper = dialogStyleHelper;
        this.scopeHolder = scopeHolder;
        this.tokenProvider = tokenProvider;
        this.sessionRepository = sessionRepository;
        this.appScope = appScope;
        this.snackbarLauncher = snackbarLauncher;
        this.sessionInteractor = sessionInteractor;
        this.sessionSettings = sessionSettings;
        this.parameterNameReader = parameterNameReader;
        this.resourceProvider = resourceProvider;
        this.geoRepository = geoRepository;
        this.codeSender = codeSender;
        this.themeSettings = themeSettings;
        this.captchaDialogDelegate = captchaDialogDelegate;
        this.valueWrapper = valueWrapper;
        this.componentSource = componentSource;
        this.screenFactory = screenFactory;
        this.analytics2 = analytics2;
    }
}
