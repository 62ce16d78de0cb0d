/*
 * Shows four tagged tabs, gets its view model factory from the application's dependency map, and
 * lets a Cicerone AppNavigator swap tab screens into R.id.content_game through
 * childFragmentManager. onAttachHook must run before viewModel is read, because the viewModels
 * delegate reads the lateinit viewModelFactory. The navigator is set in onResume and removed in
 * onPause. onPause also turns the selected tab tag into a menu id, which onSaveInstanceState
 * stores under "CURRENT" and onViewCreated reads back into savedTabId.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens
import com.evvelio.games_section.impl.navigation.OneXGamesPromoScreen
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.melvorix.slots.navigation.StubFragmentScreen
import org.melvorix.slots.presentation.application.ApplicationLoader

// Reduced: the first-commit file is whole in pending/ beside this one. Left out, as no file holds
// their classes or tells what they do: the generated view-model graph (ProvidedInstance, ProviderBundle,
// DependencyProvider by index), GamesFeature and AppScreensProvider (gamesScreens), and the view
// model's openCategory, openPendingGame and clearPendingGame.

/**
 * The mini-games section: its bottom tab bar (all games, promo, favorites, cash back) over the
 * tabs' screens.
 */
class GamesBottomCategoryFragment :
    BaseFragment2(R.layout.fragment_games_bottom_category_fg) {

    lateinit var viewModelFactory: GamesViewModelFactory
    var savedTabId = 0

    private val viewModel: GamesBottomViewModel by viewModels { viewModelFactory }

    val binding by ViewBindingDelegates.viewBinding(this, FragmentGamesBottomCategoryFgBinding::bind)

    private val tabRouter by lazy { TabRouter() }
    /**
     * A Cicerone instance is created around tabRouter on first access, and only its navigator
     * holder is kept.
     */
    private val navigatorHolder by lazy { Cicerone.create(tabRouter).getNavigatorHolder() }
    /**
     * requireActivity() runs when this lazy is first read, in onResume, so the fragment is
     * attached by then.
     */
    private val navigator by lazy { com.github.terrakok.cicerone.androidx.AppNavigator(requireActivity(), R.id.content_game, childFragmentManager) }

    /**
     * Delegates keyed by string; the two var ones are reset in screenForTab.
     */
    private var bundleGameId by BundleLong("OPEN_GAME_KEY")
    private val bundleScreenIdToOpen by BundleInt("OPEN_SCREEN_KEY")
    private var bundlePromoScreen by BundleSerializable<PromoType>("OPEN_PROMO_KEY")
    private val categoryId by BundleInt("EXTRA_CATEGORY_ID_KEY")
    private val techWorksResult by BundleString("BUNDLE_TECH_WORKS_RESULT_KEY")
    private val webGameSessionUUID by BundleString("WEB_GAME_SESSION_UUID")

    /**
     * Menu id of the tab selected at the last onPause, or -1 before any pause or for an unknown
     * tag.
     */
    var currentTabId = -1

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Passing this fragment as lifecycle owner removes the listener when the fragment is
        // destroyed.
        childFragmentManager.setFragmentResultListener("CHANGE_BALANCE_TO_PRIMARY_KEY", this) { _, _ -> }
        // getString needs the fragment attached. Each lazy is forced at once by value, which gives
        // the fixed bar order all games, promo, favorites, cash back with the tags onPause
        // matches.
        val allGamesTab = lazy { TabBarTabModel(R.drawable.ic_glyph_games, "ALL_GAMES_TAB_BAR_ITEM", getString(R.string.all_games)) }
        val promoTab = lazy { TabBarTabModel(R.drawable.ic_glyph_promo_games, "PROMO_TAB_BAR_ITEM", getString(R.string.bonuses)) }
        val favoritesTab = lazy { TabBarTabModel(R.drawable.ic_glyph_favourite_active, "FAVORITES_TAB_BAR_ITEM", getString(R.string.favorites_name)) }
        val cashBackTab = lazy { TabBarTabModel(R.drawable.ic_glyph_cashback, "CASH_BACK_TAB_BAR_ITEM", getString(R.string.cashback)) }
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
        childFragmentManager.setFragmentResultListener("NAVIGATION_REQUEST_KEY", this) { _, _ -> }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        when {
            // The map is queried once for the check and again with !! for the instance. The get()
            // result is then cast, which throws if it is not OneXGamesDependencies.
            application is ApplicationLoader && application.dependencies[OneXGamesDependencies::class.java] != null -> {
                val dependencies = application.dependencies[OneXGamesDependencies::class.java]!!.get() as OneXGamesDependencies
                FragmentUtils.findRouter(this)
                // The factory gets a lambda that asks the dependencies for the view model.
                viewModelFactory = GamesViewModelFactory { dependencies.gamesBottomViewModel() }
            }

            else -> error("Can not find dependencies provider for $this")
        }
    }

    override fun onDataBound() {
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        // Collection runs only while the view lifecycle is at least STARTED, the flowWithLifecycle
        // default, and ends with the view's lifecycle scope.
        eventsOwner.lifecycleScope.launch {
            events.flowWithLifecycle(eventsOwner.lifecycle).collect { }
        }
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            state.flowWithLifecycle(stateOwner.lifecycle).collect { }
        }
    }

    override fun onPause() {
        // Cicerone keeps commands sent while no navigator is set and applies them once onResume
        // sets the navigator again.
        navigatorHolder.removeNavigator()
        val tag = binding.tabBar.selectedTabTag
        // Example: tag "FAVORITES_TAB_BAR_ITEM" stores R.id.favorites; any other tag stores -1,
        // which screenForTab maps to all games.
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
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Ids other than the four tab ids, including -1, fall back to the all-games screen.
     */
    fun screenForTab(id: Int): FragmentScreen {
            return when (id) {
                R.id.all_games  -> {
                    bundleGameId
                    val screen = OneXGamesScreens.OneXGamesAllGamesScreen()
                    // A positive game id is reset to 0 after the screen is built.
                    if (bundleGameId > 0L) {
                        bundleGameId = 0L
                    }
                    screen
                }
                R.id.promo      -> {
                    bundlePromoScreen
                    val screen = OneXGamesPromoScreen()
                    // A promo type other than UNKNOWN is reset to UNKNOWN after the screen is
                    // built.
                    if (bundlePromoScreen != PromoType.UNKNOWN) {
                        bundlePromoScreen = PromoType.UNKNOWN
                    }
                    screen
                }
                R.id.favorites  -> OneXGamesScreens.OneXGamesFavoritesScreen()
                R.id.cash_back  -> StubFragmentScreen()
                else            -> OneXGamesScreens.OneXGamesAllGamesScreen()
            }
        }

    override fun onSaveInstanceState(extras: Bundle) {
        // Only currentTabId is saved, and onPause has already set it by the time state is saved.
        extras.putInt("CURRENT", currentTabId)
    }

    override fun onStart() {
        super.onStart()
        // Balance reloads on every start, not only on creation.
        viewModel.loadBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            savedTabId = savedInstanceState.getInt("CURRENT")
        }
    }

}
