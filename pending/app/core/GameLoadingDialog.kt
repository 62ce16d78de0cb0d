/*
 * Runs a game launch inside a transparent, non-cancellable dialog whose screen is Compose content
 * bound to the view model. Launch arguments are read from the fragment's arguments by key.
 * onPreCreate packs them into GameLoadingParams and wires them, with the application's
 * GameDependencies, into the provider that the view model factory wraps. onPreCreate must assign
 * the lateinit fields before anything reads them. Once the view exists, listeners for the result
 * dialogs are registered, and the three result methods turn returned bundles into actions for the
 * view model.
 */
package app.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import java.util.Collections

class GameLoadingDialog : BaseToolbarFragment<AggregatorGameLoadingFragmentBinding>() {

    /**
     * Each argument property is read through its delegate under the key string it names. The keys,
     * with their exact case, must match what the opener writes or the lookup misses. All of these
     * values are copied into GameLoadingParams in onPreCreate.
     */
    private val gameId: Long by LongArg("game_id")
    private val gameName: String by StringArg("GAME_NAME", 24)
    private val balance: String by StringArg("BALANCE_KEY", 24)
    private val currency: String by StringArg("CURRENCY_KEY", 24)
    private val subcategoryId: Int by IntArg("SUBCATEGORY_ID")
    private val providerId: Long by LongArg("game_ProviderId")
    private val productId: Long by LongArg("product_id")
    private val needTransfer: Boolean by BooleanArg("need_transfer", 3)
    private val fromMainScreen: Boolean by BooleanArg("FROM_MAIN_SCREEN", 3)
    private val noLoyalty: Boolean by BooleanArg("NO_LOYALTY", 3)
    private val isDemoAvailable: Boolean by BooleanArg("DEMO_MODE_AVAILABLE", 3)
    private val needCheckGame: Boolean by BooleanArg("NEED_CHECK_GAME", 3)
    private val isAfterSearch: Boolean by BooleanArg("IS_AFTER_SEARCH", 3)
    private val position: Int by IntArg("POSITION")
    private val screen: String by StringArg("SCREEN", 24)
    private val gameMetricsUid: String by StringArg("GAME_UID", 24)
    /**
     * The opener must store a Parcelable GameLaunchSource under SOURCE; it is passed into
     * GameLoadingParams as the source.
     */
    private val source: GameLaunchSource by ParcelableArg<GameLaunchSource>("SOURCE")

    /**
     * Assigned in onPreCreate. Because it is lateinit, reading it before that throws.
     */
    lateinit var viewModelFactory: ModelFactory

    lateinit var actionDialogManager: DialogStyleHelper

    lateinit var router: SnackbarLauncher

    /**
     * Set from changeBalanceDialogHelper() on the walletWatcher dependency, not taken directly
     * from GameDependencies.
     */
    lateinit var stateHolder: ChangeBalanceDialogHelper

    /**
     * Holds a theme attribute id from R.attr, not a color value.
     */
    override val statusBarColor: Int = R.attr.uikitStaticTransparent

    private val binding: AggregatorGameLoadingFragmentBinding by
        BindingDelegates.fragmentBinding(this, AggregatorGameLoadingFragmentBinding::bind)

    /**
     * Created for the GameLoadingViewModel class, the one class whose provider the factory's map
     * holds.
     */
    private val viewModel: GamePresenter by
        ViewModelDelegates.lazyViewModel(this, GameLoadingViewModel::class, DialogCallback(this, 9))

