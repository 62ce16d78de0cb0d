/*
 * Hosts a game screen whose launch values are stored under string keys such as "URL" and
 * "GAME_ID". newInstance sets these values before the fragment is shown, and onAttachHook reads
 * them back to build the view model's arguments. onAttachHook must run before the view model is
 * used, because it fills the lateinit viewModelFactory and styleProvider from the application's
 * Entry dependency and throws when that dependency is absent. onViewReady allows free rotation,
 * registers the back and error-dialog handlers and sets the Compose content. The N override locks
 * portrait again, and the M override posts two close results to the activity's fragment manager.
 */
package app.core

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.xslots.client.R
import java.util.Collections

class AggregatorGameFragment : BaseFragment2(R.layout.aggregator_game_fragment) {

    /**
     * Assigned only in onAttachHook, so reading it earlier throws
     * UninitializedPropertyAccessException, as Kotlin lateinit does.
     */
    lateinit var viewModelFactory: ModelFactory
    /**
     * Taken from the Entry dependency in onAttachHook and bound by the same lateinit rule as
     * viewModelFactory.
     */
    lateinit var styleProvider: DialogStyleHelper

    private var url by PropertyDelegate("URL", 24)
    private var title by PropertyDelegate("TITLE", 24)
    private var lobbyUrl by PropertyDelegate("LOBBY_URL", 24)
    private var paymentEnabled by ScheduleOptions("PAYMENT_ENABLED", 3)
    private var balanceId by LongDelegate("BALANCE_ID")
    private var productId by LongDelegate("PRODUCT_ID")
    private var gameId by LongDelegate("GAME_ID")
    private var position by PreferenceDelegate("POSITION")
    private var screen by PropertyDelegate("SCREEN", 24)
    private var isAfterSearch by ScheduleOptions("IS_AFTER_SEARCH", 3)
    private var source by ParamsKeyDelegate<PartitionType>("SOURCE")

    private var gameMetricsUid by PropertyDelegate("GAME_UID", 24)

    private val viewBinding: AggregatorGameFragmentBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewClickBinder.BINDER
    )

    val viewModel: GameViewModel by FragmentViewModels.lazyViewModel(this, AggregatorGameFragmentAction(this, 0))

    override fun N() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.N()
    }

    override fun M() {
        requireActivity().supportFragmentManager.apply {
            // Both results carry an empty bundle, so listeners for these keys learn only that the
            // game closed. Both are posted before the base M runs.
            setFragmentResult("REQUEST_KEY_CLOSE_GAME", Bundles.empty())
            setFragmentResult("GAME_CLOSED_KEY", Bundles.empty())
        }
        super.M()
    }

    override fun setupInsets() {
        val rootView = requireView()
        val listener = FragmentInsetsListener(this, 3)
        WindowInsetsHelper.setOnApplyWindowInsetsListener(rootView, listener)
    }

    /**
     * The game may rotate freely while this fragment's view is shown; the lock is restored to
     * portrait in N.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so its lifetime follows this view rather
        // than the whole fragment.
        OnBackPressedHelper.addCallback(dispatcher, viewLifecycleOwner, SharedFragmentAction(this, 17))
        ErrorDialogHelper.setResultListener(this, "ERROR_DIALOG_KEY", AggregatorGameFragmentAction(this, 1))
        val composeView = viewBinding.composeView
        val composeOwner = FragmentComposeOwner(this)
        val screenContent = ComposeScreenContent(this, 9)
        ComposeViews.setContent(composeView, composeOwner, ComposableContent(screenContent, true, -436154246))
    }

    // Builds the view model factory from the dependencies registered in the application.
    override fun onAttachHook() {
        val application = requireActivity().application
        // The as? cast turns an Application that lacks HasComponentDependencies into null, which
        // falls through to the throw at the end instead of raising ClassCastException.
        val graph = application as? HasComponentDependencies
        if (graph != null) {
            // Looks up the provider registered under Entry::class.java and calls get(). A missing
            // key, or a value of another type, also ends at the throw.
            val dependencies = graph.dependencies()[Entry::class.java]?.get()
            val entry = dependencies as? Entry
            if (entry != null) {
                // Takes a snapshot of the delegated arguments at attach time, so later assignments
                // to these properties do not reach the view model.
                val args = AppInfo2Args(
                    title,
                    url,
                    lobbyUrl,
                    paymentEnabled,
                    balanceId,
                    productId,
                    gameId,
                    source,
                    position,
                    screen,
                    isAfterSearch
                )
                // Dagger's InstanceFactory wraps an already built object as a provider that
                // returns that same object on every get().
                val argsProvider = dagger.internal.InstanceFactory.create(args)
                val resourceProvider = dagger.internal.InstanceFactory.create(entry.resourceProvider)
                val balanceInteractor = dagger.internal.InstanceFactory.create(entry.balanceInteractor)
                val errorHandler = dagger.internal.InstanceFactory.create(entry.errorHandler)
                val userManager = UserManagerProvider(entry.userManager, 2)
                val gameAnalytics = dagger.internal.InstanceFactory.create(entry.gameAnalytics)
                val launcherPreferences = dagger.internal.InstanceFactory.create(entry.launcherPreferences)
                val profileRepository = dagger.internal.InstanceFactory.create(entry.profileRepository)
                val profileProvider = MappedProvider(profileRepository, 17)
                val secondCoreProvider = CoreComponentProvider(entry.coreComponent, 1)
                val firstCoreProvider = CoreComponentProvider(entry.coreComponent, 0)
                // singletonMap is immutable and has one key, so the factory knows exactly one view
                // model class, AggregatorGameViewModel.
                val factories = Collections.singletonMap(
                    AggregatorGameViewModel::class.java,
                    AggregatorGameViewModelProvider(
                        argsProvider,
                        resourceProvider,
                        balanceInteractor,
                        errorHandler,
                        userManager,
                        gameAnalytics,
                        launcherPreferences,
                        profileProvider,
                        secondCoreProvider,
                        firstCoreProvider,
                        userManager,
                        1
                    )
                )
                viewModelFactory = ModelFactory(factories)
                styleProvider = entry.styleHelper
                // Returning here is the only way to skip the throw below.
                return
            }
        }
        // Reached when the application lacks HasComponentDependencies or holds no usable Entry.
        // The message names Entry::class.java.
        Throwables.illegalState(Outlines.dependencyMessage(Entry::class.java, "Cannot create dependency "))
    }

    override fun applyStatusBarStyle() {
        val window = requireActivity().window
        // Both colour arguments use R.attr.uikitStaticBlack, resolved against the theme of
        // requireContext().
        FragmentUtils.applySystemBarColors(
            window,
            requireContext(),
            R.attr.uikitStaticBlack,
            R.attr.uikitStaticBlack,
            true
        )
    }

    companion object {
        /**
         * Builds the fragment with the no-argument constructor and assigns each launch value
         * through its delegate, for onAttachHook to read later. gameMetricsUid is not set here.
         */
        fun newInstance(
            url: String,
            title: String,
            paymentEnabled: Boolean,
            lobbyUrl: String,
            balanceId: Long,
            productId: Long,
            gameId: Long,
            source: PartitionType,
            position: Int,
            screen: String,
            isAfterSearch: Boolean
        ) = AggregatorGameFragment().apply {
            this.url = url
            this.title = title
            this.paymentEnabled = paymentEnabled
            this.lobbyUrl = lobbyUrl
            this.balanceId = balanceId
            this.gameId = gameId
            this.productId = productId
            this.source = source
            this.position = position
            this.screen = screen
            this.isAfterSearch = isAfterSearch
        }
    }

}
