package app.core

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/**
 * Lists jackpot categories, each with its games; the view model and dependencies are set up before
 * the view is ready.
 */
class JackpotCasinoFragment : BaseFragment2(R.layout.fragment_jackpot_casino) {
    lateinit var viewModelFactory: FragmentViewModelFactory
    lateinit var casinoGameFragmentDelegate: ShortcutHelper

    val viewModelDelegate: LazyViewModel

    /**
     * The view model store and extras both come from one lazily resolved owner, so both use the
     * same store.
     */
    init {
        val factoryProducer = JackpotCallback(this, 1)
        val ownerProducer = FragmentOwnerProducer(this, 7)
        // NONE thread safety suffices because the owner is resolved only on the main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerProducer(ownerProducer, 9))
        val storeProducer = OwnerStoreProducer(owner, 25)
        val extrasProducer = OwnerStoreProducer(owner, 27)
        viewModelDelegate = LazyViewModel(JackpotViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    val bindingDelegate = FragmentExt.viewBinding(this, JackpotBindingInflater.INSTANCE)
    val adapterDelegate = lazy(JackpotCallback(this, 2))

    /**
     * Drops the adapter before the view is destroyed so the RecyclerView does not keep the old
     * adapter and its views alive.
     */
    override fun N() {
        getBinding75().recyclerView.adapter = null
        super.N()
    }

    /**
     * Hides the keyboard before pausing so it does not stay open over the next screen.
     */
    override fun Q() {
        KeyboardHelper.hideKeyboard(this)
        super.Q()
    }

    override fun onViewReady(bundle: Bundle?) {
        NavigationBars.setNavigationListener(getBinding75().navigationBar, JackpotCallback(this, 0))
        val navigationBar: DsNavigationBar = getBinding75().navigationBar
        val searchIconColor = ColorProvider(24)
        // Adds a single search button to the navigation bar; its clicks go to the listener set
        // just below.
        navigationBar.setNavigationBarButtons(
            listOf(
                ButtonStyleMapper("BUTTON_SEARCH", R.drawable.ic_glyph_search, searchIconColor, true, 1008)
            )
        )
        getBinding75().navigationBar.setOnNavigationButtonClick(FragmentClickListener(this, 12))
        // Binds game actions limited to the slots and live-casino category.
        casinoGameFragmentDelegate.bind(
            this,
            getViewModel().casinoGameActions,
            CasinoCategory.SLOTS_AND_LIVECASINO.categoryId()
        )
        val recyclerView: RecyclerView = getBinding75().recyclerView
        val context = r()
        recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding75().recyclerView.adapter = adapterDelegate.value as JackpotAdapter
    }

    /**
     * Pulls the fragment's component from the application; if the application does not provide
     * JackpotDependencies, this fails before any field is used.
     */
    override fun onAttachHook() {
        val application = Z().application
        val dependenciesHolder = application as? HasComponentDependencies
        if (dependenciesHolder != null) {
            val provider = dependenciesHolder.dependencies()[JackpotDependencies::class.java] as DependencyProvider?
            val dependencies = provider?.get() as ComponentDependencies?
            val jackpotDependencies = dependencies as? JackpotDependencies
            if (jackpotDependencies != null) {
                val component = jackpotDependencies.create(
                    FragmentRouting.router(this),
                    GameFilterParams(0L, 0, 0L, 0L, null, null, 0L, 0L, null, 511)
                )
                viewModelFactory = component.viewModelFactory()
                casinoGameFragmentDelegate = component.casinoGameFragmentDelegate()
                return
            }
        }
        IllegalStates.fail(ClassNames.describe(JackpotDependencies::class.java, "Cannot create dependency "))
    }

    /**
     * Starts three collectors tied to the view lifecycle, so they stop when the view is destroyed
     * and do not outlive it.
     */
    override fun onDataBound() {
        val jackpotDataState = getViewModel().jackpotDataState
        val jackpotDataAction = MethodReferenceAction(
            2,
            this,
            JackpotCasinoFragment::class.java,
            "loadStateGetCasinoJackpotData",
            "loadStateGetCasinoJackpotData(Lcom/evvelio/casino/presentation/jackpot/JackpotViewModel\$LoadStateGetCasinoJackpotData;)V",
            4,
            28
        )
        val firstOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(firstOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(jackpotDataState, firstOwner, jackpotDataAction, null, 0.toShort()),
            3
        )
        val filteredState = getViewModel().filteredByJackpotState
        val filteredStateAction = SuspendAction(
            2,
            this,
            JackpotCasinoFragment::class.java,
            "loadStateGetFilteredByJackpot",
            "loadStateGetFilteredByJackpot(Lcom/evvelio/casino/presentation/jackpot/JackpotViewModel\$LoadStateGetFilteredByJackpot;)V",
            4,
            0
        )
        val secondOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(secondOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(filteredState, secondOwner, filteredStateAction, null),
            3
        )
        // The events stream goes to the same handler as the filtered state; the last numeric
        // argument tells the two references apart.
        val filteredEvents = getViewModel().filteredByJackpotEvents
        val filteredEventsAction = SuspendAction(
            2,
            this,
            JackpotCasinoFragment::class.java,
            "loadStateGetFilteredByJackpot",
            "loadStateGetFilteredByJackpot(Lcom/evvelio/casino/presentation/jackpot/JackpotViewModel\$LoadStateGetFilteredByJackpot;)V",
            4,
            1
        )
        val thirdOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(thirdOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(filteredEvents, thirdOwner, filteredEventsAction, null, 0.toByte()),
            3
        )
    }

    /**
     * The binding is valid only while the view exists; calling this after the view is destroyed is
     * not supported.
     */
    fun getBinding75(): JackpotCasinoBinding {
        val property = propertyDelegates[0]
        val binding = bindingDelegate.getValue(property, this)
        return binding as JackpotCasinoBinding
    }

    fun getViewModel(): JackpotViewModel {
        return viewModelDelegate.value as JackpotViewModel
    }

    fun setLoading(isLoading: Boolean) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        getBinding75().progress.visibility = if (isLoading) 0 else 8
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(FragmentBindingProperty(0, JackpotCasinoFragment::class.java, "binding", "getBinding()Lcom/evvelio/casino/databinding/FragmentJackpotCasinoBinding;"))

        /**
         * Loading shows the progress bar; Error only hides it; Idle changes nothing; any other
         * state reports an unmatched branch.
         */
        @JvmStatic
        fun handleState(
            receiver: JackpotCasinoFragment,
            loadState: MarkerInterface7
        ) {
            if (loadState == JackpotState.Loading) {
                receiver.setLoading(true)
                return
            }
            if (loadState is Loaded) {
                receiver.setLoading(false)
                val categories = loadState.categories
                var totalItemsCount = 0
                // Example: categories with 3 and 5 games give a subtitle count of 8.
                for (pair in categories) {
                    totalItemsCount += (pair.second as List<*>).size
                }
                val navigationBar: DsNavigationBar = receiver.getBinding75().navigationBar
                val subtitle = receiver.w(R.string.total_games_count_slots, totalItemsCount)
                navigationBar.setSubTitle(subtitle)
                (receiver.adapterDelegate.value as JackpotAdapter).setItems(categories)
                val empty = categories.isEmpty()
                // The empty view shows only when there are no categories at all; categories with
                // no games still count as content.
                receiver.getBinding75().emptyState.emptyView.visibility = if (!empty) 8 else 0
                return
            }
            if (loadState == JackpotState.Error) {
                receiver.setLoading(false)
                return
            }
            if (loadState == JackpotState.Idle) {
                return
            }
            ErrorReporter.noWhenBranchMatched()
        }
    }
}
