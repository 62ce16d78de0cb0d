/*
 * Hosts the main screen: a bottom tab bar and one TabContainerFragment per tab, switched by
 * showing, hiding and capping the lifecycles of child fragments. onAttachHook must wire the
 * factories before anything reads the view models, since both viewModels delegates call those
 * lateinit fields on first access. onCreate resets the result bus on a fresh start and decides
 * whether to ask about notifications. onStart, onStop and onResume manage jobs that are kept in
 * the view model so they are not started twice. onDataBound routes the view model's state flows to
 * the handlers, and tab clicks and shared game state return through applyNavigationAction.
 */
package app.core

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableMap
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Serves as the RouterProvider by resolving the router for the screen type currently held in
 * navCommandState.
 */
class MainFragment : BaseFragment2(R.layout.fragment_main), RouterProvider {

    /**
     * Assigned in onAttachHook. The viewModel delegate reads it lazily, so viewModel must not be
     * touched before attach.
     */
    lateinit var viewModelFactory: MainViewModelFactory

    /**
     * Maps ChildViewModel and SharedViewModel to their providers. sharedViewModel is created
     * through it.
     */
    lateinit var modelFactory: ViewModelMapFactory

    lateinit var eventStyledDrawableProvider: EventStyledDrawableProvider

    lateinit var cache: FragmentCache

    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned only when handleNavBarState first builds the tab bar for a view.
     */
    lateinit var navigator: TabBarDSModel

    /**
     * Always true, and shouldShowNavBar just returns it.
     */
    private val shouldApplyInsets: Boolean = true

    val binding: FragmentMainBinding by ViewBindingDelegates.viewBinding(this, FragmentMainBinding::bind)

    val viewModel: MainViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val sharedViewModel: SharedViewModel by viewModels(factoryProducer = { modelFactory })

