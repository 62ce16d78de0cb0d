/*
 * Shows the tournaments list in a recycler view: a two-span grid on tablets, a vertical list
 * otherwise. onAttachHook pulls the navigator and analytics from the application's dependency
 * registry before any view exists. onViewCreated starts a pipeline over the view model's
 * tournament source on its io dispatcher, asks it to load and registers a dialog result listener.
 * onDataBound then collects events, state and commands while the view lives. Tournaments are also
 * reloaded on every resume.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class CasinoTournamentsFragment :
    BaseFragment(layoutResId = R.layout.fragment_casino_tournaments) {

    lateinit var navigator: TournamentsNavigator
    /**
     * Built from the generated bind function and read only through the binding getter, which
     * passes the property reference at delegates[0].
     */
    private val bindingDelegate: ViewBindingDelegate<FragmentCasinoTournamentsBinding> =
        viewBinding(FragmentCasinoTournamentsBinding::bind)
    private val viewModelDelegate: ViewModelLazy<PrizeViewModel>
    lateinit var analytics: DialogStyleHelper
    /**
     * Backed by the fragment argument "BANNER_ITEM", which reads as 0 when the argument is absent.
     */
    private val bannerIdStorage: FragmentArgument<Long>
    private val adapterLazy: Lazy<ItemsAdapter>

    override val shouldShowNavBar: Boolean
        get() = true

    /**
     * Nothing is created here: the owner, store and extras producers are wrapped in a
     * ViewModelLazy, so the view model is built on the first read of viewModel. The owner lazy
     * uses NONE mode, so it must only be touched from the main thread.
     */
    init {
        val factoryProducer = ViewModelLambda(this, 1)
        val ownerProducer = OwnerProducerLambda(this, 26)
        val storeOwnerProducer = OwnerProducerLambda(ownerProducer, 27)
        val lazyMode = LazyThreadSafetyMode.NONE
        val owner = lazy(lazyMode, storeOwnerProducer)

        val viewModelClass: KClass<PrizeViewModel> = PrizeViewModel::class
        val storeProducer = StoreProducerLambda(owner, 14)
        val extrasProducer = StoreProducerLambda(owner, 15)
        val viewModelFactory = factoryProducer
        val viewModel: ViewModelLazy<PrizeViewModel> =
            ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer)

        viewModelDelegate = viewModel
        bannerIdStorage = FragmentArgument("BANNER_ITEM", 0L)
        adapterLazy = lazy(lazyMode, ViewModelLambda(this, 2))
    }

    /**
     * The cast relies on delegates[0] being the binding reference, so the companion array must
     * keep binding first.
     */
    val binding: FragmentCasinoTournamentsBinding
        get() = bindingDelegate.getValue(this, delegates[0]) as FragmentCasinoTournamentsBinding

    val viewModel: PrizeViewModel
        get() = viewModelDelegate.value

    override fun onDestroyView() {
        // The adapter lives in the fragment's lazy and outlives the view, so it is detached before
        // the view hierarchy goes. The next view then re-attaches the same adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refreshes the list, not only the first
        // display.
        viewModel.loadTournaments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prizeViewModel = viewModel
        // Observes the source and keeps a slice of it, transforms each value with a state
        // collector, and launches the result on the view model's scope with the io dispatcher.
        // Failures go to the view model's onError.
        val tournaments = CoroutineAwait.slice(CoroutineAwait.prepare(prizeViewModel.tournamentsSource.observe()), 1)
        val stateCollector = StateCollectorLambda2(prizeViewModel, null, 15)
        val flowTransform = FlowTransform(tournaments, stateCollector, 3)
        val scope = ScopeProvider.of(prizeViewModel)
        val workScope = ScopeActiveChecker.combine(scope, prizeViewModel.dispatchers.io())
        CoroutineLauncher2.launchSafely(flowTransform, workScope,
            BranchCollector(2, prizeViewModel, PrizeViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 4, 8)
        )
        viewModel.loadTournaments()
        // Dialog results posted under "DIALOG_REQUEST_KEY" are delivered to this fragment through
        // the listener registered here.
        ResultListeners.register(this, "DIALOG_REQUEST_KEY", ViewModelLambda(this, 0))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        val hostContext = requireContext()
        // The isTablet resource boolean alone decides both the layout manager and the item
        // decoration below.
        val isTablet = hostContext.resources.getBoolean(R.bool.isTablet)
        recyclerView.run {
            // Change animations are off, and the recycler's size is declared independent of its
            // contents.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = adapterLazy.value
            // On tablets there are two columns, and the span lookup decides how many columns each
            // item takes.
            val manager = if (isTablet) GridLayoutManager(context, 2).apply {
                spanSizeLookup = TournamentSpanLookup(this@CasinoTournamentsFragment, 1)
            } else {
                LinearLayoutManager(context)
            }
            layoutManager = manager

            // The same space_16 offset is used for the grid gaps, and for both the list gap and
            // its bottom padding.
            val spacing = resources.getDimensionPixelOffset(R.dimen.space_16)
            val decoration = if (isTablet) {
                GridSpacingDecoration(dimen = spacing)
            } else {
                SpacingDecoration(spacing = spacing, bottom = spacing, orientation = 1)
            }
            addItemDecoration(decoration)
            return
        }
    }

    override fun onAttachHook() {
        // The application must implement ApplicationComponentProvider and have
        // CasinoTournamentsDependencies registered. Otherwise checkNotNull throws
        // IllegalStateException with the message below, and the lateinit fields stay unset.
        val dependency = (requireActivity().application as? ApplicationComponentProvider)?.dependencies()
            ?.get(CasinoTournamentsDependencies::class.java) as Dependency<*>?
        checkNotNull(dependency?.get() as? CasinoTournamentsDependencies) {
            "Cannot create dependency ${CasinoTournamentsDependencies::class.java}"
        }.create(scopeOf(this)).run {
            this@CasinoTournamentsFragment.navigator =
                (navigatorFactory as ProvidedInstance).value as TournamentsNavigator
            this@CasinoTournamentsFragment.analytics = contextProvider as DialogStyleHelper
        }
    }

    /**
     * All three flows are collected in the view lifecycle's coroutine scope, so each collection is
     * cancelled when the view is destroyed and restarted on the next onDataBound.
     */
    override fun onDataBound() {
        val events = viewModel.events
        val eventsCollector = DialogStateCollector(this, null, 0)
        val lifecycleState = Lifecycle.State.DESTROYED
        val eventsOwner = viewLifecycleOwner
        val eventsLifecycle = eventsOwner.lifecycle
        eventsLifecycle.coroutineScope.launch(
            block = FlowCollectorLambda(events, eventsOwner, eventsCollector, null)
        )

        val state = viewModel.state
        val stateCollector = DialogStateCollector(this, null, 1)
        val stateOwner = viewLifecycleOwner
        val stateLifecycle = stateOwner.lifecycle
        stateLifecycle.coroutineScope.launch(
            block = FlowCollectorLambda(state, stateOwner, stateCollector, null)
        )

        val commands = viewModel.commands
        val commandsCollector = DialogStateCollector(this, null, 2)
        val commandsOwner = viewLifecycleOwner
        val commandsLifecycle = commandsOwner.lifecycle
        commandsLifecycle.coroutineScope.launch(
            block = FlowCollectorLambda(commands, commandsOwner, commandsCollector, null)
        )
    }

    companion object {
        /**
         * These references are passed as the KProperty argument to the delegates: index 0 is
         * binding and index 1 is bannerIdToOpen.
         */
        val delegates: Array<KProperty<*>> = arrayOf(
            PropertyRef(
                0,
                CasinoTournamentsFragment::class.java,
                "binding",
                "getBinding()Lcom/evvelio/aggregator/impl/databinding/FragmentCasinoTournamentsBinding;"
            ),
            PropertyRef2(
                0,
                CasinoTournamentsFragment::class.java,
                "bannerIdToOpen",
                "getBannerIdToOpen()J"
            )
        )
    }
}
