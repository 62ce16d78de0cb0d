package app.core

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.slots.presentation.application.ApplicationLoader
import javax.inject.Provider
import org.melvorix.slots.navigation.MainScreenProvider
import org.melvorix.slots.navigation.MainScreenProviderImpl
import org.melvorix.slots.navigation.GamesAccountFragmentScreen
import org.galtalin.app_update.impl.navigation.AppUpdateScreen
import com.evvelio.blocking.navigation.GeoBlockAuthorizationContainerScreen
import com.evvelio.favorites.FavoritesFragmentScreen

/** The root graph: application-wide objects and the feature dependencies screens look up. */
class AppComponent(val application: ApplicationLoader) {
    val cicerone: CiceroneHolder get() = application.cicerone
    val dispatchers: DispatcherProvider = object : DispatcherProvider {}
    val preferences = AppPreferences(application.securePreferences(application.packageName + "SECURE_SHARED_PREFERENCES"))
    val userSession = UserSessionStore(preferences.sharedPreferences())
    val session = SessionState(userSession)
    val deepLinks = MutableStateFlow<Intent?>(null)
    val appStatus = AppStatusDataSource()
    val isSlotsAppUseCase = IsSlotsAppUseCase(AppTypeRepository(true))
    val rootRouterHolder = RootRouterHolder()
    val appSettings = AppSettings(preferences.sharedPreferences())
    val dateChangeDelegate = DateChangeBroadcastReceiverDelegate()
    val analyticsTracker = AnalyticsTracker()
    val resourceProvider: ResourceProvider = ContextResourceProvider(application)
    val networkState = NetworkStateReceiver(application)
    val fragmentFactory = FragmentFactory()
    val navBarHolder = NavBarHolder()
    val fragmentScreenRegistry = FragmentScreenRegistry(RouterStore(), TabScreens(mapOf(
        "FAVORITES" to { FavoritesFragmentScreen() },
        "STOCKS" to { org.melvorix.slots.navigation.StocksNavigationFragmentScreen(0) },
        "CASHBACK" to { org.melvorix.slots.navigation.GamesCahbackFragmentScreen() },
        "ACCOUNT_GAMES" to { GamesAccountFragmentScreen() },
        "HOME" to { com.evvelio.home.navigation.GetHomeScreen() },
        "LIVE_CASINO" to { org.melvorix.slots.navigation.LiveCasinoScreen() },
        "SLOTS" to { org.melvorix.slots.navigation.SlotsScreen() },
        "GAMES" to { org.melvorix.slots.navigation.NavigationGamesFragmentScreen(org.melvorix.slots.presentation.games.NavigationGamesFragment.StartScreen.DEFAULT) },
    )))
    /** The main screen's tab, and the links delivered to the app, opened through the tabs' routers. */
    val tabStateHolder = TabStateHolder(GameCategory.HOME)
    val bonusNavigator by lazy { BonusNavigator(tabStateHolder, fragmentScreenRegistry, fragmentScreenRegistry.screenFactory) }
    /** The aggregator's categories on the casino server (the links' category names, the live lobby's row titles). */
    val aggregatorRepository by lazy { AggregatorRepository({ serviceGenerator.getService(GamesApi::class) }) { appSettings.language } }
    val deepLinkRouter by lazy { DeepLinkRouter(application, bonusNavigator, resourceProvider, BonusFetcher({ serviceGenerator.getService(GamesApi::class) }) { appSettings.language }, FeatureFlags(isSlotsAppUseCase.repository), aggregatorRepository, AccountScreenFactory(), stockRepository) }
    val personalDataRepository = PersonalDataRepository()
    val resultBus = ResultBus()

    /** The casino server's services; calls to the primary host go to the saved SAFE_DOMAIN. */
    val serviceGenerator: ServiceGenerator by lazy {
        val prefs = preferences.sharedPreferences()
        lateinit var generator: ServiceGenerator
        generator = ServiceGenerator(
            ApiClientFactory(httpClientConfigurator, ServiceGenerator.json),
            listOf(
                SafeDomainInterceptor({ networkState.isConnected() }, DomainResolver(prefs, { false }, {})),
                ProphylaxisStatusInterceptor(ProphylaxisConfigSource()),
                TokenRefreshInterceptor(screenConfigStore, AuthTokenSource(userSession, PreferencesHolder(prefs, null))),
            ),
        )
        proxyRepository.listeners.add { generator.rebuildClient() }
        generator
    }

