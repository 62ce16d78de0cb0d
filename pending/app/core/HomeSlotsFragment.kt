/*
 * Drives a home lobby screen. onAttachHook fills the injected fields from the application's
 * dependency map, and the view model is then built through that factory. onViewReady wires the
 * navigation bar, sets up the list and registers the fragment-result keys. onDataBound starts one
 * lifecycle-bound collector per view model flow. Clicks, results and adapter creation go through
 * HomeSlotsFragmentAction or HomeSlotsResultListener objects that an integer index tells apart.
 * The companion functions turn balance dialog results into view model calls.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvelio.home.presentation.HomeNavigationBar
import com.xslots.client.R
import org.galtalin.uikit.components.account_selection.DsAccountSelection
import org.galtalin.uikit.components.authorization_buttons.DsAuthorizationButtons
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView

class HomeSlotsFragment : BaseFragment(R.layout.fragment_home_slots) {

    var isInitialized = false
    var isRefreshing = false
    /**
     * Fixed at true, so shouldShowNavBar always reports the bar as shown.
     */
    private val isNavigationBarVisible = true

    /**
     * The factory lambda is read on the first access of homeViewModel, so getViewModel must not be
     * called before onAttachHook has set viewModelFactory; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private val homeViewModel by viewModels<HomeSlotsViewModel> { viewModelFactory }
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and its other
     * children; the first access throws IllegalStateException if this fragment is not nested.
     */
    private val tasksViewModel by viewModels<TasksViewModel>(ownerProducer = { requireParentFragment() })

    val binding: FragmentHomeSlotsBinding by ViewBindingDelegates.viewBinding(this, FragmentHomeSlotsBinding::bind)

    /**
     * Built on the first getAdapter call and held by the fragment, not the view, so a recreated
     * view is given the same adapter instance.
     */
    private val slotsAdapter by lazy(HomeSlotsFragmentAction(this, 3))

    /**
     * This and every lateinit field below are assigned only in onAttachHook, which must run before
     * any other member reads them.
     */
    lateinit var viewModelFactory: ScreenComponentFactory

    lateinit var router: HomeRouter

    lateinit var appSettings: AnalyticsTracker

    lateinit var eventStyledDrawableProvider: EventStyledDrawableProvider

    lateinit var casinoGameFragmentDelegate: ShortcutHelper

    lateinit var gameFragmentHost: SnackbarLauncher

    lateinit var screenConfig: ScreenConfig

    /**
     * Cancels view model work first, stopping the network observer and cancelling the filter job
     * and uiStateJob through helpers, and only then hands over to the base class.
     */
    override fun Q() {
        with(getViewModel()) {
            stopNetworkObserver()
            CoroutineAwait.cancel(slotsFilterDelegate.job)
            Lifecycles.cancel(uiStateJob)
        }
        super.Q()
    }

    /**
     * Runs the base class first, then the balance-choice check, the profile bonus check and one
     * coroutine whose failures go to HomeSlotsErrorHandler index 0, in that order; the adapter's
     * refresher runs last.
     */
    override fun R() {
        super.R()
        with(getViewModel()) {
            skipChooseBalanceIfNotNeeded()
            checkProfileBonuses()
            CoroutineLauncher.launchCatching(
                ViewModelScopes.scopeOf(this),
                HomeSlotsErrorHandler(this, 0),
                null,
                null,
                CoroutineStateMachine(this, null, 19),
                14,
            )
        }
        getAdapter().refresher.refresh()
    }

    /**
     * After the base setup, listens for the KEY_2FA_ALERT result and starts one coroutine on the
     * IO dispatcher only when the balance repository's config is enabled; with it off, nothing is
     * launched here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentResults.listen(this, "KEY_2FA_ALERT", HomeSlotsFragmentAction(this, 5))

        with(getViewModel()) {
            updateBannId()
            if (balanceRepository.config.isEnabled()) {
                CoroutineLauncher.launchCatching(
                    ViewModelScopes.scopeOf(this),
                    HomeSlotsErrorHandler(this, 7),
                    null,
                    dispatchers.io(),
                    HomeSlotsLaunchBlock(this, null, 5),
                    10,
                )
            }
        }
    }

    override fun shouldShowNavBar() = isNavigationBarVisible

    /**
     * Attaches the game delegate before wiring anything else, then sets up the bar clicks, the
     * list and the result listeners; the binding must already be bound to the view.
     */
    override fun onViewReady(bundle: Bundle?) {
        initCasinoGameDelegate()

        val navigationBar: HomeNavigationBar = binding.homeNavigationBar
        val logoRes = eventStyledDrawableProvider.getDrawableRes(R.drawable.ic_logo)
        // Every handler is the same HomeSlotsFragmentAction class and the integer picks its
        // branch, so two handlers given the same index would run the same action.
        val onLogoClick = HomeSlotsFragmentAction(this, 6)
        val onFirstActionClick = HomeSlotsFragmentAction(this, 7)
        val onSecondActionClick = HomeSlotsFragmentAction(this, 8)
        val onThirdActionClick = HomeSlotsFragmentAction(this, 9)
        val onAccountSelectionFirstAction = HomeSlotsFragmentAction(this, 10)
        val onAccountSelectionClick = HomeSlotsFragmentAction(this, 11)
        val onAccountSelectionSecondAction = HomeSlotsFragmentAction(this, 12)
        val onAuthorizationClick = HomeSlotsFragmentAction(this, 13)
        val onRegistrationClick = HomeSlotsFragmentAction(this, 14)
        with(navigationBar.binding) {
            val logoImage: ImageView = logo
            val authorization: DsAuthorizationButtons = authorizationButtons
            val selection: DsAccountSelection = accountSelection
            logoImage.setImageResource(logoRes)
            logo.setOnClickListener(ClickListenerAdapter(onLogoClick, 19))
            firstActionButton.setOnClickListener(ClickListenerAdapter(onFirstActionClick, 20))
            secondActionButton.setOnClickListener(ClickListenerAdapter(onSecondActionClick, 21))
            thirdActionButton.setOnClickListener(ClickListenerAdapter(onThirdActionClick, 22))
            // Only the account selection's click listener is given a ClickInterval; the other two
            // selection listeners are registered through static calls on DsAccountSelection.
            selection.x(ClickInterval.INTERVAL_1000, AccountSelectionListener(onAccountSelectionClick, 20))
            DsAccountSelection.t(selection, AccountSelectionListener(onAccountSelectionFirstAction, 21))
            DsAccountSelection.w(selection, AccountSelectionListener(onAccountSelectionSecondAction, 22))
            authorization.authorizationButton.setOnClickListener(ClickListenerAdapter(onAuthorizationClick, 23))
            authorization.registrationButton.setOnClickListener(ClickListenerAdapter(onRegistrationClick, 24))
        }

        val recyclerView: OptimizedScrollRecyclerView = binding.recyclerView
        with(recyclerView) {
            // Keeps up to five off-screen item views ready to be reattached without rebinding.
            setItemViewCacheSize(5)
            (itemAnimator as? ItemChangeAnimator)?.supportsChangeAnimations = false
            // With no item animator, adapter updates appear at once, with no add, remove or change
            // animation.
            itemAnimator = null
            // Orientation 1 is vertical in RecyclerView's constants, and false keeps the items in
            // normal, non-reversed order.
            layoutManager = LinearLayoutManager(b0(), 1, false)
            adapter = getAdapter()
            j(MyScrollListener(this@HomeSlotsFragment, this@with))
        }

        val bannerTracker = getViewModel().bannerTracker
        // Binds the banner tracker to the list, keyed by the tracker's runtime simple class name
        // and the HOME partition key.
        AttributeUtils.bindRecycler(
            binding.recyclerView,
            bannerTracker.javaClass.simpleName,
            PartitionType.HOME.key(),
            bannerTracker,
        )

        // Each request key gets its own HomeSlotsResultListener index. The reset key is registered
        // through t() rather than q(), so it is heard on a different registration from the two
        // balance keys.
        q().j0("SELECT_BALANCE_REQUEST_KEY", this, HomeSlotsResultListener(this, 2))
        q().j0("CHANGE_BALANCE_REQUEST_KEY", this, HomeSlotsResultListener(this, 1))
        t().j0("RESET_HASH_SECRET_KEY", this, HomeSlotsResultListener(this, 0))

        // These two dialog result keys go to actions 0 and 4, apart from the click indices 6 to
        // 14.
        FragmentResults.listen(this, "REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY", HomeSlotsFragmentAction(this, 0))
        FragmentResults.listen(this, "REPLACE_SELECTED_TASK_DIALOG_KEY", HomeSlotsFragmentAction(this, 4))
    }

    /**
     * Fills every lateinit field from one component built by the ScreenDependencies entry in the
     * application's dependency map. Control reaches Failures.raise when the application offers no
     * map, the entry is missing, or its value is null or not a ScreenDependencies.
     */
    override fun onAttachHook() {
        val application = Z().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            val provider = componentProvider.dependencies()[ScreenDependencies::class.java]
            val dependencies = provider?.get() as ComponentDependencies?
            val screenDependencies = dependencies as? ScreenDependencies
            if (screenDependencies != null) {
                val homeComponent = screenDependencies.create(ComponentOwners.of(this), f)
                val snackbarLauncher = homeComponent.snackbarLauncher
                viewModelFactory = homeComponent.viewModelFactoryProvider.instance as ScreenComponentFactory
                router = homeComponent.router
                appSettings = homeComponent.analyticsTracker
                eventStyledDrawableProvider = homeComponent.drawableProvider
                // One snackbar launcher feeds both the shortcut helper and gameFragmentHost.
                casinoGameFragmentDelegate = ShortcutHelper(snackbarLauncher, homeComponent.gameNavigator)
                gameFragmentHost = snackbarLauncher
                screenConfig = homeComponent.screenConfig
                // Returning here skips the failure below, which runs only when a lookup step came
                // back null or of the wrong type.
                return
            }
        }
        Failures.raise(CommonUtils.prefixClassName(ScreenDependencies::class.java, "Cannot create dependency "))
    }

    /**
     * Starts seven collectors, each on the lifecycle from ViewLifecycle.ownerOf. Three state flows
     * go to handlers that name methods of this class by string. Four event flows go to
     * FlowObserver indices 0 to 3.
     */
    override fun onDataBound() {
        val navBarState = getViewModel().navBarState
        val navBarHandler = CategoryNavigationHandler(
            2,
            this,
            HomeSlotsFragment::class.java,
            "handleHomeState",
            "handleHomeState(Lcom/evvelio/home/presentation/models/HomeNavBarStateModel;)V",
            4,
            23,
        )
        val navBarOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(navBarOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(navBarState, navBarOwner, navBarHandler, null),
            3,
        )

        val contentUiState = getViewModel().contentUiState
        // Only the content state passes through FlowTransform before reaching its handler; the nav
        // bar and tasks states reach theirs unchanged.
        val contentFlow = FlowTransform(contentUiState, 25)
        val contentHandler = CategoryNavigationHandler(
            2,
            this,
            HomeSlotsFragment::class.java,
            "handleHomeUiState",
            "handleHomeUiState(Lcom/evvelio/home/presentation/models/HomeScreenContentUiState;)V",
            4,
            24,
        )
        val contentOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(contentOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(contentFlow, contentOwner, contentHandler, null),
            3,
        )

        val tasksState = getViewModel().tasksState
        val tasksHandler = CategoryNavigationHandler(
            2,
            this,
            HomeSlotsFragment::class.java,
            "handleTasksState",
            "handleTasksState(Lcom/evvelio/home/presentation/HomeSlotsViewModel\$TasksState;)V",
            4,
            25,
        )
        val tasksOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(tasksOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(tasksState, tasksOwner, tasksHandler, null, 0.toByte()),
            3,
        )

        val screenEvents = getViewModel().screenEvents
        val screenEventsObserver = FlowObserver(this, null, 0)
        val screenEventsOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(screenEventsOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(screenEvents, screenEventsOwner, screenEventsObserver, null),
            3,
        )

        val alertEvents = getViewModel().alertEvents
        val alertEventsObserver = FlowObserver(this, null, 1)
        val alertEventsOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(alertEventsOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(alertEvents, alertEventsOwner, alertEventsObserver, null, 0.toByte()),
            3,
        )

        val sideEffects = getViewModel().sideEffects
        val sideEffectsObserver = FlowObserver(this, null, 2)
        val sideEffectsOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(sideEffectsOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(sideEffects, sideEffectsOwner, sideEffectsObserver, null, '\u0000'),
            3,
        )

        // Task events come from the view model shared with the parent fragment, not from this
        // fragment's own one.
        val taskEvents = tasksViewModel.taskEvents
        val taskEventsObserver = FlowObserver(this, null, 3)
        val taskEventsOwner = ViewLifecycle.ownerOf(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(taskEventsOwner.lifecycle()),
            null,
            null,
            LifecycleCollectBlock(taskEvents, taskEventsOwner, taskEventsObserver, null, 0),
            3,
        )
    }

    /**
     * Casts the lazily built adapter on each call, and the same instance comes back every time.
     */
    fun getAdapter(): HomeSlotsAdapter = slotsAdapter as HomeSlotsAdapter

    fun getViewModel(): HomeSlotsViewModel = homeViewModel

    /**
     * Must run after onAttachHook has set casinoGameFragmentDelegate; it hands over the view
     * model's game event source and the slots-and-live-casino category key.
     */
    private fun initCasinoGameDelegate() {
        casinoGameFragmentDelegate.attach(
            this,
            getViewModel().gameEvents,
            CasinoCategory.SLOTS_AND_LIVECASINO.key(),
        )
    }

    companion object {

        @JvmStatic
        fun onSelectBalanceResult(
            fragment: HomeSlotsFragment,
            selector: String,
            key: Bundle,
        ) {
            // Both checks must pass: a result under this request key without the item key is
            // ignored.
            if (CommonUtils.isRequestKey(selector, "SELECT_BALANCE_REQUEST_KEY", key) &&
                key.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
            ) {
                // SDK 33 added the typed getSerializable. Older releases use the deprecated
                // untyped call, where a value of another type becomes null through as?.
                val serializable = if (Build.VERSION.SDK_INT >= 33) {
                    key.getSerializable(
                        "RESULT_ON_ITEM_SELECTED_LISTENER_KEY",
                        BalanceInfo::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    key.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? BalanceInfo
                }
                val balance = serializable as BalanceInfo?

                with(fragment.getViewModel()) {
                    // A missing or wrongly typed balance launches nothing.
                    if (balance != null) {
                        // The chosen balance is handled on the IO dispatcher, with failures passed
                        // to HomeSlotsErrorHandler index 4.
                        CoroutineLauncher.launchCatching(
                            ViewModelScopes.scopeOf(this),
                            HomeSlotsErrorHandler(this, 4),
                            null,
                            dispatchers.io(),
                            CoroutineStateMachine(this, balance, null, 20),
                            10,
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun onBalanceChangeResult(
            fragment: HomeSlotsFragment,
            selector: String,
            key: Bundle,
        ) {
            // A negative click wins over any balance in the same bundle: one coroutine starts on
            // the IO dispatcher, and the method returns without touching the selection or the
            // flag.
            if (key.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
                with(fragment.getViewModel()) {
                    CoroutineLauncher.launchCatching(
                        ViewModelScopes.scopeOf(this),
                        HomeSlotsErrorHandler(this, 15),
                        null,
                        dispatchers.io(),
                        HomeSlotsLaunchBlock(this, null, 3),
                        10,
                    )
                }
                return
            }

            // Bundle.getBoolean yields false when the key is absent, so such a result clears the
            // flag below.
            val needRun = key.getBoolean("CHANGE_BALANCE_REQUEST_KEY")
            val balance =
                if (Build.VERSION.SDK_INT >= 33) {
                    key.getSerializable(
                        "GET_BALANCE_REQUEST_KEY",
                        BalanceInfo::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    key.getSerializable("GET_BALANCE_REQUEST_KEY") as? BalanceInfo
                }
            // Unlike onSelectBalanceResult, a null balance is still passed on here; selectBalance
            // runs before the flag is set.
            fragment.getViewModel().selectBalance(balance)
            fragment.getViewModel().balanceChangeFlag.set(needRun)
        }
    }
}
