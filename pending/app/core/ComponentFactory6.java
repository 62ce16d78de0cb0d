/*
 * Implements Mapper by treating the incoming object as a SavedStateHandle and returning a newly
 * built SyncCoordinator as the screen model. The single AppComponent held by the factory is the
 * source of every other dependency. Each create call reads dozens of them from it, some by calling
 * a provider's get() and some by reading a stored instance, and passes them with the saved state
 * into the SyncCoordinator constructor. No state is kept between calls beyond the component
 * reference.
 */
package app.core;

/**
 * Builds a SyncCoordinator from saved state plus the app component's dependencies.
 */
public final class ComponentFactory6 implements Mapper {
    /**
     * Set once in the constructor and read again on every create call. Whether two coordinators
     * share a dependency depends only on what each holder in the component returns at that moment.
     */
    public final AppComponent component;

    /**
     * The component is not checked here. A null component fails only later, inside create, at the
     * first field read.
     */
    public ComponentFactory6(AppComponent component) {
        this.component = component;
    }

    /**
     * The declared result is a ScreenModel, but the object built is always a SyncCoordinator. An
     * exception from any provider get() or any cast stops creation before the constructor runs, so
     * no partial coordinator is returned.
     */
    @Override
    public final ScreenModel create(Object obj) {
        // The argument must be a SavedStateStore, or the cast throws.
        androidx.lifecycle.SavedStateHandle savedState = (androidx.lifecycle.SavedStateHandle) obj;
        // Copies the field into a local so every read below goes through the same reference.
        AppComponent component = this.component;
        // Some dependencies come from provider get() calls and others from stored instance fields.
        // Each cast assumes the component field holds that exact provider or value type, and a
        // different type throws at creation.
        DispatcherProvider dispatcherProvider1 = (DispatcherProvider) ((DispatcherFactory) component.dispatcherProvider).get();
        // Instance fields are read as already-built values with no provider involved, so the
        // coordinator gets whatever object the holder stores when create runs.
        DomainChecker iInternetHandler = (DomainChecker) component.domainChecker.instance;
        DeviceReport appSettingsManager = (DeviceReport) component.deviceReport.instance;
        // Like the localization provider, the referee and history repositories further down are
        // also fetched through SwitchingProvider holders.
        LocalizationProvider selectedLangFinder = (LocalizationProvider) ((SwitchingProvider) component.localizationProvider).get();
        EventLogger analyticsManager = (EventLogger) component.eventLogger.instance;
        CustomEventTracker customEvent = (CustomEventTracker) component.customEventTracker.instance;
        BankRepository bettingTwoRepository = (BankRepository) ((BankRepositoryFactory) component.bankRepository).get();
        RowBettingInteractor rowBettingTwoInteractor = (RowBettingInteractor) ((InteractorFactory) component.rowBettingInteractor).get();
        OpenLinkHelper openLinkHelperRx2 = (OpenLinkHelper) component.openLinkHelper.instance;
        AnalyticsProvider analyticsProvider = (AnalyticsProvider) component.analyticsProvider.instance;
        RowScreensUseCase rowScreensUseCase = (RowScreensUseCase) component.rowScreensUseCase.instance;
        XmlObjectLogger logXmlObjectRx2 = (XmlObjectLogger) component.xmlObjectLogger.instance;
        ServiceWarmUp loadConfigXmlAliasesRx2 = (ServiceWarmUp) component.serviceWarmUp.instance;
        RegionLocaleUpdater rxUpdateLanguageHostUseCase = (RegionLocaleUpdater) component.regionLocaleUpdater.instance;
        // Three dependencies come from DelegateProvider holders. Each needs its own result cast,
        // because the holder type alone does not fix what get() returns.
        AppDataRepository expressRepository = (AppDataRepository) ((DelegateProvider) component.appDataRepository).get();
        RegistrationSettings betTypeUseCase = (RegistrationSettings) ((DelegateProvider) component.registrationSettings).get();
        Wrapper betConstructorDataRepository = (Wrapper) ((DelegateProvider) component.wrapper).get();
        BetInfoMenuUseCase betInfoMenuUseCase = (BetInfoMenuUseCase) component.betInfoMenuUseCase.instance;
        CameraService cameraService = (CameraService) component.cameraService.instance;
        PeriodicSync basketSynchronizer = (PeriodicSync) component.periodicSync.instance;
        LoadStateTracker loadState = (LoadStateTracker) component.loadStateTracker.instance;
        ErrorMapper errorHandler = (ErrorMapper) component.errorMapper.instance;
        FeatureFlagUseCase a1MainRepository = (FeatureFlagUseCase) ((FeatureFlagFactory) component.featureFlagUseCase).get();
        GetBetRulesUseCase getBetRulesRxUseCase = (GetBetRulesUseCase) component.getBetRulesUseCase.instance;
        // Here get() is called on the holder field directly with no holder cast, so the field's
        // declared type already exposes get().
        CustomerIoEventMapper customerIoBaseManager = (CustomerIoEventMapper) component.customerIoEventMapper.get();
        ScreenConfigStore configAnalyticsStorage = (ScreenConfigStore) component.screenConfigStore.instance;
        LogoutManager logoutManager = (LogoutManager) component.logoutManager.instance;
        // Same type as firebaseManager. Swapping the two still compiles but wires the wrong
        // repository.
        AuthRepository2 x1RefereeRepository = (AuthRepository2) ((SwitchingProvider) component.refereeRepository).get();
        MindboxManager mindboxManager = (MindboxManager) component.mindboxManager.instance;
        AuthRepository2 firebaseManager = (AuthRepository2) ((FirebaseFactory) component.firebaseRepository).get();
        ParseJsonUseCase parseJsonUseCase = (ParseJsonUseCase) component.parseJsonUseCase.instance;
        // The logging dependency comes from a LoggingFactory holder and is typed Dependencies2,
        // not a logger type.
        Dependencies2 loggingUtils = (Dependencies2) ((LoggingFactory) component.loggingUtils).get();
        ConfigLoader getStateByLanguageUseCase = (ConfigLoader) component.configLoader.instance;
        KenoJsonParser kenoJsonParser = (KenoJsonParser) component.kenoJsonParser.instance;
        GameRunner gameRunner = (GameRunner) component.gameRunner.instance;
        MegaJackpotDelegate megaJackpotDelegate = (MegaJackpotDelegate) component.megaJackpotDelegate.instance;
        RegistrationTypesUseCase registrationTypes = (RegistrationTypesUseCase) component.registrationTypesUseCase.instance;
        // Same type as registrationTypes but read from its own holder. Keep their order in the
        // constructor call.
        RegistrationTypesUseCase secondRegistrationTypes = (RegistrationTypesUseCase) ((javax.inject.Provider) component.secondRegistrationTypesUseCase).get();
        // From here most holders are cast to javax.inject.Provider. The cast to the dependency
        // type is then the only check on what get() returns.
        FeatureSettings featureSettings = (FeatureSettings) ((javax.inject.Provider) component.featureSettings).get();
        ContentSettings contentSettings = (ContentSettings) ((javax.inject.Provider) component.contentSettings).get();
        HistoryRepository historyRepository = (HistoryRepository) ((SwitchingProvider) component.historyRepository).get();
        PreviewLoadUseCase previewLoadUseCase = (PreviewLoadUseCase) ((javax.inject.Provider) component.previewLoadUseCase).get();
        ResultPicker resultPicker = (ResultPicker) ((javax.inject.Provider) component.resultPicker).get();
        StateWrapper stateWrapper = (StateWrapper) ((javax.inject.Provider) component.stateWrapper).get();
        JackpotSource jackpotSource = (JackpotSource) ((javax.inject.Provider) component.jackpotSource).get();
        SessionPreferences sessionPreferences = (SessionPreferences) ((javax.inject.Provider) component.sessionPreferences).get();
        MessagingPreferences messagingPreferences = (MessagingPreferences) ((javax.inject.Provider) component.messagingPreferences).get();
        Placeholder10 placeholder = (Placeholder10) ((javax.inject.Provider) component.placeholder).get();
        ErrorHandler3 errorHandler3 = (ErrorHandler3) ((javax.inject.Provider) component.errorHandler).get();
        // Resolved last and passed last, directly after savedState.
        CustomerIoSender customerIoSender = (CustomerIoSender) ((SenderFactory) component.customerIoSender).get();
        // Arguments must follow the SyncCoordinator parameter order exactly. Several share a type,
        // so a misordering is not caught at compile time. savedState goes second to last.
        return new SyncCoordinator(dispatcherProvider1, iInternetHandler, appSettingsManager, selectedLangFinder, analyticsManager, customEvent, bettingTwoRepository, rowBettingTwoInteractor, openLinkHelperRx2, analyticsProvider, rowScreensUseCase, logXmlObjectRx2, loadConfigXmlAliasesRx2, rxUpdateLanguageHostUseCase, expressRepository, betTypeUseCase, betConstructorDataRepository,
                betInfoMenuUseCase, cameraService, basketSynchronizer, loadState, errorHandler, a1MainRepository, getBetRulesRxUseCase, customerIoBaseManager, configAnalyticsStorage, logoutManager, x1RefereeRepository, mindboxManager, firebaseManager, parseJsonUseCase, loggingUtils, getStateByLanguageUseCase,
                kenoJsonParser, gameRunner, megaJackpotDelegate, registrationTypes, secondRegistrationTypes, featureSettings, contentSettings, historyRepository, previewLoadUseCase, resultPicker, stateWrapper, jackpotSource, sessionPreferences, messagingPreferences, placeholder,
                errorHandler3, savedState, customerIoSender);
    }
}