    /**
     * The transparent window background leaves only the Compose content visible, and
     * setCancelable(false) keeps the back key from dismissing the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = StyledDialog(requireContext(), theme)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            callKeyboardDelayed(false)
        }
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Builds the view model graph by hand and sets all four lateinit fields before returning. If
     * any lookup fails, execution falls through to the failure call at the end.
     */
    override fun onPreCreate() {
        val application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        if (provider != null) {
            // The dependency map is looked up by class and its provider's get() is called. The as?
            // cast turns a missing entry or a wrong type into null.
            val dependencies = provider.dependencies()[GameDependencies::class.java]?.get() as? GameDependencies
            if (dependencies != null) {
                // The arguments are positional, so their order must match the GameLoadingParams
                // constructor. The launcher name passed is the simple class name,
                // "GameLoadingDialog".
                val params = GameLoadingParams(
                    gameId, gameName, balance, currency, providerId, productId, noLoyalty, needTransfer,
                    fromMainScreen, subcategoryId, isDemoAvailable, GameLoadingDialog::class.java.simpleName,
                    needCheckGame, source, position, screen, isAfterSearch, gameMetricsUid,
                )
                // Each dependency is read once into a local so every wrapper below shares the same
                // instance. For example, balanceFeature is wrapped six times.
                val coreLib = dependencies.coreLib
                val navigator = dependencies.navigator
                val settingsFeature = dependencies.settingsFeature
                val connectionObserver = dependencies.connectionObserver
                val balanceFeature = dependencies.balanceFeature
                val analyticsFeature = dependencies.analyticsFeature
                val userFeature = dependencies.userFeature
                val resourceManager = dependencies.resourceManager
                val gamesRepository = dependencies.gamesRepository
                val errorHandler = dependencies.errorHandler
                val walletWatcher = dependencies.walletWatcher
                val dialogStyleHelper = dependencies.dialogStyleHelper
                val screenBalanceInteractor = dependencies.screenBalanceInteractor
                val testRepository = dependencies.testRepository
                val nicknameRepository = dependencies.nicknameRepository
                val dispatchers = dependencies.dispatchers
                val lottieConfigurator = dependencies.lottieConfigurator
                val remoteConfig = dependencies.remoteConfig
                val userManager = dependencies.userManager
                val deviceInfo = dependencies.deviceInfo
                val appScreens = dependencies.appScreens
                val snackbar = dependencies.snackbar
                val pendingOperationStore = dependencies.pendingOperationStore

                // Providers for the view model, keyed by the index each one serves.
                val coreLibProvider = CoreLibProvider(coreLib, 3)
                // InstanceFactory.create wraps an existing object as a Dagger provider that
                // returns that same object from every get().
                val navigatorInstance = dagger.internal.InstanceFactory.create(navigator)
                val errorHandlerInstance = dagger.internal.InstanceFactory.create(errorHandler)
                // The error handler's instance provider is only an input here; the view model
                // receives the derived provider with index 20.
                val errorHandlerProvider20 = DerivedProvider(errorHandlerInstance, 20)
                val balanceProvider5 = BalanceFeatureProvider(balanceFeature, 5)
                val nicknameInstance = dagger.internal.InstanceFactory.create(nicknameRepository)
                val nicknameAdapter13 = ProviderAdapter(nicknameInstance, 13)
                val pendingOperationInstance = dagger.internal.InstanceFactory.create(pendingOperationStore)
                // The nickname provider feeds two adapters, with indices 13 and 14. Each adapter
                // is combined with the same pending-operation provider to give the combined
                // providers 14 and 15.
                val combinedProvider14 = CombinedProvider(nicknameAdapter13, pendingOperationInstance, 14)
                val nicknameAdapter14 = ProviderAdapter(nicknameInstance, 14)
                val combinedProvider15 = CombinedProvider(nicknameAdapter14, pendingOperationInstance, 15)
                val screenBalanceInstance = dagger.internal.InstanceFactory.create(screenBalanceInteractor)
                val gamesRepositoryInstance = dagger.internal.InstanceFactory.create(gamesRepository)
                val resourceManagerInstance = dagger.internal.InstanceFactory.create(resourceManager)
                val userProvider4 = UserFeatureProvider(userFeature, 4)
                val dispatchersInstance = dagger.internal.InstanceFactory.create(dispatchers)
                val connectionObserverInstance = dagger.internal.InstanceFactory.create(connectionObserver)
                // analyticsFeature gets five providers, indices 0 to 4, passed in the order 1, 0,
                // 2, 4, 3. They share one type, so a swapped pair still compiles.
                val analyticsProvider1 = AnalyticsFeatureProvider(analyticsFeature, 1)
                val analyticsProvider0 = AnalyticsFeatureProvider(analyticsFeature, 0)
                val appScreensInstance = dagger.internal.InstanceFactory.create(appScreens)
                val balanceProvider7 = BalanceFeatureProvider(balanceFeature, 7)
                val analyticsProvider2 = AnalyticsFeatureProvider(analyticsFeature, 2)
                val analyticsProvider4 = AnalyticsFeatureProvider(analyticsFeature, 4)
                val balanceProvider4 = BalanceFeatureProvider(balanceFeature, 4)
                val testRepositoryInstance = dagger.internal.InstanceFactory.create(testRepository)
                val balanceProvider2 = BalanceFeatureProvider(balanceFeature, 2)
                val deviceInfoInstance = dagger.internal.InstanceFactory.create(deviceInfo)
                val lottieConfiguratorInstance = dagger.internal.InstanceFactory.create(lottieConfigurator)
                val remoteConfigInstance = dagger.internal.InstanceFactory.create(remoteConfig)
                val analyticsProvider3 = AnalyticsFeatureProvider(analyticsFeature, 3)
                val settingsInstance = dagger.internal.InstanceFactory.create(settingsFeature)
                // coreLibProvider reaches the view model twice: directly as the first argument and
                // inside this settings provider.
                val settingsProvider = BoundProvider(coreLibProvider, settingsInstance, 0)
                val balanceProvider3 = BalanceFeatureProvider(balanceFeature, 3)
                val balanceProvider6 = BalanceFeatureProvider(balanceFeature, 6)
                val userManagerInstance = dagger.internal.InstanceFactory.create(userManager)
                val userProvider5 = UserFeatureProvider(userFeature, 5)
                val paramsInstance = dagger.internal.InstanceFactory.create(params)
                // All 31 arguments are positional and must follow this constructor's parameter
                // order.
                val viewModelProvider = GameLoadingViewModelProvider(
                    coreLibProvider, navigatorInstance, errorHandlerProvider20, balanceProvider5,
                    combinedProvider14, combinedProvider15, screenBalanceInstance, gamesRepositoryInstance,
                    resourceManagerInstance, userProvider4, dispatchersInstance, connectionObserverInstance,
                    analyticsProvider1, analyticsProvider0, appScreensInstance, balanceProvider7, analyticsProvider2,
                    analyticsProvider4, balanceProvider4, testRepositoryInstance, balanceProvider2, deviceInfoInstance,
                    lottieConfiguratorInstance, remoteConfigInstance, analyticsProvider3, settingsProvider,
                    balanceProvider3, balanceProvider6, userManagerInstance, userProvider5, paramsInstance,
                )
                // The single map entry links GameLoadingViewModel's class to its provider.
                viewModelFactory = ModelFactory(
                    Collections.singletonMap(GameLoadingViewModel::class.java, viewModelProvider),
                )
                actionDialogManager = dialogStyleHelper
                router = snackbar
                stateHolder = walletWatcher.changeBalanceDialogHelper()
                return
            }
        }
        // Reached when the application is not an ApplicationComponentProvider or no
        // GameDependencies can be obtained.
        Failures.illegalState(Checks.missingMessage(GameDependencies::class.java, "Cannot create dependency "))
    }

