/*
 * Hosts a games section under a four-tab bar and ties its view model and tab navigation to the
 * fragment lifecycle. inject() fills viewModelFactory, gamesFeature and appScreensProvider from
 * the application's dependencies, and it must run before viewModel is first read because the
 * viewModels delegate reads that lateinit factory. The navigator is attached to the tab router's
 * holder in onResume and detached in onPause. onPause also maps the selected tab tag to a menu id,
 * which is saved under "CURRENT" and read back into savedTabId when the view is recreated.
 * screenForTab turns such ids into screens.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens
import com.evvelio.games_section.impl.navigation.GamesSectionScreens
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.melvorix.slots.navigation.StubFragmentScreen
import org.melvorix.slots.presentation.application.ApplicationLoader

class GamesBottomCategoryFragment :
    BaseFragment2(R.layout.fragment_games_bottom_category_fg) {

    lateinit var viewModelFactory: GamesViewModelFactory
    lateinit var gamesFeature: GamesFeature
    lateinit var appScreensProvider: AppScreensProvider
    /**
     * Stays 0 unless onViewCreated finds saved state, in which case it takes the "CURRENT" value
     * written by onSaveInstanceState.
     */
    var savedTabId = 0

    private val viewModel: GamesBottomViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(FragmentGamesBottomCategoryFgBinding::bind)

    /**
     * Router, navigator holder and navigator are built on first use; the holder comes from this
     * router, and the navigator is given this fragment.
     */
    private val tabRouter by lazy { TabRouter() }
    private val navigatorHolder by lazy { tabRouter.navigatorHolder }
    private val navigator by lazy { TabNavigator(this) }

    /**
     * Delegates keyed by string; bundleGameId and bundlePromoScreen are var because screenForTab
     * resets them.
     */
    private var bundleGameId by BundleLong("OPEN_GAME_KEY")
    private val bundleScreenIdToOpen by BundleInt("OPEN_SCREEN_KEY")
    private var bundlePromoScreen by BundleSerializable<OneXGamesPromoType>("OPEN_PROMO_KEY")
    private val categoryId by BundleInt("EXTRA_CATEGORY_ID_KEY")
    private val techWorksResult by BundleString("BUNDLE_TECH_WORKS_RESULT_KEY")
    private val webGameSessionUUID by BundleString("WEB_GAME_SESSION_UUID")

    /**
     * Menu id of the tab selected at the last onPause, or -1 before any pause or when the tag is
     * unknown.
     */
    var currentTabId = -1

    override fun onInitView(savedInstanceState: Bundle?) {
        onChangeBalanceResult(this, "CHANGE_BALANCE_TO_PRIMARY_KEY") {}
        // Each lazy is forced at once through value, so the bar gets its tabs in the fixed order
        // all games, promo, favorites, cash back; these are the tags onPause matches.
        val allGamesTab = lazy { TabBarItem("ALL_GAMES_TAB_BAR_ITEM") }
        val promoTab = lazy { TabBarItem("PROMO_TAB_BAR_ITEM") }
        val favoritesTab = lazy { TabBarItem("FAVORITES_TAB_BAR_ITEM") }
        val cashBackTab = lazy { TabBarItem("CASH_BACK_TAB_BAR_ITEM") }
        val tabs = arrayListOf(allGamesTab.value)
        tabs.addAll(listOf(promoTab.value))
        tabs.addAll(listOf(favoritesTab.value))
        tabs.addAll(listOf(cashBackTab.value))
        binding.tabBar.apply {
            setTabBarDSModel(
                TabBarDSModel(tabs)
            )
            visibility = View.VISIBLE
        }
        setNavigationResultListener(this, "NAVIGATION_REQUEST_KEY") {}
    }

    override fun inject() {
        val application = requireActivity().application
        when {
            // dependencies() is called once for the null check and again for the cast, which
            // throws if the result is not OneXGamesDependencies.
            application is ApplicationLoader && application.dependencies() != null -> {
                val dependencies = application.dependencies() as OneXGamesDependencies
                requireScreenRouter(this)
                viewModelFactory = ProvidedInstance.of(
                    GamesViewModelFactory(
                        ProviderBundle(
                            DependencyProvider(dependencies, 16),
                            DependencyProvider(dependencies, 15),
                            DependencyProvider(dependencies, 13),
                            DependencyProvider(dependencies, 17),
                            DependencyProvider(dependencies, 9),
                            DependencyProvider(dependencies, 14),
                            DependencyProvider(dependencies, 18),
                            DependencyProvider(dependencies, 12),
                            DependencyProvider(dependencies, 11),
                            DependencyProvider(dependencies, 10),
                            4,
                        )
                    )
                ).instance
                gamesFeature = dependencies.gamesFeature()
                appScreensProvider = dependencies.appScreensProvider()
            }

            else -> reportMissingProvider(this, "Can not find dependencies provider for ")
        }
    }

    override fun onObserveData() {
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        // Each flow is collected inside the view's lifecycle scope, and only while the view
        // lifecycle is at least STARTED, the flowWithLifecycle default.
        eventsOwner.lifecycleScope.launch {
            events.flowWithLifecycle(eventsOwner.lifecycle).collect { }
        }
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            state.flowWithLifecycle(stateOwner.lifecycle).collect { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A categoryId of 0 opens no category.
        if (categoryId != 0) {
            viewModel.openCategory(categoryId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearPendingGame()
    }

    override fun onPause() {
        // Clearing the holder's navigator leaves tab navigation detached until onResume attaches
        // the same navigator again.
        navigatorHolder.currentNavigator = null
        val tag = binding.tabBar.selectedTabTag
        // Example: tag "PROMO_TAB_BAR_ITEM" stores R.id.promo, and any other tag stores -1, which
        // screenForTab maps to the all-games screen.
        currentTabId = when (tag) {
            "CASH_BACK_TAB_BAR_ITEM"  -> R.id.cash_back
            "PROMO_TAB_BAR_ITEM"      -> R.id.promo
            "FAVORITES_TAB_BAR_ITEM"  -> R.id.favorites
            "ALL_GAMES_TAB_BAR_ITEM"  -> R.id.all_games
            else -> -1
        }
        viewModel
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached after super.onResume and before the view model is asked to
        // open a pending game.
        navigatorHolder.attach(navigator)
        viewModel.openPendingGame()
    }

    /**
     * Maps a menu id to its screen; ids outside the four tabs, such as -1, fall back to the
     * all-games screen.
     */
    fun screenForTab(id: Int): FragmentScreen {
            return when (id) {
                R.id.all_games  -> {
                    bundleGameId
                    val screen = OneXGamesScreens.OneXGamesAllGamesScreen()
                    // A positive game id is reset to 0 after the screen is built, so later calls
                    // see 0.
                    if (bundleGameId > 0L) {
                        bundleGameId = 0L
                    }
                    screen
                }
                R.id.promo      -> {
                    val provider = appScreensProvider
                    bundlePromoScreen
                    provider.gamesScreens
                    val screen = GamesSectionScreens.OneXGamesPromoScreen()
                    // Any promo type other than UNKNOWN is reset to UNKNOWN once the screen is
                    // built.
                    if (bundlePromoScreen != OneXGamesPromoType.UNKNOWN) {
                        bundlePromoScreen = OneXGamesPromoType.UNKNOWN
                    }
                    screen
                }
                R.id.favorites  -> OneXGamesScreens.OneXGamesFavoritesScreen()
                R.id.cash_back  -> {
                    appScreensProvider
                    StubFragmentScreen()
                }
                else            -> OneXGamesScreens.OneXGamesAllGamesScreen()
            }
        }

    /**
     * Saves only currentTabId, which onPause has already set by the time state is saved.
     */
    override fun onSaveInstanceState(extras: Bundle) {
        extras.putInt("CURRENT", currentTabId)
    }

    override fun onStart() {
        super.onStart()
        // Balance reloads on every start, including returns from the background, not only on
        // creation.
        viewModel.loadBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            savedTabId = savedInstanceState.getInt("CURRENT")
        }
    }

}