    private var lastEventTime: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // On a fresh start every registered listener gets a reset and the pending results are dropped.
            val resultBus = viewModel.resultBus
            val listeners = resultBus.registry.listeners
            for (listener in listeners.values) {
                val target = listener.target as ResultTarget
                // The list holds exactly one entry, the reset command, so each target gets a
                // single delivery.
                val pendingResults = CopyOnWriteArrayList<PendingResult>()
                pendingResults.add(PendingResult(ResetCommand, EventParams))
                for (pendingResult in pendingResults) {
                    target.deliver(pendingResult.key, pendingResult.value)
                }
            }
            // After delivery every registration is dropped, so listeners have to register again to
            // receive results.
            listeners.clear()
            val results = resultBus.results
            // Puts the results state back to its initial value, so the collector started in
            // onViewReady does not replay an older result.
            results.state.tryEmit(results.initialValue)
        }
        val mainViewModel = viewModel
        val notificationsEnabled = NotificationPermissions.areNotificationsEnabled(requireContext())
        val setNotificationAllowed = mainViewModel.setNotificationAllowedUseCase
        // While notifications are enabled, the flag is stored as true and onCreate returns, so the
        // open counter is neither read nor raised.
        if (notificationsEnabled) {
            (setNotificationAllowed.repository as SettingsRepositoryImpl).prefs.putBoolean("NOTIFICATION_ALLOWED", true)
            return
        }
        val setOpenCount = mainViewModel.setOpenCountUseCase
        val notificationPrefs = (mainViewModel.getNotificationAllowedUseCase.repository as SettingsRepositoryImpl).prefs
        if (notificationPrefs.sharedPreferences().getBoolean("NOTIFICATION_ALLOWED", false)) {
            // Notifications were switched off since the last launch: start counting again.
            (setNotificationAllowed.repository as SettingsRepositoryImpl).prefs.putBoolean("NOTIFICATION_ALLOWED", false)
            (setOpenCount.repository as SettingsRepositoryImpl).prefs.putInt(0, "OPEN_COUNT")
        }
        val openCountPrefs = (mainViewModel.getOpenCountUseCase.repository as SettingsRepositoryImpl).prefs
        val openCount = openCountPrefs.sharedPreferences().getInt("OPEN_COUNT", 0)
        // For example, with notificationDialogShowLimit 3 and the count starting at 0, launches
        // that read 0, 1 and 2 raise it to 1, 2 and 3 and each prompt the user; once it reads 3,
        // nothing is shown.
        if (openCount < mainViewModel.configProvider.getConfig().notificationDialogShowLimit) {
            (setOpenCount.repository as SettingsRepositoryImpl).prefs.putInt(openCount + 1, "OPEN_COUNT")
            val notificationState = mainViewModel.notificationState
            // POST_NOTIFICATIONS is a runtime permission from API 33 on. There, reads of 0 and 1
            // request it directly, and later reads fall back to the in-app dialog; below 33 the
            // dialog is always used.
            val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && openCount <= 1) {
                MainViewModel.NotificationState.RequestPermission()
            } else {
                MainViewModel.NotificationState.ShowDialog
            }
            // Picked up by handleNotificationPermissionState through the collector set in
            // onDataBound.
            notificationState.value = state
        }
    }

    override fun onResume() {
        super.onResume()
        val mainViewModel = viewModel
        val job = mainViewModel.heartbeatJob
        // The job lives in the view model and outlasts the view, so a repeated onResume does not
        // start a second heartbeat while one is still running.
        if (job != null && job.isActive) {
            return
        }
        // Errors are only printed. Once the job ends, the next onResume can start a new one.
        mainViewModel.heartbeatJob = mainViewModel.viewModelScope.launchSafe(catchBlock = { it.printStackTrace() }) {
            mainViewModel.sendHeartbeat()
        }
    }

    override fun onStart() {
        super.onStart()
        val mainViewModel = viewModel
        val job = mainViewModel.personalDataStatusJob
        // The status collector is started only once while active; onStop cancels it so the next onStart can
        // start it again.
        if (job != null && job.isActive) {
            return
        }
        val statusFlow = mainViewModel.personalDataRepository.statusFlow
        // filterNotNull and distinctUntilChanged call onPersonalDataStatusChanged once per new
        // non-null status. Collection runs in viewModelScope on the io dispatcher, with errors
        // printed.
        mainViewModel.personalDataStatusJob = statusFlow
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { mainViewModel.onPersonalDataStatusChanged(it) }
            .launchCatching(mainViewModel.viewModelScope + mainViewModel.dispatchers.io()) { it.printStackTrace() }
    }

    override fun onStop() {
        // Cancelled before super.onStop, so no status is handled while the fragment is stopped.
        viewModel.personalDataStatusJob?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shown tab goes back first (its BackHandler lets back go on only at the tab's root).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val currentTab = childFragmentManager.fragments.lastOrNull { it is TabContainerFragment && it.isVisible } as? TabContainerFragment
            // The condition holds when no tab is visible or the tab reports true. The task is then
            // sent to the background instead of the activity finishing.
            if (currentTab?.onBackPressed() != false) requireActivity().moveTaskToBack(true)
        }
        // With decor fitting turned off, content draws behind the system bars, so the listener
        // below adds bottom padding equal to the navigation bar height. The insets are returned
        // unconsumed, so child views still receive them.
        activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }

    /**
     * Returns the navigation bar padding applied in onViewCreated, or 0 when there is no view.
     */
    fun getBottomPadding(): Int {
        return view?.paddingBottom ?: 0
    }

    override fun shouldShowNavBar(): Boolean {
        return shouldApplyInsets
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val mainViewModel = viewModel
        val job = mainViewModel.resultsJob
        // A collector from an earlier view is cancelled before it is replaced, so only one
        // collector calls onResult after the view is recreated.
        if (job != null && job.isActive) {
            mainViewModel.resultsJob?.cancel(null)
        }
        // flowOn moves onEach and catch onto the io dispatcher, so onResult runs off the main
        // thread. launchIn ties the job to viewModelScope, not to the view.
        mainViewModel.resultsJob = mainViewModel.resultBus.results.state
            .onEach { mainViewModel.onResult(it) }
            .catch { it.printStackTrace() }
            .flowOn(mainViewModel.dispatchers.io())
            .launchIn(mainViewModel.viewModelScope)
        // Uses the same key as the tag NotificationDialog is shown with. A positive answer opens
        // the system notification settings for this package.
        setPositiveResultListener("REQUEST_NOTIFICATION_DIALOG_KEY") {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
        setNegativeResultListener("REQUEST_NOTIFICATION_DIALOG_KEY") {
            viewModel.onNotificationDialogDismissed()
        }
    }

    override fun onAttachHook() {
        val appComponent = ApplicationLoader.instance.appComponent
        // A new component is built from the application component on each attach, and every
        // lateinit field below comes from it.
        val mainComponent = MainComponentImpl(appComponent)
        viewModelFactory = mainComponent.mainViewModelFactoryProvider.get()
        modelFactory = ViewModelMapFactory(
            ImmutableMap.of(
                ChildViewModel::class.java, mainComponent.childViewModelProvider,
                SharedViewModel::class.java, mainComponent.sharedViewModelProvider
            )
        )
        eventStyledDrawableProvider = mainComponent.eventStyledDrawableProvider()
        cache = FragmentCache()
        analytics = appComponent.analyticsTracker
    }

    override fun onDataBound() {
        // collectIn is bound to viewLifecycleOwner, so every collection here is tied to the
        // current view's lifecycle.
        viewModel.navCommandState.collectIn(viewLifecycleOwner, ::handleNavCommandState)
        viewModel.navigationBsButtonBarState.collectIn(viewLifecycleOwner, ::handleNavBarState)
        viewModel.openDepositDialogFromOnexelotsEffect.collectIn(viewLifecycleOwner) {
            viewModel.openDepositDialog()
        }
        viewModel.notificationState.collectIn(viewLifecycleOwner, ::handleNotificationPermissionState)
        viewModel.whatsNewDialogState.collectIn(viewLifecycleOwner, ::handleWhatsNewDialogState)
        viewModel.openDepositFromAchievementsNotificationEffect.collectIn(viewLifecycleOwner) {
            viewModel.openDeposit()
        }
        viewModel.oneExecutionState.collectIn(viewLifecycleOwner, ::handleOneExecutionState)
        sharedViewModel.sharedState.collectIn(viewLifecycleOwner, ::handleSharedViewModelState)
        // A delivered link closes the open dialogs (ActivityIntentHandler's dismissDialogs), this screen's and each
        // tab's shown screen's, as the tab navigator does on Back, so none stays over the screen the link opens.
        viewModel.dismissDialogs.collectIn(viewLifecycleOwner) {
            DialogExtensions.dismissDialogs(this)
            // For each child tab, this closes the dialogs of the fragment currently in its
            // R.id.container.
            childFragmentManager.fragments.forEach { tab -> tab.childFragmentManager.findFragmentById(R.id.container)?.let(DialogExtensions::dismissDialogs) }
        }
    }

    /** The shown tab's router. */
    override fun getRouter(): AppRouter =
        ApplicationLoader.instance.appComponent.fragmentScreenRegistry.resolveScreen(viewModel.navCommandState.value.screenType, true).router

    fun applyNavigationAction(game: GameCategory) {
        val mainViewModel = viewModel
        val fragments = childFragmentManager.fragments
        // The back stack depth of the tab that is currently shown goes along with the action.
        val currentTab = fragments.lastOrNull { it is TabContainerFragment && it.isVisible } as? TabContainerFragment
        // Falls back to 0 when no tab is visible.
        val backStackSize = currentTab?.childFragmentManager?.backStackEntryCount ?: 0
        // Runs on the main dispatcher, and failures go to the view model's handleError.
        mainViewModel.viewModelScope.launchSafe(
            catchBlock = { mainViewModel.handleError(it) },
            context = mainViewModel.dispatchers.main()
        ) {
            mainViewModel.applyNavigationAction(game, backStackSize)
        }
    }

    private fun handleNavCommandState(state: NavBarCommandState) {
        // The screen type name is also the tag of the tab's fragment, which is how
        // findFragmentByTag locates it below.
        val tabName = state.screenType.name
        binding.bottomBar.setSelectedTab(tabName)
        val fragmentManager = childFragmentManager
        // Shown fragments other than this tab's get hidden. A transaction runs only if some need
        // hiding or the tab's container is missing or not visible.
        val otherFragments = fragmentManager.fragments.filter { !it.isHidden && it.tag != tabName }
        val tabFragment = fragmentManager.findFragmentByTag(tabName)
        // For example, reselecting the tab already shown, with every other fragment hidden, skips
        // the transaction, but the command is still executed below.
        if (otherFragments.isNotEmpty() || tabFragment == null || !tabFragment.isVisible) {
            val transaction = fragmentManager.beginTransaction()
            if (tabFragment != null) {
                // The shown tab is raised to RESUMED and the hidden tabs are capped at STARTED, so
                // a single tab is resumed at a time.
                transaction.setMaxLifecycle(tabFragment, Lifecycle.State.RESUMED)
                transaction.show(tabFragment)
            } else {
                // Tagged with the tab's name, so findFragmentByTag finds it on later selections.
                transaction.add(R.id.fragmentContainer, TabContainerFragment().apply { screenTag = tabName }, tabName)
            }
            for (other in otherFragments) {
                transaction.setMaxLifecycle(other, Lifecycle.State.STARTED)
                transaction.hide(other)
            }
            // The commit runs synchronously, so the next state finds the new tab by tag. It does
            // not throw after the state has been saved, though the change can then be lost.
            transaction.commitNowAllowingStateLoss()
        }
        // Called after the commit, so the tab fragment is already added and shown when the command
        // runs.
        viewModel.executeNavCommand(state)
    }

    private fun handleNavBarState(state: TabBarState) {
        binding.bottomBar.isVisible = state.visible
        // The tab bar model and click listener are built once for each view (a screen opened over the main screen
        // takes the view, and the bar of the next one has no tabs). Later states update only visibility.
        if (binding.bottomBar.findViewById<View>(R.id.navigationTabContainer) == null) {
            // useCasinoTabs picks one of two five-tab sets. Each tag string becomes the
            // GameCategory passed on click.
            val tabs = if (state.useCasinoTabs) {
                listOf(
                    TabBarTabModel(R.drawable.ic_main, "MAIN", getString(R.string.bottom_label_home_slots)),
                    TabBarTabModel(R.drawable.ic_slots, "SLOTS", getString(R.string.bottom_label_main_slots)),
                    TabBarTabModel(R.drawable.ic_casino, "CASINO", getString(R.string.bottom_label_live_slots)),
                    TabBarTabModel(R.drawable.ic_games, "GAMES", getString(R.string.bottom_label_games_slots)),
                    TabBarTabModel(R.drawable.ic_stock, "PROMOTIONS", getString(R.string.stock_promo_slots)),
                )
            } else {
                listOf(
                    TabBarTabModel(R.drawable.ic_bottom_home, "HOME", getString(R.string.bottom_label_home_slots)),
                    TabBarTabModel(R.drawable.ic_bottom_promo, "STOCKS", getString(R.string.bottom_label_promo_slots)),
                    TabBarTabModel(R.drawable.ic_bottom_cashback, "CASHBACK", getString(R.string.bottom_label_cashback_slots)),
                    TabBarTabModel(R.drawable.ic_bottom_favourites, "FAVORITES", getString(R.string.bottom_label_favourites_slots)),
                    TabBarTabModel(R.drawable.ic_bottom_profile, "ACCOUNT_GAMES", getString(R.string.bottom_label_profile_slots)),
                )
            }
            navigator = TabBarDSModel(tabs)
            binding.bottomBar.setTabBarDSModel(navigator)
            binding.bottomBar.setSelectedTab(state.selectedScreen.name)
            // A click only requests navigation; the selection is updated later, when
            // navCommandState emits.
            binding.bottomBar.setOnTabClickListener { tag -> applyNavigationAction(GameCategory(tag)) }
        }
    }

    private fun handleNotificationPermissionState(state: MainViewModel.NotificationState) {
        when (state) {
            is MainViewModel.NotificationState.RequestPermission ->
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)

            MainViewModel.NotificationState.ShowDialog ->
                NotificationDialog().show(childFragmentManager, "REQUEST_NOTIFICATION_DIALOG_KEY")

            else -> Unit
        }
    }

    private fun handleWhatsNewDialogState(state: MainViewModel.WhatsNewDialogState) {
        // A state with show false does nothing here, so an open dialog is left as it is.
        if (state.show) {
            WhatsNewDialog().show(childFragmentManager, WhatsNewDialog::class.java.simpleName)
        }
    }

    private fun handleOneExecutionState(state: MainViewModel.OneExecutionState) {
        viewModel.onOneExecution(state)
    }

    private fun handleSharedViewModelState(state: OneXGamesSharedState) {
        // Only OpenGame navigates; every other shared state is ignored.
        if (state is OneXGamesSharedState.OpenGame) {
            applyNavigationAction(state.game)
        }
    }

    companion object
}