    /**
     * Most keys get only a confirm listener. CONVERT_BALANCE and BONUS_BALANCE also get a cancel
     * listener, and the nickname key gets a result listener plus a cancel listener.
     */
    override fun onAfterViewCreated() {
        DialogExtensions.setConfirmListener(this, "REQUEST_GAME_NOT_AVAILABLE_DIALOG_KEY", DialogCallback(this, 7))
        DialogExtensions.setConfirmListener(this, "REQUEST_NICKNAME_ERROR_DIALOG_KEY", DialogCallback(this, 0))
        DialogExtensions.setConfirmListener(this, "REQUEST_SHOW_EMPTY_URL_ERROR_DIALOG_KEY", DialogCallback(this, 14))
        DialogExtensions.setConfirmListener(this, "REQUEST_GAME_URL_ERROR_DIALOG_KEY", DialogCallback(this, 1))
        DialogExtensions.setConfirmListener(this, "REQUEST_NEED_ACTIVATION_ERROR_DIALOG_KEY", DialogCallback(this, 10))
        DialogExtensions.setConfirmListener(this, "REQUEST_NETWORK_ERROR_DIALOG_KEY", DialogCallback(this, 2))
        DialogExtensions.setConfirmListener(this, "REQUEST_CONVERT_BALANCE_DIALOG_KEY", DialogCallback(this, 12))
        DialogExtensions.setCancelListener(this, "REQUEST_CONVERT_BALANCE_DIALOG_KEY", DialogCallback(this, 13))
        ResultExtensions.setResultListener(this, "SLOT_NICKNAME_DIALOG_REQUEST_KEY", FragmentCallback(this, 18))
        DialogExtensions.setCancelListener(this, "SLOT_NICKNAME_DIALOG_REQUEST_KEY", DialogCallback(this, 11))
        DialogExtensions.setConfirmListener(this, "REQUEST_BONUS_BALANCE_ERROR_DIALOG_KEY", DialogCallback(this, 3))
        DialogExtensions.setCancelListener(this, "REQUEST_BONUS_BALANCE_ERROR_DIALOG_KEY", DialogCallback(this, 4))

        // These two keys are registered through q() with this fragment as the second argument, not
        // through the helpers above.
        q().setFragmentResultListener(
            "REQUEST_CODE_WALLET_DIALOG_KEY",
            this,
            ResultListener(this, 0),
        )

        q().setFragmentResultListener(
            "GAME_CURRENCY_CONVERSATION_REQUEST_KEY",
            this,
            ResultListener(this, 4),
        )

        val composeView: ComposeView = binding.composeView
        ComposeViewExtensions.setContent(composeView, FragmentCompositionStrategy(this)) {
            GameLoadingScreen(viewModel)
        }
    }