    /** The user's proxy settings; clients built after a save use them. */
    val proxySettingsStorage = ProxySettingsStorage(preferences.sharedPreferences())
    val proxyRepository = ProxyRepository()
    val httpClientConfigurator = HttpClientConfigurator(proxySettingsStorage, android.os.Build.VERSION.SDK_INT)
    /** The client image loading (XBetGlideModule) shares; built with the proxy and TLS settings. */
    val httpClientHolderProvider: Provider<HttpClientHolder> =
        dagger.internal.DoubleCheck.provider(Provider { HttpClientHolder(ApiClientFactory(httpClientConfigurator, ServiceGenerator.json)) })

    /** The session's tokens; refreshing them calls the server through [serviceGenerator]. */
    val screenConfigStore: ScreenConfigStore by lazy {
        ScreenConfigStore(userSession, lazy { serviceGenerator.getService(RefreshTokenService::class) })
    }

    val mainScreenProvider: MainScreenProvider = MainScreenProviderImpl()

    /** Clears the signed-in user's stores (the start runs it when nobody is signed in); kept values in [preferences]. */
    internal val logoutManager by lazy {
        val kept = KeptValues(preferences)
        LogoutManager(
            lazyOf(ChatSocket()), CacheManager(), UserBalanceStore(lazy { UserBalances() }), lazyOf(RegistrationPreferences(preferences)),
            WarningStore(lazyOf(preferences)), UserMessageStore(lazy { MessageCache() }), MediaStore(ChatStore(KeptList(kept), KeptList(kept))),
            RegistrationHolder(RegistrationDraft(preferences)), FirstScreenStore(FirstScreenSource(FirstScreenState(kept))),
            DialogStore(DialogHolder(DialogState(kept))), lazyOf(AlertPreferences(preferences)), lazy { SessionCounters() },
        )
    }

    /** The server's UI strings, as the start loads them. */
    val stringsStore by lazy { StringsStore(application.getSharedPreferences("app_strings", Context.MODE_PRIVATE)) }

    /** This install's id: the saved APP_GUID, else ANDROID_ID + "_2", saved on first use. */
    fun appGuid(): String {
        val prefs = preferences.sharedPreferences()
        return prefs.getString("APP_GUID", null)?.takeIf { it.isNotEmpty() }
            ?: "${android.provider.Settings.Secure.getString(application.contentResolver, "android_id")}_2"
                .also { prefs.edit().putString("APP_GUID", it).apply() }
    }

    /** Signs in on the casino server; the tokens go into [userSession], a new place's confirmation guid into USER_TEMPORARY_PASS_TOKEN. */
    val loginRepository: LoginRepository by lazy {
        LoginRepository(serviceGenerator.getService(AuthApi2::class), userSession, ::appGuid, { appSettings.language }) {
            preferences.sharedPreferences().edit().putString("USER_TEMPORARY_PASS_TOKEN", it).apply()
        }
    }

    /** Confirms a sign-in from a new place with the code the server sent. */
    val confirmationRepository by lazy { ConfirmationRepository(serviceGenerator.getService(AccountApi3::class), dispatchers, preferences.sharedPreferences()) }

    /** Registers new accounts on the casino server (the user signs in afterwards). */
    val registrationUseCase: RegistrationUseCase by lazy {
        RegistrationUseCase(serviceGenerator.getService(RegistrationApi::class), ::appGuid)
    }

    /** The server's captchas, solved on the device (registration asks one first). */
    val captchaRepository: CaptchaRepositoryImpl by lazy {
        CaptchaRepositoryImpl(serviceGenerator.getService(CaptchaApi::class), ::appGuid) { appSettings.language }
    }

    /** The player's bonuses, read and changed on the casino server for the signed-in user. */
    val bonusRepository: BonusRepository by lazy {
        BonusRepository(serviceGenerator.getService(BonusApi::class), userSession, userSession::userId) { appSettings.language }
    }

