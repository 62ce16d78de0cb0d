/*
 * Builds a new ScreenViewModel on each get call. The constructor stores twenty-five providers
 * without calling them. Each get resolves every provider once, casts each result to its expected
 * type and adds a freshly created ScreenState as the last argument. The field names do not match
 * what the fields hold, so the constructor's assignments are the only guide to which provider
 * feeds which view-model argument.
 */
package app.core;

/** Creates a {@link ScreenViewModel} from the providers of its dependencies. */
public final class ScreenProvider implements DependencyFactory {

    /**
     * Each field holds the constructor argument assigned to it, whatever its name: bindingsRef
     * holds the gameConfig provider, eventBus holds configArgs and permissionsProvider holds
     * initData.
     */
    public final javax.inject.Provider bindingsRef;
    public final javax.inject.Provider booksRef;
    public final javax.inject.Provider repositoryRef;
    public final javax.inject.Provider registryRef;
    public final javax.inject.Provider binderRef;
    public final javax.inject.Provider graphRef;
    public final javax.inject.Provider bindingsRefB;
    public final javax.inject.Provider clockRef;
    public final javax.inject.Provider debugLoggerRef;
    public final javax.inject.Provider gsonRef;
    public final javax.inject.Provider bindingErrorStream;
    public final javax.inject.Provider permissionsProvider;
    public final javax.inject.Provider routerRef;
    public final javax.inject.Provider locker;
    public final javax.inject.Provider accessors;
    public final javax.inject.Provider bindingErrorBroadcaster;
    public final javax.inject.Provider inputsRef;
    public final SingletonProvider eventBus;
    public final javax.inject.Provider args;
    public final javax.inject.Provider pendingRequests;
    public final javax.inject.Provider trackerRef;
    public final javax.inject.Provider rendererRef;
    public final javax.inject.Provider validatorRef;
    public final javax.inject.Provider routerOrHelper;
    public final javax.inject.Provider contextRef;

    /**
     * Nothing is resolved here, so creating this provider does not call any dependency; the first
     * provider calls happen in get.
     */
    public ScreenProvider(final GameConfigFactory gameConfig, final javax.inject.Provider userSession, final ChannelKeyFactory chKey, final ConfigFactory config,
            final UtilityFactory exceptionHandler, final ServiceFactory context, final ServiceFactory captchaModel,
            final SettingsFactory runConfig, final BetValueFactory betValue, final SwitchingFactory chConfig, final CallbackIdFactory callbackId,
            final ParamsFactory initData, final SingletonProvider configArgs, final SettingsFactory defaultGeo, final ServiceFactory observers,
            final ModuleFactory betViewModelFactory, final ModuleFactory betConfigDelegate, final javax.inject.Provider modelFactory,
            final javax.inject.Provider taskDecorator, final javax.inject.Provider configVersion, final javax.inject.Provider configFingerprint,
            final UtilityFactory jsonParser, final PhaseMapFactory argbToPhaseMap, final ParamsFactory paramsBinding,
            final SwitchingFactory paramsValidator) {
        this.bindingsRef = gameConfig;
        this.booksRef = userSession;
        this.repositoryRef = chKey;
        this.registryRef = config;
        this.binderRef = exceptionHandler;
        this.graphRef = context;
        this.bindingsRefB = captchaModel;
        this.clockRef = runConfig;
        this.debugLoggerRef = betValue;
        this.gsonRef = chConfig;
        this.bindingErrorStream = callbackId;
        this.permissionsProvider = initData;
        this.eventBus = configArgs;
        this.routerRef = defaultGeo;
        this.locker = observers;
        this.accessors = betViewModelFactory;
        this.bindingErrorBroadcaster = betConfigDelegate;
        // From this point the field order stops following the parameter order: contextRef,
        // trackerRef, rendererRef, validatorRef and routerOrHelper receive modelFactory,
        // taskDecorator, configVersion, configFingerprint and jsonParser.
        this.contextRef = modelFactory;
        this.trackerRef = taskDecorator;
        this.rendererRef = configVersion;
        this.validatorRef = configFingerprint;
        this.routerOrHelper = jsonParser;
        this.inputsRef = argbToPhaseMap;
        this.args = paramsBinding;
        this.pendingRequests = paramsValidator;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get, so a provider that does not cache returns a new
        // object for every view model. Only dependencies whose providers cache are shared between
        // view models. Each cast throws ClassCastException if a provider yields another type, for
        // example a ScreenConfig from the gameConfig provider.
        final GameConfig gameConfig = (GameConfig) this.bindingsRef.get();
        final UserSession userSession = (UserSession) this.booksRef.get();
        final ChannelKey chKey = (ChannelKey) this.repositoryRef.get();
        final ScreenConfig config = (ScreenConfig) this.registryRef.get();
        final ExceptionHandler exceptionHandler = (ExceptionHandler) this.binderRef.get();
        final ScreenContext context = (ScreenContext) this.graphRef.get();
        final CaptchaModel captchaModel = (CaptchaModel) this.bindingsRefB.get();
        final RunConfig runConfig = (RunConfig) this.clockRef.get();
        final BetValue betValue = (BetValue) this.debugLoggerRef.get();
        final ChannelConfig chConfig = (ChannelConfig) this.gsonRef.get();
        final CallbackId callbackId = (CallbackId) this.bindingErrorStream.get();
        final InitData initData = (InitData) this.permissionsProvider.get();
        final ConfigArgs configArgs = (ConfigArgs) this.eventBus.get();
        final DefaultGeo defaultGeo = (DefaultGeo) this.routerRef.get();
        final ObserverRegistry observers = (ObserverRegistry) this.locker.get();
        final BetViewModelFactory betViewModelFactory = (BetViewModelFactory) this.accessors.get();
        final BetConfigDelegate betConfigDelegate = (BetConfigDelegate) this.bindingErrorBroadcaster.get();
        final ModelFactory modelFactory = (ModelFactory) this.contextRef.get();
        final TaskWrapper taskDecorator = (TaskWrapper) this.trackerRef.get();
        final ConfigVersion configVersion = (ConfigVersion) this.rendererRef.get();
        final ConfigFingerprint configFingerprint = (ConfigFingerprint) this.validatorRef.get();
        final PayloadParser jsonParser = (PayloadParser) this.routerOrHelper.get();
        final PhaseMap argbToPhaseMap = (PhaseMap) this.inputsRef.get();
        final ParamsBinding paramsBinding = (ParamsBinding) this.args.get();
        final ParamsValidator paramsValidator = (ParamsValidator) this.pendingRequests.get();
        // ScreenState is created anew on every call, so no two view models built here share the
        // same state object.
        final ScreenState state = new ScreenState();

        // Arguments are passed in the order they were resolved, with the new state last; swapping
        // two of the same type would still compile but hand a dependency to the wrong parameter.
        return new ScreenViewModel(gameConfig, userSession, chKey, config, exceptionHandler, context, captchaModel,
                runConfig, betValue, chConfig, callbackId, initData, configArgs, defaultGeo, observers,
                betViewModelFactory, betConfigDelegate, modelFactory, taskDecorator, configVersion,
                configFingerprint, jsonParser, argbToPhaseMap, paramsBinding, paramsValidator, state);
    }
}