    /**
     * If the view's parent is not a View, no insets listener is set.
     */
    override fun configureEdgeToEdge() {
        (requireView().parent as? View)?.let { parent ->
            ViewCompat.setOnApplyWindowInsetsListener(parent, WrappedDelegate(this, 4))
        }
    }

    override fun createBinding(): ViewBinding = binding

    /**
     * Handles a result only when Checks.isRequestKey accepts it. A missing key, a null value or a
     * value of the wrong type sends NoResult; a present mode sends GameModeSelected.
     */
    fun onSelectGameModeResult(requestKey: String, bundle: Bundle) {
        if (Checks.isRequestKey(requestKey, "SELECT_GAME_MODE_REQUEST_KEY", bundle)) {
            if (bundle.containsKey("RESULT_GAME_MODE_LISTENER_KEY")) {
                // The typed getSerializable overload exists only from API 33; older versions use
                // the untyped call with a safe cast.
                val mode = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("RESULT_GAME_MODE_LISTENER_KEY", GameModeOption::class.java)
                } else {
                    bundle.getSerializable("RESULT_GAME_MODE_LISTENER_KEY") as? GameModeOption
                }
                if (mode != null) {
                    viewModel.onAction(GameModeSelected(mode))
                } else {
                    viewModel.onAction(NoResult)
                }
            } else {
                viewModel.onAction(NoResult)
            }

            q().f("SELECT_GAME_MODE_REQUEST_KEY")
        }
    }

    /**
     * Same pattern as the game mode result, but with AccountInfo and BalanceSelected.
     */
    fun onSelectBalanceResult(requestKey: String, bundle: Bundle) {
        if (Checks.isRequestKey(requestKey, "SELECT_BALANCE_REQUEST_KEY", bundle)) {
            if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                val balance = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY", AccountInfo::class.java)
                } else {
                    bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? AccountInfo
                }
                if (balance != null) {
                    viewModel.onAction(BalanceSelected(accountInfo = balance))
                } else {
                    viewModel.onAction(NoResult)
                }
            } else {
                viewModel.onAction(NoResult)
            }

            q().f("SELECT_BALANCE_REQUEST_KEY")
        }
    }

    /**
     * Unlike the select handler, a bundle with neither key sends no action at all, and only
     * RESULT_ON_DISMISS_KEY sends NoResult.
     */
    fun onChangeBalanceResult(requestKey: String, bundle: Bundle) {
        if (Checks.isRequestKey(requestKey, "CHANGE_BALANCE_REQUEST_KEY", bundle)) {
            if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                val balance = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY", AccountInfo::class.java)
                } else {
                    bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? AccountInfo
                } ?: return

                viewModel.onAction(BalanceChanged(accountInfo = balance))
            } else if (bundle.containsKey("RESULT_ON_DISMISS_KEY")) {
                viewModel.onAction(NoResult)
            }

            q().f("CHANGE_BALANCE_REQUEST_KEY")
        }
    }

    companion object
}