    /** Games found on the casino server by the typed text. */
    val searchRepository: SearchRepository by lazy {
        SearchRepository(serviceGenerator.getService(GamesApi::class)) { appSettings.language }
    }

    /** Makes the slots search screen's view model. */
    val searchSlotsViewModelFactory: SearchSlotsViewModelFactory by lazy { SearchSlotsViewModelFactory(this) }

    /** Tournaments and the player's part in them, read on the casino server. */
    val tournamentsRepository: TournamentsRepository by lazy {
        // 99 is the app's partner (ref) id; no country is chosen (0).
        TournamentsRepository(serviceGenerator.getService(TournamentApi::class), userSession, 99, 0) { appSettings.language }
    }

    /** The 1x games jackpot's sums, read on the casino server. */
    val jackpotRepository: JackpotRepository by lazy {
        JackpotRepository(serviceGenerator.getService(JackpotApi::class), userSession) { appSettings.language }
    }

    /** The player's accounts on the casino server and the one chosen. */
    val balanceRepository: Repository2 by lazy {
        Repository2(serviceGenerator.getService(BalanceApi::class), userSession, preferences) { appSettings.language }
    }

    /** Makes the refill-account sheet's view model ([BalanceViewModel]). */
    val balanceViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { BalanceViewModel(balanceRepository, cicerone.router) } }
    }

    /** Makes the wallets screen's view model ([AccountActionsViewModel]). */
    val accountActionsViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { AccountActionsViewModel(balanceRepository, resourceProvider) } }
    }

    /** The signed-in user's profile, loaded from the casino server and kept until a forced reload. */
    val profileUseCase: AuthUseCase by lazy { AuthUseCase(ProfileLoader(serviceGenerator, userSession, LanguageHolder(appSettings))) }

    /** Records a failed job's error in the crash reports. */
    val crashRecorder = CoroutineExceptionHandler { _, e -> CrashReporter.getInstance().record(e) }

    /** The account tab's graph (`RulesFragment2`); members nothing on its path reads are the root graph. */
    val rulesComponent: RulesComponent by lazy {
        object : RulesComponent {
            override val dispatchers get() = this@AppComponent.dispatchers
            override val apiContext get() = profileUseCase
            override val balanceRepository get() = this@AppComponent.balanceRepository
            override val rulesInteractor get() = userSession
            override val navigator = DemoDisableDialogCompanion(12)
            override val snackbarManager = getSnackbarManager()
            override val dialogFactory = getActionDialogManager()
            override val errorHandler get() = crashRecorder
            override val getTaxMoneyTempUseCase: Any = this@AppComponent
            override val moneySettingsRepository: Any = this@AppComponent
            override val userInteractor: Any = this@AppComponent
            override val refreshMoneySettingsUseCase: Any = this@AppComponent
            override val userTokenProvider: Any = this@AppComponent
            override val targetStatsInteractor: Any = this@AppComponent
            override val getTargetStatsUseCase: Any = this@AppComponent
            override val getProfileUseCase: Any = this@AppComponent
            override val localeProvider: Any = this@AppComponent
            override val gamesRepository: Any = this@AppComponent
            override val profileInteractor: Any = this@AppComponent
            override val applyGameDataSource: Any = this@AppComponent
            override val loadPdfUseCase: Any = this@AppComponent
            override val automatesModeUseCase: Any = this@AppComponent
            override val gamesServiceAutomatesModeUseCase: Any = this@AppComponent
            override val isAutomatesModeActiveUseCase: Any = this@AppComponent
            override val clearRulesProvider: Any = this@AppComponent
            override val maybeStartReplenishmentUseCase: Any = this@AppComponent
            override val playRemakeUseCase: Any = this@AppComponent
            override val observeCurrentBalanceUseCase: Any = this@AppComponent
            override val getConfigFromServerUseCase: Any = this@AppComponent
            override val unblockLinkRepository: Any = this@AppComponent
            override val observeMinCurrencyStateUseCase: Any = this@AppComponent
            override val featureToggles: Any = this@AppComponent
            override val analyticsLogger: Any = this@AppComponent
            override val apiClient: Any = this@AppComponent
            override val resourceProvider: Any = this@AppComponent.resourceProvider
            override val gameSettings: Any = this@AppComponent
        }
    }

    /** The player's personal messages on the casino server. */
    val messagesRepository: MessagesRepository by lazy {
        MessagesRepository(serviceGenerator.getService(MessagesApi::class), userSession) { appSettings.language }
    }

    /** The player's daily tasks on the casino server. */
    val tasksRepository: TasksRepository by lazy {
        TasksRepository(serviceGenerator.getService(TasksApi::class), userSession, userSession::userId, 0) { appSettings.language }
    }

    /** Makes the achievements screen's tasks view model (`ComposeBalanceFragment`). */
    val achievementsTasksViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { AchievementsTasksViewModel(tasksRepository, dispatchers) } }
    }

    /** The snackbars and action dialogs of the screens that read them from the root graph. */
    fun getSnackbarManager() = SnackbarLauncher { "native" }
    fun getActionDialogManager() = DialogStyleHelper { "native" }

    /** Binds the player's phone with an SMS code (the security screen's phone row). */
    val phoneBindingRepository: PhoneBindingRepository by lazy {
        PhoneBindingRepository(serviceGenerator.getService(PhoneApi::class), serviceGenerator.getService(AccountApi3::class), userSession)
    }

    /** The player's secret question on the casino server (the security screen's secret-question row). */
    val secretQuestionsRepository: SecretQuestionsRepository by lazy {
        SecretQuestionsRepository(serviceGenerator.getService(SecretQuestionApi::class), userSession) { appSettings.language }
    }

    /** Turns two-factor sign-in on with an authenticator app's code (the security screen's two-factor row). */
    val twoFactorRepository: TwoFactorRepository by lazy { TwoFactorRepository(serviceGenerator.getService(TwoFactorApi::class), userSession) }

    /** Binds an e-mail to the player (the security screen's e-mail row). */
    val emailBindingRepository by lazy { EmailBindingRepository(serviceGenerator.getService(AccountApi3::class), userSession) }

    /** The player's sessions (security history) on the casino server; ends one or all but the current. */
    val historyRepository: HistoryRepository by lazy {
        HistoryRepository(serviceGenerator.getService(AuthApi4::class), userSession, ::appGuid) { appSettings.language }
    }

    /** Rule texts and rules documents, read on the casino server. */
    val rulesRepository: RulesRepository by lazy {
        // 99 is the app's partner (ref) id; whence 42 as the other requests send.
        RulesRepository(serviceGenerator.getService(TranslationRulesApi::class), serviceGenerator.getService(RulesFileApi::class), 99, 42) { appSettings.language }
    }

    /** The player's account history (payments and bets) on the casino server. */
    val transactionHistoryRepository: TransactionHistoryRepository by lazy {
        TransactionHistoryRepository(serviceGenerator.getService(TransactHistoryApi::class), userSession, userSession::userId) { appSettings.language }
    }

    /** Makes the transaction history screen's view model. */
    val transactionHistoryViewModelFactory: HistoryFilter by lazy { HistoryFilter(this) }

    /** Which history the transaction history screen loads: the money history (a choice; no file names the setting's source). */
    val historySettingsProvider = HistorySettingsProvider(HistorySettings(HistoryConfig(HistoryType.TRANSACTIONS)))

    /** A partition's filters and the games of a category that pass them, read on the casino server. */
    val providersFilterRepository: ProvidersFilterRepository by lazy {
        ProvidersFilterRepository(serviceGenerator.getService(ContentAggregatorApi::class), serviceGenerator.getService(GamesApi::class)) { appSettings.language }
    }

    /** The signed-in player's favourite games on the casino server. */
    val favoritesRepository: FavoritesRepository by lazy {
        FavoritesRepository(serviceGenerator.getService(GamesApi::class), userSession, ::appGuid) { appSettings.language }
    }
    /** The player's loyalty program and games cashback on the casino server. */
    val loyaltyApi: LoyaltyApi by lazy { serviceGenerator.getService(LoyaltyApi::class) }
    /** Makes the lucky card game's view model; its bets go to the casino server from the player's account. */
    val luckyCardViewModelFactory: ViewModelProvider.Factory by lazy {
        val repository = LuckyCardRepository(serviceGenerator.getService(LuckyCardApi::class), userSession, userSession::userId) { appSettings.language }
        viewModelFactory { initializer { LuckyCardViewModel(repository, { networkState.isConnected() }, dispatchers) } }
    }
    /** Makes the scratch card game's view model; its bets go to the casino server from the player's account. */
    val scratchCardViewModelFactory: ViewModelProvider.Factory by lazy {
        val repository = ScratchCardRepository(serviceGenerator.getService(ScratchCardApi::class), userSession, userSession::userId) { appSettings.language }
        viewModelFactory { initializer { GameViewModel3(dispatchers, repository) } }
    }

    /** The server's countries (the language list, the registration form and the region step read them). */
    val geoCountryRepository by lazy { GeoCountryRepository({ serviceGenerator.getService(AccountApi4::class) }, LanguageHolder(appSettings)) }
    /** The languages the server's countries use and the player's choice of one (sent to the server when signed in). */
    val languageRepository: LanguageRepository by lazy {
        LanguageRepository(geoCountryRepository,
            serviceGenerator.getService(ChangeLanguageApi::class), userSession, AppStorage(appSettings))
    }
    /** Makes the language sheet's view model and its confirmation's. */
    val chooseLanguageViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer { ChooseLanguageViewModel(languageRepository, dispatchers) }
            initializer { ConfirmChooseLangViewModel(languageRepository, dispatchers) }
        }
    }
    /** The player's call-back requests on the casino server. */
    val callbackRepository: CallbackRepository by lazy {
        CallbackRepository(serviceGenerator.getService(BackCallFeedbackApi::class), serviceGenerator.getService(CallbackApi::class), userSession)
    }
    /** Makes the personal-data screen's view model. */
    val profileViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { ProfileViewModel(profileUseCase, dispatchers) } }
    }
    /** Makes the call-back history screen's view model. */
    val callbackHistoryViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { CallbackHistoryViewModel(callbackRepository, dispatchers) } }
    }

    /** The contacts page (HTML) on the casino server. */
    val contactsRepository: ContactsRepository by lazy {
        // 99 is the app's partner (ref) id; no country is chosen (0); not a VIP domain.
        ContactsRepository(serviceGenerator.getService(ContactsHtmlApi::class), 99, 0, false) { appSettings.language }
    }
    /** Changes the signed-in user's password on the casino server. */
    val changePasswordRepository: ChangePasswordRepository by lazy {
        ChangePasswordRepository(serviceGenerator.getService(ChangePasswordApi::class), userSession, userSession::userId)
    }
    /** The password change screens (`ChangePasswordFragment`, then `CreateNewPasswordFragment`). */
    val passwordScreenFactory: PasswordScreenFactory = org.galtalin.security.impl.navigation.impl.PasswordScreenFactoryImpl()
    /** Makes the current-password screen's view model. */
    val changePasswordViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordViewModel(changePasswordRepository, cicerone.router, passwordScreenFactory) } }
    }
    /** Makes the new-password screen's view model for the checked [currentPassword]. */
    fun createNewPasswordViewModelFactory(currentPassword: String, restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null, restoreAccountId: Long = -1L): ViewModelProvider.Factory =
        viewModelFactory { initializer { CreateNewPasswordViewModel(currentPassword, changePasswordRepository, cicerone.router, restoreData, restorePasswordRepository, restoreAccountId) } }

    val restorePasswordRepository by lazy { RestorePasswordRepository(serviceGenerator.getService(RestorePasswordApi::class)) }
    /** Makes the restore-by-e-mail screen's view model; the sent restore goes on to the send-confirmation-e-mail screen. */
    val restorePasswordViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { RestorePasswordViewModel(restorePasswordRepository, cicerone.router, captchaRepository) { email, token -> org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen(org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams.RestorePassword(org.galtalin.security.api.presentation.models.SendEmailIntention.RestorePassword(email, NavigationEnum.UNKNOWN), token)) } } }
    }
    /** What `SendConfirmationEmailFragment` takes for its [params]. */
    fun sendConfirmationEmailComponent(params: org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams, router: AppRouter) = SendConfirmationEmailComponent(
        viewModelFactory { initializer { ConfirmSendEmailPresenter(router, params, dispatchers, restorePasswordRepository, resourceProvider, emailBindingRepository, captchaRepository) } }, getActionDialogManager(), getSnackbarManager())
    /** The promotions on the casino server. */
    val stockRepository: StockRepository by lazy { StockRepository(serviceGenerator.getService(BannersApi::class)) { appSettings.language } }

    /**
     * The consultant chat's socket for the signed-in user, on the casino server's host (path `consultantchat/ws` a
     * choice), over the server client; [onMessage] gets the server's messages that answer no request.
     */
    fun consultantChatSocket(listener: ConnectionListener?, onMessage: ((String) -> Unit)?): WebSocketManager =
        WebSocketManager(WsSettingsContainer(ServiceGenerator.BASE_URL + "consultantchat/ws", userSession.provide()),
            serviceGenerator.client, listener, onMessage, null, ServiceGenerator.json)

    /** The consultant chat's messages being sent, files and socket, shared by the chat screen and its upload/download workers (files kept in `consultant_chat`, a choice). */
    val consultantChatRepository: ConsultantChatRepository by lazy {
        ConsultantChatRepository(serviceGenerator.getService(ConsultantChatFileApi::class), userSession, java.io.File(application.filesDir, "consultant_chat"))
    }

    /** Feature dependencies by interface; each feature's graph adds its entry. */
    val dependencies: MutableMap<Class<*>, Provider<Any>> = LinkedHashMap<Class<*>, Provider<Any>>().apply {
        put(AppStartDependencies::class.java, Provider { appStartDependencies() })
        put(JackpotComponentFactory::class.java, Provider { JackpotComponentFactory(this@AppComponent) })
        put(CashbackComponentFactory::class.java, Provider { CashbackComponentFactory(this@AppComponent) })
        put(HomeComponentFactory::class.java, Provider { HomeComponentFactory(this@AppComponent) })
        put(SlotsCategoryComponentFactory::class.java, Provider { SlotsCategoryComponentFactory(this@AppComponent) })
        put(CasinoDependency::class.java, Provider { CasinoDependency(this@AppComponent) })
        put(IntentForwardingComponentFactory::class.java, Provider { IntentForwardingComponentFactory(this@AppComponent) })
        put(SearchComponentFactory::class.java, Provider { SearchComponentFactory(this@AppComponent) })
        put(NewsComponentFactory::class.java, Provider { NewsComponentFactory(this@AppComponent) })
        put(ConsultantChatComponent::class.java, Provider { ConsultantChatComponent(this@AppComponent) })
        put(ConsultantFileComponentFactory::class.java, Provider { ConsultantFileComponentFactory(this@AppComponent) })
        put(UploadWorkerDependencies::class.java, Provider { object : UploadWorkerDependencies { override val repository get() = consultantChatRepository } })
        put(WorkerDependencies::class.java, Provider { object : WorkerDependencies { override val downloadFileService get() = consultantChatRepository } })
        put(RestoreByEmailDependencies::class.java, Provider { object : RestoreByEmailDependencies { override val viewModelFactory get() = restorePasswordViewModelFactory } })
        put(ChangePasswordDependencies::class.java, Provider {
            object : ChangePasswordDependencies {
                override val router get() = cicerone.router
                override val viewModelFactory get() = changePasswordViewModelFactory
                override fun createNewPasswordViewModelFactory(currentPassword: String, restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData?, restoreAccountId: Long) = this@AppComponent.createNewPasswordViewModelFactory(currentPassword, restoreData, restoreAccountId)
            }
        })
        put(AccountChoiceDependency::class.java, Provider {
            object : AccountChoiceDependency {
                override fun accountChoiceViewModelFactory(data: AccountChoiceData) = viewModelFactory { initializer { AccountChoiceViewModel(data, cicerone.router, passwordScreenFactory) } }
                override val actionDialogManager get() = getActionDialogManager()
            }
        })
        put(OrderCallDependencies::class.java, Provider { OrderCallDependencies.of(this@AppComponent) })
        put(GameDependencies::class.java, Provider { GameDependencies.of(this@AppComponent) })
        put(InfoWebDependencies::class.java, Provider { InfoWebDependencies.of(this@AppComponent) })
    }

    init {
        val requestKey = object : RequestKeyDependencies {
            override val resourceProvider = this@AppComponent.resourceProvider
        }
        dependencies[RequestKeyDependencies::class.java] = Provider { requestKey }
        dependencies[ThemeSelectorDependency::class.java] = Provider { object : ThemeSelectorDependency {} }
        dependencies[ChooseLangDependencies::class.java] = Provider { ChooseLangDependencies { ChooseLangComponent(chooseLanguageViewModelFactory, getActionDialogManager()) } }
        val proxySettings = object : ProxySettingsDependencies {
            override val proxyRepository = this@AppComponent.proxyRepository
            override val errorHandler = CrashReporter.getInstance()
            override val connectionChecker = ProxyConnectionChecker(httpClientConfigurator, preferences.sharedPreferences())
            override val dispatchers = this@AppComponent.dispatchers
            override val tracker = analyticsTracker
            override val settingsStorage = proxySettingsStorage
            override val resourceManager = resourceProvider
            override val logger = analyticsTracker
        }
        dependencies[ProxySettingsDependencies::class.java] = Provider { proxySettings }
        MessagingModule(this).register(dependencies)
        AuthenticatorModule(this).register(dependencies)
        BonusesModule(this).register(dependencies)
        OneXGamesModule(this).register(dependencies)
        val appUpdate = object : AppUpdateDependencies {
            override val application get() = this@AppComponent.application
            override val resourceProvider get() = this@AppComponent.resourceProvider
            override val dispatchers get() = this@AppComponent.dispatchers
            override val networkState get() = this@AppComponent.networkState
            override val mainScreenProvider get() = this@AppComponent.mainScreenProvider
            override val actionDialogManager = getActionDialogManager()
            override val downloader get() = appUpdateUseCase
        }
        dependencies[AppUpdateDependencies::class.java] = Provider { appUpdate }
        val favorites = object : NavigationDependencies {
            override val router get() = cicerone.router
            override val dataSource get() = favoritesRepository
            override val errorHandler get() = CrashReporter.getInstance()
            override val analyticsTracker get() = this@AppComponent.analyticsTracker
            override val resourceProvider get() = this@AppComponent.resourceProvider
            override val featureApi = Provider<UserSessionStore> { userSession }
            override val dispatchers get() = this@AppComponent.dispatchers
        }
        dependencies[NavigationDependencies::class.java] = Provider { favorites }
        val auth = object : AuthFeatureDependencies { override val appComponent = this@AppComponent }
        dependencies[AuthFeatureDependencies::class.java] = Provider { auth }
        dependencies[AuthHistoryDependency::class.java] = Provider { AuthHistoryDependency(historyRepository, dispatchers, getActionDialogManager()) }
    }

    /** Downloads the update APK; the update screen and its download service share it. */
    val appUpdateUseCase: AppUpdateUseCase by lazy { AppUpdateUseCase(serviceGenerator, dispatchers, application.filesDir) }

    /** Opens the update screen the start flow asks for. */
    val appUpdateScreenFactory = AppUpdateScreenFactory { AppUpdateScreen(it) }

    /** Opens the sign-in container a geo-blocked user who must sign in gets. */
    val geoBlockScreenProvider = GeoBlockScreenProvider { GeoBlockAuthorizationContainerScreen() }

    /** The choices the next picker sheet shows (the registration form's countries); its sheets' graph is below. */
    val pickerDataSource = PickerDataSource()

    val componentFactories: MutableMap<Class<*>, Provider<Any>> = LinkedHashMap<Class<*>, Provider<Any>>().apply {
        put(RulesComponent::class.java, Provider { rulesComponent })
        put(RulesComponentFactory::class.java, Provider { RulesComponentFactory(this@AppComponent) })
        put(PickerComponentFactory::class.java, Provider { PickerComponentFactory(pickerDataSource) })
    }

    /** Runs once the start flow has resolved the host. */
    fun onStartup() {
        appStatus.appStatus.value = AppStatus.ACTIVE
    }
}
