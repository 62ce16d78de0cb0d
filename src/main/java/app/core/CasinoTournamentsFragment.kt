/*
 * Shows the tournaments list in a recycler view: a two-span grid on tablets, a vertical list
 * otherwise. onAttachHook must run first, because it sets the lateinit factory that the lazy view
 * model reads. That factory builds the view model from the application graph plus this fragment's
 * router. Tournaments load when the view is created and again on each resume. onDataBound collects
 * places, items, dialog events and placeholder config while the view lives, swapping between the
 * list and the placeholder.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader
import kotlin.reflect.KClass
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class CasinoTournamentsFragment :
    BaseFragment2(R.layout.fragment_casino_tournaments) {

    /** The view model's factory, set in onAttachHook from the root graph, before the view model is read. */
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    /**
     * Read only through the binding getter, which passes the reference at delegates[0].
     */
    private val bindingDelegate: ReadOnlyProperty<androidx.fragment.app.Fragment, FragmentCasinoTournamentsBinding> =
        ViewBindingDelegates.viewBinding(this, FragmentCasinoTournamentsBinding::bind)
    private val viewModelDelegate: ViewModelLazy<TournamentsViewModel>
    private val bannerIdStorage: FragmentArgument<Long>
    private val adapterLazy: Lazy<ItemsAdapter>

    override fun shouldShowNavBar(): Boolean = true

    /**
     * The producers capture lambdas instead of values, so the lateinit factory is read only when
     * the view model is first created. Reading it here would throw
     * UninitializedPropertyAccessException.
     */
    init {
        val factoryProducer = { viewModelFactory }
        val ownerProducer = { this }
        val storeOwnerProducer = { ownerProducer() }
        val lazyMode = LazyThreadSafetyMode.NONE
        // The owner is this fragment, so the view model lives in the fragment's own store, not the
        // activity's.
        val owner = lazy(lazyMode, storeOwnerProducer)

        val viewModelClass: KClass<TournamentsViewModel> = TournamentsViewModel::class
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = { owner.value.defaultViewModelCreationExtras }
        val viewModelFactory = factoryProducer
        val viewModel: ViewModelLazy<TournamentsViewModel> =
            ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer)

        viewModelDelegate = viewModel
        bannerIdStorage = FragmentArgument("BANNER_ITEM", 0L)
        // A guest's take-part opens the sign-in screen (the first commit's AuthRequiredEvent), as the tournament screen's link does.
        adapterLazy = lazy(lazyMode) {
            // A tap on an item opens its tournament. The take-part action calls participate when
            // the session is authorized, and otherwise sends LoginCommand through the graph's
            // router.
            ItemsAdapter({ this@CasinoTournamentsFragment.viewModel.openTournament(it) }) {
                val graph = ApplicationLoader.instance.appComponent()
                if (graph.session.isAuthorized) this@CasinoTournamentsFragment.viewModel.participate(it) else graph.cicerone.router.processCommand(EventNames, LoginCommand)
            }
        }
    }

    val binding: FragmentCasinoTournamentsBinding
        get() = bindingDelegate.getValue(this, delegates[0])

    /**
     * Reads and writes the "BANNER_ITEM" argument through the reference at delegates[1], and
     * yields 0 when unset.
     */
    var bannerIdToOpen: Long
        get() = bannerIdStorage.getValue(this, delegates[1])
        set(value) = bannerIdStorage.setValue(this, delegates[1], value)

    val viewModel: TournamentsViewModel
        get() = viewModelDelegate.value

    override fun onDestroyView() {
        // The lazily held adapter outlives the view, so it is detached before the hierarchy is
        // torn down and re-attached in onViewReady.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A resume reloads as well, so coming back to the screen refreshes the list.
        viewModel.loadTournaments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadTournaments()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        val hostContext = requireContext()
        // This one resource flag chooses both the layout manager and the decoration.
        val isTablet = hostContext.resources.getBoolean(R.bool.isTablet)
        recyclerView.run {
            itemAnimator = null
            setHasFixedSize(true)
            adapter = adapterLazy.value
            // The span lookup decides how many of the two columns each item takes.
            val manager = if (isTablet) GridLayoutManager(context, 2).apply {
                spanSizeLookup = TournamentSpanLookup(this@CasinoTournamentsFragment, 1)
            } else {
                LinearLayoutManager(context)
            }
            layoutManager = manager

            val spacing = resources.getDimensionPixelOffset(R.dimen.space_16)
            val decoration = if (isTablet) {
                GridSpacingDecoration(dimen = spacing)
            } else {
                // The list uses the same 16-unit gap between items and as bottom padding.
                SpacingDecoration(spacing = spacing, bottom = spacing, orientation = LinearLayoutManager.VERTICAL)
            }
            addItemDecoration(decoration)
            return
        }
    }

    override fun onAttachHook() {
        // All tournaments, read through the root graph's repository.
        ApplicationLoader.instance.appComponent().run {
            // The factory is lateinit, so it must be set here before any view code reads the view model.
            this@CasinoTournamentsFragment.viewModelFactory = viewModelFactory {
                // The initializer runs when the view model is first requested, so the router is
                // looked up from this fragment at that moment.
                initializer {
                    // A tapped tournament opens in the tab, through the tab's router.
                    TournamentsViewModel(null, tournamentsRepository, LottieConfigurator(), dispatchers,
                        TournamentsNavigator { AuthLoginViewModelFactory.LOGIN_CONFIG }, FragmentUtils.findRouter(this@CasinoTournamentsFragment), resourceProvider)
                }
            }
        }
    }

    /**
     * Each collection runs in the view lifecycle's scope and stops when the view is destroyed.
     */
    override fun onDataBound() {
        val places = viewModel.places
        val eventsOwner = viewLifecycleOwner
        val eventsLifecycle = eventsOwner.lifecycle
        eventsLifecycle.coroutineScope.launch {
            places.collect { adapterLazy.value.setPlaces(it) }
        }

        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        val stateLifecycle = stateOwner.lifecycle
        stateLifecycle.coroutineScope.launch {
            // A null state is passed as an empty list, so the adapter is cleared instead of
            // keeping old items.
            state.collect { adapterLazy.value.setItems(it.orEmpty()) }
        }

        // The enrolment's answer (the tournament screen's dialogs).
        viewModel.events.observeWithLifecycle(this) { dialog ->
            ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
                DialogFields(dialog.title, dialog.message, dialog.positiveButtonText, alertType = dialog.alertType),
                childFragmentManager
            )
        }

        val commands = viewModel.placeholder
        val commandsOwner = viewLifecycleOwner
        val commandsLifecycle = commandsOwner.lifecycle
        commandsLifecycle.coroutineScope.launch {
            // The placeholder (its message, and after an error its try-again button) shows instead of the list while there is one.
            commands.collect { config ->
                binding.recyclerView.visibility = if (config == null) View.VISIBLE else View.GONE
                // A null config shows the list and hides the placeholder; any non-null config
                // hides the list, shows the placeholder and configures it.
                binding.placeholderView.visibility = if (config == null) View.GONE else View.VISIBLE
                if (config != null) binding.placeholderView.configure(config)
            }
        }
    }

    companion object {
        /**
         * The order matters: index 0 must be binding and index 1 bannerIdToOpen, as the getters
         * index into this array.
         */
        val delegates: Array<KProperty<*>> = arrayOf(
            CasinoTournamentsFragment::binding,
            CasinoTournamentsFragment::bannerIdToOpen,
        )
    }
}
