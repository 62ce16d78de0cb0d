/*
 * Runs a home lobby screen. onAttachHook fills the injected fields from one component found in the
 * application's dependency map, and the view model is then built through that factory. onViewReady
 * attaches the game delegate, wires the bar clicks to HomeScreenAction branches, sets up the list
 * and registers the result listeners. onDataBound collects the nav bar state, the mapped content
 * state and the screen events while the view lifecycle is started. The companion functions turn
 * the two balance dialog results into view model calls.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvelio.home.presentation.HomeNavigationBar
import com.evvelio.home.presentation.models.HomeNavBarStateModel
import com.evvelio.home.presentation.models.HomeScreenContentUiState
import kotlinx.coroutines.flow.map
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.uikit.components.account_selection.DsAccountSelection
import org.galtalin.uikit.components.authorization_buttons.DsAuthorizationButtons
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView

class HomeSlotsFragment : BaseFragment2(R.layout.fragment_home_slots) {

    var isInitialized = false
    var isRefreshing = false
    private val isNavigationBarVisible = true

    /**
     * The factory lambda is read on the first access of homeViewModel, so getViewModel must not be
     * called before onAttachHook has set viewModelFactory.
     */
    private val homeViewModel by viewModels<HomeSlotsViewModel> { viewModelFactory }
    val binding: FragmentHomeSlotsBinding by ViewBindingDelegates.viewBinding(this, FragmentHomeSlotsBinding::bind)

    /**
     * Built on the first getAdapter call and held by the fragment, so a recreated view reuses the
     * same adapter.
     */
    private val slotsAdapter by lazy(HomeScreenAction(this, 3))

    /**
     * This and every lateinit field below are assigned only in onAttachHook; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var router: HomeRouter

    lateinit var appSettings: AnalyticsTracker

    lateinit var eventStyledDrawableProvider: IconProvider

    lateinit var casinoGameFragmentDelegate: CasinoGameFragmentDelegate

    lateinit var gameFragmentHost: SnackbarLauncher

    /**
     * Stops the network observer and cancels uiStateJob before the base pause; the safe call skips
     * a job that was never started.
     */
    override fun onPause() {
        with(getViewModel()) {
            stopNetworkObserver()
            uiStateJob?.cancel()
        }
        super.onPause()
    }

    /**
     * The base resume runs first; then updateUnreadMessages is launched on the view model scope,
     * with failures sent to onError.
     */
    override fun onResume() {
        super.onResume()
        with(getViewModel()) {
            // While shown, a regained connection reloads the failed sections (stopped in onPause, as the first commit does).
            startNetworkObserver()
            skipChooseBalanceIfNotNeeded()
            CoroutineLauncher.launchCatching(
                this.viewModelScope,
                { onError(it) },
                null,
                null,
                { updateUnreadMessages() },
                14,
            )
        }
        // The adapter's refresher runs last, after the view model calls have started.
        getAdapter().refresher.refresh()
    }

    /**
     * Balance loading starts here only when the balance config is enabled, and then on the IO
     * dispatcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getViewModel()) {
            if (balanceRepository.config.isEnabled()) {
                CoroutineLauncher.launchCatching(
                    this.viewModelScope,
                    { onError(it) },
                    null,
                    dispatchers.io(),
                    { loadBalance() },
                    10,
                )
            }
        }
    }

    override fun shouldShowNavBar() = isNavigationBarVisible

    /**
     * The game delegate is attached before any listener is wired.
     */
    override fun onViewReady(bundle: Bundle?) {
        initCasinoGameDelegate()

        val navigationBar: HomeNavigationBar = binding.homeNavigationBar
        val logoRes = eventStyledDrawableProvider.getIcon(R.drawable.ic_logo)
        // All handlers share the HomeScreenAction class and the integer picks the branch. The
        // click handlers use 6 to 15 except 13, and the result listeners below use 0 and 4.
        val onLogoClick = HomeScreenAction(this, 6)
        val onFirstActionClick = HomeScreenAction(this, 7)
        val onSecondActionClick = HomeScreenAction(this, 8)
        val onThirdActionClick = HomeScreenAction(this, 9)
        val onAccountSelectionFirstAction = HomeScreenAction(this, 10)
        val onAccountSelectionClick = HomeScreenAction(this, 11)
        val onAccountSelectionSecondAction = HomeScreenAction(this, 12)
        // The sign-in branch (14, the last, which logs the login click) is the authorization button's; 15 (registration) the other's.
        val onAuthorizationClick = HomeScreenAction(this, 14)
        val onRegistrationClick = HomeScreenAction(this, 15)
        with(navigationBar.binding) {
            val logoImage: ImageView = logo
            val authorization: DsAuthorizationButtons = authorizationButtons
            val selection: DsAccountSelection = accountSelection
            logoImage.setImageResource(logoRes)
            logo.setOnClickListener(ViewClickBinder.wrap({ onLogoClick() }))
            firstActionButton.setOnClickListener(ViewClickBinder.wrap({ onFirstActionClick() }))
            secondActionButton.setOnClickListener(ViewClickBinder.wrap({ onSecondActionClick() }))
            thirdActionButton.setOnClickListener(ViewClickBinder.wrap({ onThirdActionClick() }))
            // Only the icon clicks get a ClickThrottle argument; the amount and top-up observers
            // are registered without one.
            selection.observeIconClicks(ClickThrottle.INTERVAL_1000) { onAccountSelectionClick() }
            selection.observeAccountAmount { onAccountSelectionFirstAction() }
            selection.observeTopUpButton { onAccountSelectionSecondAction() }
            authorization.authorizationButton.setOnClickListener(ViewClickBinder.wrap({ onAuthorizationClick() }))
            authorization.registrationButton.setOnClickListener(ViewClickBinder.wrap({ onRegistrationClick() }))
        }

        val recyclerView: OptimizedScrollRecyclerView = binding.recyclerView
        with(recyclerView) {
            // Keeps up to five off-screen item views ready to be reattached without rebinding.
            setItemViewCacheSize(5)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // With no animator, list updates apply at once, with no item animation.
            itemAnimator = null
            // Orientation 1 is vertical in RecyclerView's constants, and false keeps the items in
            // normal order.
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            // Without the label, getAdapter inside with(recyclerView) would resolve to the
            // RecyclerView's own adapter getter instead of the fragment's.
            adapter = this@HomeSlotsFragment.getAdapter()
        }

        // The two balance results come through the parent fragment manager; both are tied to
        // this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("SELECT_BALANCE_REQUEST_KEY", this) { key, result -> onSelectBalanceResult(this, key, result) }
        parentFragmentManager.setFragmentResultListener("CHANGE_BALANCE_REQUEST_KEY", this) { key, result -> onBalanceChangeResult(this, key, result) }

        // A new HomeScreenAction is built each time a positive result arrives: branch 0 here,
        // branch 4 below.
        setPositiveResultListener("REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY") { HomeScreenAction(this, 0)() }
        setPositiveResultListener("REPLACE_SELECTED_TASK_DIALOG_KEY") { HomeScreenAction(this, 4)() }
    }

    /**
     * Builds one component from the HomeComponentFactory entry in the application's dependency map
     * and fills every lateinit field from it. A missing map, a missing entry or a value of another
     * type all fall through to Failures.raise.
     */
    override fun onAttachHook() {
        val application = requireActivity().application
        val componentProvider = application as? HasComponentDependencies
        if (componentProvider != null) {
            val provider = componentProvider.dependencies()[HomeComponentFactory::class.java]
            val dependencies = provider?.get()
            val screenDependencies = dependencies as? HomeComponentFactory
            if (screenDependencies != null) {
                // A single component supplies the snackbar launcher used as the game fragment host.
                val homeComponent = screenDependencies.create(FragmentUtils.findRouter(this))
                val snackbarLauncher = homeComponent.snackbarLauncher
                // The factory is fetched once here and kept for the lazy view model lookup.
                viewModelFactory = homeComponent.viewModelFactoryProvider.get()
                router = homeComponent.router
                appSettings = homeComponent.analyticsTracker
                eventStyledDrawableProvider = homeComponent.drawableProvider
                // The first commit's ShortcutHelper here (a name that stands for several classes) is the lobbies'
                // CasinoGameFragmentDelegate; it took the snackbar launcher too.
                casinoGameFragmentDelegate = CasinoGameFragmentDelegate(homeComponent.gameNavigator)
                gameFragmentHost = snackbarLauncher
                // Returning here skips the failure below.
                return
            }
        }
        // Reached only when a lookup step was null or of the wrong type; the message carries the
        // factory's class name.
        Failures.raise(Messages.withClass(HomeComponentFactory::class.java, "Cannot create dependency "))
    }

    /**
     * Starts three collectors on the lifecycle from LifecycleOwners.of. flowWithLifecycle collects
     * only while that lifecycle is at least STARTED, and it starts collecting again each time the
     * lifecycle gets back there.
     */
    override fun onDataBound() {
        val navBarState = getViewModel().navBarState
        // A bound reference, so each nav bar state goes straight to handleHomeState on this
        // fragment.
        val navBarHandler = ::handleHomeState
        val navBarOwner = LifecycleOwners.of(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(navBarOwner.lifecycle),
            null,
            null,
            { navBarState.flowWithLifecycle(navBarOwner.lifecycle).collect(navBarHandler) },
            3,
        )

        val contentUiState = getViewModel().contentUiState
        // The content state is mapped to what the list shows before it reaches handleHomeUiState.
        val contentFlow = contentUiState.map(HomeScreenContentUiState::from)
        val contentHandler = ::handleHomeUiState
        val contentOwner = LifecycleOwners.of(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(contentOwner.lifecycle),
            null,
            null,
            { contentFlow.flowWithLifecycle(contentOwner.lifecycle).collect(contentHandler) },
            3,
        )

        // Only three event kinds are acted on, and any other value has no effect.
        val screenEvents = getViewModel().screenEvents
        // The logo brings the lobby back to its top; the account control opens the account choice
        // sheet, whose choice comes back under SELECT_BALANCE_REQUEST_KEY.
        val screenEventsObserver: (Any?) -> Unit = {
            if (it == HomeNavigationEvent) binding.recyclerView.scrollToPosition(0)
            if (it == HomeDialogEvent) ChangeBalanceDialogHelper.`showChangeBalanceDialog$default`(ChangeBalanceDialogHelper(), parentFragmentManager, false, "SELECT_BALANCE_REQUEST_KEY", 160)
            // The change waits for the player's confirm (the first commit's `ClearAction` branch): its answer comes back under
            // CHANGE_BALANCE_REQUEST_KEY, the top button cancelling, the other playing on the account.
            // The sheet that chose the account, shown under the tag "ChangeBalanceDialog" (this dialog's own tag), is
            // closed first, or the dialog would not be shown.
            if (it is ConfirmBalanceChange) {
                parentFragmentManager.executePendingTransactions()
                // The title and both buttons come from string resources and the body from the
                // event's balanceName; the chosen balance rides along with the dialog.
                ApplicationLoader.instance.appComponent().getActionDialogManager().showDialog(ChangeBalanceDialog.newInstance(
                    DialogFields(getString(R.string.are_you_sure_slots), it.balanceName, getString(R.string.cancel_slots), getString(R.string.confirm_slots),
                        null, "CHANGE_BALANCE_REQUEST_KEY", null, null, DialogType.INFO, false), it.balance), parentFragmentManager)
            }
        }
        val screenEventsOwner = LifecycleOwners.of(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(screenEventsOwner.lifecycle),
            null,
            null,
            { screenEvents.flowWithLifecycle(screenEventsOwner.lifecycle).collect(screenEventsObserver) },
            3,
        )
    }

    /** The bar follows the sign-in state: the account played on and the unread messages. */
    fun handleHomeState(state: HomeNavBarStateModel) {
        // Inside with(homeNavigationBar), binding resolves to the bar's own binding, not the
        // fragment's, because the with receiver is the innermost implicit receiver.
        with(binding.homeNavigationBar) {
            updateAuthState(state.isAuthorized)
            setMessageCount(state.messagesCount)
            val balance = state.balance
            // Hidden while no balance is known; a later state that carries a balance shows it
            // again.
            binding.accountSelection.isVisible = balance != null
            if (balance != null) {
                // Formatted as an AMOUNT and labelled with the balance string. When the balance is
                // null, the old text stays in place, only hidden.
                binding.accountSelection.setAmountWithLabel(MoneyFormatter.format(balance.money, NumberFormatType.AMOUNT), getString(R.string.balance))
            }
        }
    }

    /** The list shows the lobby's sections and the screen-wide error. */
    fun handleHomeUiState(state: HomeScreenContentUiState) {
        // Each mapped content state is passed to the adapter as it is.
        getAdapter().submit(state)
    }

    /**
     * Casts the lazily built adapter on each call, and the instance is the same every time.
     */
    fun getAdapter(): HomeSlotsAdapter = slotsAdapter as HomeSlotsAdapter

    private fun initCasinoGameDelegate() {
        // The first commit passes CasinoCategory.SLOTS_AND_LIVECASINO.key(); the launch screen takes the lobby as a PartitionType.
        casinoGameFragmentDelegate.attach(
            this,
            getViewModel().gameEvents,
            PartitionType.HOME,
        )
    }

    /**
     * Reading this before onAttachHook has run fails, because the factory it needs is lateinit.
     */
    fun getViewModel(): HomeSlotsViewModel = homeViewModel

    companion object {

        @JvmStatic
        fun onSelectBalanceResult(
            fragment: HomeSlotsFragment,
            requestKey: String,
            result: Bundle,
        ) {
            // The request key must match and the item key must be present; otherwise the result is
            // ignored.
            if (requestKey == "SELECT_BALANCE_REQUEST_KEY" &&
                result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
            ) {
                // TIRAMISU (API 33) added the typed getSerializable. Earlier releases use the
                // untyped call, where a value of another type becomes null through as?.
                val balance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(
                        "RESULT_ON_ITEM_SELECTED_LISTENER_KEY",
                        BalanceInfo::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? BalanceInfo
                }

                with(fragment.getViewModel()) {
                    // A missing or wrongly typed balance launches nothing.
                    if (balance != null) {
                        CoroutineLauncher.launchCatching(
                            this.viewModelScope,
                            { onError(it) },
                            null,
                            dispatchers.io(),
                            { onBalanceSelected(balance) },
                            10,
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun onBalanceChangeResult(
            fragment: HomeSlotsFragment,
            requestKey: String,
            result: Bundle,
        ) {
            // A negative click reloads the balance on the IO dispatcher and returns, leaving the
            // selection and the flag unchanged.
            if (result.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
                with(fragment.getViewModel()) {
                    CoroutineLauncher.launchCatching(
                        this.viewModelScope,
                        { onError(it) },
                        null,
                        dispatchers.io(),
                        { loadBalance() },
                        10,
                    )
                }
                return
            }

            // getBoolean gives false when the key is absent, so such a result clears the flag.
            val needRun = result.getBoolean("CHANGE_BALANCE_REQUEST_KEY")
            val balance =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(
                        "GET_BALANCE_REQUEST_KEY",
                        BalanceInfo::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("GET_BALANCE_REQUEST_KEY") as? BalanceInfo
                }
            // A missing balance is still passed on as null; the user change is applied before the
            // flag is set.
            fragment.getViewModel().onUserChanged(balance)
            fragment.getViewModel().balanceChangeFlag.set(needRun)
        }
    }
}
