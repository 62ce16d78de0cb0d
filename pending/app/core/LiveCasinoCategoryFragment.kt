/*
 * Sets up a live casino category screen. inject() resolves CasinoDependency from the application
 * and builds it from the fragment and its arguments, filling viewModelFactory and
 * casinoGameFragmentDelegate. onInitView wires the toolbar, the paging load-state listener, item
 * clicks and an item decoration fed by the view model's scroll flow. onObserveData collects
 * loadingState into handleGamesSlotsState. inject() must finish before onInitView and before the
 * view model is first read, since reading either lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.xslots.client.R
import kotlinx.coroutines.launch

class LiveCasinoCategoryFragment : BaseFragment2(R.layout.fragment_slots_category) {

    /**
     * Set only inside inject(). The view model's factory producer depends on it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var casinoGameFragmentDelegate: CasinoGameDelegate

    /**
     * Stays null until onInitView stores a decoration, so onDestroyView skips the removal if setup
     * never ran.
     */
    var itemDecoration: CategoryItemDecoration? = null

    override val toolbarEnabled = true

    /**
     * Created lazily on first access, which here is onInitView reading partitionFilter.
     */
    private val viewModel: LiveCasinoCategoryViewModel by viewModels(
        factoryProducer = CategoryFragmentAction(this, 2)
    )
    private val binding by viewBinding(FragmentSlotsCategoryBinding::bind)
    /**
     * The argument delegates read their keys from the companion constants. The game and category
     * ids default to 0.
     */
    private val gameIdArg by LongArgument(SLOTS_GAME_ID, 0L)
    private val categoryIdArg by IntArgument(SLOTS_CATEGORY_ID, 0)
    private val categoryNameArg by StringArgument(SLOTS_CATEGORY_NAME)
    private val launchSourceArg by StringArgument(SLOTS_LAUNCH_SOURCE)

    override fun onDestroyView() {
        // Hands back the same instance that onInitView passed to recycler.j.
        itemDecoration?.let { binding.recycler.j0(it) }
        // Clearing the adapter before super.onDestroyView keeps the recycler from holding it past
        // the view.
        binding.recycler.setAdapter(null)

        super.onDestroyView()
    }

    override fun inject() {
        val application = requireActivity().application
        (application as? ApplicationComponentProvider)
            ?.getDependencies()
            ?.get(CasinoDependency::class.java)
            ?.get()
            ?.let { it as? CasinoDependency }
            ?.apply {
                val conversionInfo = RulesStoreFactory.forFragment(this@LiveCasinoCategoryFragment)

                val args = CasinoArgs(
                    categoryId = categoryIdArg,
                    gameId = gameIdArg,
                    screenType = launchSourceArg
                )

                // The built result supplies both lateinit fields, so the dependency must be
                // resolvable whenever this screen is created.
                val result = create(conversionInfo, args)

                viewModelFactory = result.viewModelFactory()
                casinoGameFragmentDelegate = result.gameDelegate()
            }
            ?: CoroutineErrors.illegalState(
                BlockstackPhotoState.buildClassName(
                    CasinoDependency::class.java,
                    "Cannot create dependency "
                )
            )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.showSelectorDialog(
            this,
            viewModel.partitionFilter,
            LiveCasinoPartition.LIVE_CASINO.id
        )

        binding.toolbar.setTitle(getString(R.string.bottom_label_live_slots))

        // An empty category name, for example "" from an absent argument, falls back to the
        // all_slots string.
        binding.toolbar.setSubTitle(categoryNameArg.takeIf { it.isNotEmpty() } ?: getString(R.string.all_slots))

        binding.toolbar.setNavigationBarButtons(
            listOf(
                NavigationBarButtonModel(
                    R.drawable.ic_filter,
                    "FILTERS_BUTTON",
                    CategoryFragmentAction(this, 0)
                )
            )
        )

        binding.toolbar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext()))
        )

        binding.toolbar.setOnBackClickListener(CategoryFragmentAction(this, 1))

        val pagingAdapter = binding.recycler.pagingAdapter
        // The load-state listener is attached only when the recycler exposes a paging adapter.
        if (pagingAdapter != null) {
            pagingAdapter.addLoadStateListener(AdapterStateListener(25, pagingAdapter, this))
        }

        binding.recycler.setOnItemClickListener(CategoryClickListener(this, 0))

        binding.recycler.setOnActionIconClickListener(CategoryClickListener(this, 1))

        val recycler = binding.recycler
        // The decoration is keyed by the fragment's class name, the live partition key and the
        // category id as text. For example, category 7 gives "7".
        val decoration = CategoryItemDecoration(
            LiveCasinoCategoryFragment::class.java.simpleName,
            LivePartitionScreen.LIVE.key,
            categoryIdArg.toString(),
            viewModel.scrollFlow,
            CategoryFragmentCallback(this, 0)
        )
        recycler.j(decoration)
        // Kept so that onDestroyView can pass the same decoration to j0.
        itemDecoration = decoration
    }

    override fun onObserveData() {
        val loadingState = viewModel.loadingState
        // A reference to handleGamesSlotsState, called with each loading state the flow emits.
        val handler = SuspendFunctionReference(
            2,
            this,
            LiveCasinoCategoryFragment::class.java,
            "handleGamesSlotsState",
            "handleGamesSlotsState(Lcom/evvelio/casino/presentation/live_casino/LiveCasinoCategoryViewModel\$GamesState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            8
        )
        val owner = ViewLifecycle.ownerOf(this)
        // Collection runs in the view lifecycle's coroutine scope, which is cancelled when that
        // lifecycle is destroyed.
        owner.lifecycle.coroutineScope.launch(block = LifecycleFlowCollector(loadingState, owner, handler, null))
    }

    companion object {
        private const val SLOTS_LAUNCH_SOURCE: String = "SLOTS_LAUNCH_SOURCE"
        private const val SLOTS_CATEGORY_NAME: String = "SLOTS_CATEGORY_NAME"
        private const val SLOTS_GAME_ID: String = "SLOTS_GAME_ID"
        private const val SLOTS_CATEGORY_ID: String = "SLOTS_CATEGORY_ID"
    }
}
