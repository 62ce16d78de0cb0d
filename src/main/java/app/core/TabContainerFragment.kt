package app.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Replace
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ApplicationActivity

class TabContainerFragment :
    BaseFragment2(R.layout.fragment_tab_container),
    BackHandler,
    RouterProvider {
    @Inject
    lateinit var ciceroneHolder: FragmentScreenRegistry

    @Inject
    lateinit var routerHolder: AnalyticsLogger2

    @Inject
    lateinit var rootRouterHolder: RootRouterHolder

    /** The tab roots, by category; [AppNavigator] reads it before it checks a forward. */
    lateinit var rootScreenChecker: TabScreens

    /** Reports each screen the tab shows ([AppNavigator.prepareTransaction]). */
    lateinit var analyticsTracker: AnalyticsTracker

    var screenTag: String by BundleString(ARG_SCREEN_TAG, 24)
    private var restoredFragment: Boolean by ScheduleOptions(ARG_RESTORED_FRAGMENT, 3)

    /**
     * Unsynchronized lazy, read only on the main thread. The tab's constant (categories compare by
     * reference): the shown tab's, which the main screen makes this container for, else its tab of
     * that name.
     */
    val screenKey by lazy(LazyThreadSafetyMode.NONE) {
        (requireParentFragment() as MainFragment).viewModel.run { navCommandState.value.screenType.takeIf { it.name == screenTag } ?: tabOf(GameCategory(screenTag)) }
    }

    override fun shouldShowNavBar(): Boolean = true

    override fun setupInsets() {
        // no op
    }

    override fun applyStatusBarStyle() {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so that any use of cicerone() during creation already
        // sees whether this is a restore; a restored instance passes false and is not treated as
        // new.
        restoredFragment = savedInstanceState != null

        super.onCreate(savedInstanceState)

        childFragmentManager.addOnBackStackChangedListener { updateNavBarVisibility() }
    }

    override fun onDestroyView() {
        // Removes the navigator so commands issued while the view is gone wait for the next one
        // instead of reaching a destroyed view.
        cicerone().getNavigatorHolder().removeNavigator()
        super.onDestroyView()
    }

    private val navigator by lazy {
        AppNavigator(this, requireActivity(), childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Attached on every resume, so the tab that comes to the front is the one bound under
        // TabKey.
        rootRouterHolder.register(
            TabKey,
            cicerone().router as TabRouter
        )
        cicerone().getNavigatorHolder()
            .setNavigator(navigator)
        // The registry replays a tab's root only when it makes the tab's router, which outlives a main screen: after a
        // sign-in on screen the root had gone to the first main screen's container. Once the router's commands have run
        // (Cicerone posts them to the main looper), a fresh container that still shows nothing shows the root itself.
        Handler(Looper.getMainLooper()).post {
            if (!isResumed || restoredFragment) return@post
            childFragmentManager.executePendingTransactions()
            if (childFragmentManager.findFragmentById(R.id.container) == null) {
                rootScreenChecker.createScreen(screenKey)?.let { navigator.applyCommands(arrayOf(Replace(it))) }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.container) as? BackHandler
        // A null or non-BackHandler child counts as not handling back itself, so the tab router
        // takes over.
        if (currentFragment?.onBackPressed() ?: true) {
            // With an empty child back stack, returns true and dispatches nothing.
            if (childFragmentManager.backStackEntryCount == 0) {
                return true
            }
            val router = getRouter()
            val entries = CopyOnWriteArrayList<EventEntry>()
            entries.add(EventEntry(EventNames, BackCommand))
            for (entry in entries) {
                router.processCommand(entry.name, entry.command)
            }
        }
        return false
    }

    override fun getRouter(): TabRouter =
        cicerone().router as TabRouter

    override fun onAttachHook() {
        val appComponent = ApplicationLoader.instance.appComponent
        ciceroneHolder = appComponent.fragmentScreenRegistry
        rootRouterHolder = appComponent.rootRouterHolder
        rootScreenChecker = appComponent.fragmentScreenRegistry.screenFactory
        analyticsTracker = appComponent.analyticsTracker
    }

    /**
     * The second argument is true only on a fresh creation, never after state restore, so a
     * recreated tab keeps its existing router.
     */
    fun cicerone() = ciceroneHolder.resolveScreen(screenKey, !restoredFragment)

    fun updateNavBarVisibility() {
        val currentFragment: Fragment? = childFragmentManager.findFragmentById(R.id.container)
        (currentFragment as? BaseFragment2)?.let { fragment ->
            (activity as? ApplicationActivity)?.let { applicationActivity ->
                val navBarHolder = applicationActivity.navBarHolder
                val showNavBar = fragment.shouldShowNavBar()
                // Only the visibility flag changes; the current offset is carried over unchanged.
                navBarHolder.state.update { NavBarState(showNavBar, it.offset) }
            }
        }
    }

    companion object {
        private const val ARG_SCREEN_TAG = "ARG_SCREEN_TAG"
        private const val ARG_RESTORED_FRAGMENT = "ARG_RESTORED_FRAGMENT"
    }
}
