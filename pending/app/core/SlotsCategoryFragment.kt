/*
 * Shows one slots category as a paged game list under a navigation bar. onAttachHook builds the
 * screen's component from the application's dependency registry, using the category, game, bonus,
 * task and source values, and stores its view-model factory and game delegate. Both must be set
 * before onViewReady, which reads viewModel and the delegate. onViewReady wires the title, the
 * optional filter button, item clicks, the load-state listener and an analytics tracker.
 * onDataBound then streams each games state into the paging adapter, and onDestroyView releases
 * the tracker and the adapter.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R

class SlotsCategoryFragment : BaseFragment2(R.layout.fragment_slots_category) {
    /**
     * Despite its name, this holds the analytics tracker, not the list adapter; it stays null
     * until onViewReady and is kept so onDestroyView can hand the same instance back.
     */
    private var adapter: GamesAnalyticsTracker?=null

    /**
     * The factory lambda runs on the first access of viewModel, so fragmentComponent must already
     * be assigned by then.
     */
    val viewModel: SlotsCategoryViewModel by viewModels { fragmentComponent }
    lateinit var fragmentComponent: ModelFactory

    lateinit var casinoGameFragmentDelegate: ShortcutHelper

    val binding by ViewBindingDelegates.viewBinding(this, FragmentSlotsCategoryBinding::bind)

    private var gameId by LongPropertyDelegate("SLOTS_GAME_ID", 0L)
    /**
     * Defaults to 0; onViewReady treats -1 differently by hiding the filter button.
     */
    private var categoryId by PreferenceDelegate("SLOTS_CATEGORY_ID", 0)
    private var categoryName by PropertyDelegate("SLOTS_CATEGORY_NAME", 24)
    private var bonusId by LongPropertyDelegate("SLOTS_BONUS_ID", 0L)
    private var taskId by LongPropertyDelegate("SLOTS_TASK_ID", 0L)
    private var screenSource by PropertyDelegate("SLOTS_SCREEN_SOURCE", 24)
    private var launchSource by PropertyDelegate("SLOTS_LAUNCH_SOURCE", 24)

    private val hasBottomBar = true

    override fun onDestroyView() {
        adapter?.let { binding.recyclerView.j0(it) }
        binding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onAttachHook() {
        // The safe casts turn a missing provider or factory into null, so the elvis branch fails
        // with "Cannot create dependency" instead of a ClassCastException.
        val provider = requireActivity().application as? ApplicationComponentProvider
        val factory = provider?.dependencies()?.get(SlotsCategoryComponentFactory::class.java)
        (factory?.get() as? SlotsCategoryComponentFactory)?.let { factory ->
            factory.createComponent(
                FragmentUtils.findRouter(this),
                ComponentArgs(
                    0L,
                    categoryId,
                    gameId,
                    0L,
                    null,
                    launchSource,
                    bonusId,
                    taskId,
                    screenSource,
                ),
            ).let { component ->
                this.fragmentComponent = component.viewModelFactory()
                // This delegate is first used in onViewReady, so this assignment must happen in
                // the attach step.
                this.casinoGameFragmentDelegate = component.casinoGameFragmentDelegate()
            }
        } ?: DependencyErrors.fail(BundleHelper.withClassName(SlotsCategoryComponentFactory::class.java, "Cannot create dependency "))
    }

    override fun shouldShowNavBar(): Boolean = hasBottomBar

    override fun onViewReady(savedInstanceState: Bundle?) {
        // This is the first read of viewModel in the view lifecycle, which creates the view model
        // through fragmentComponent.
        casinoGameFragmentDelegate.showSelectorDialog(this, viewModel.params, LiveCasinoPartition.SLOTS.key)

        binding.navigationBar.setTitle(getString(R.string.bottom_label_main_slots))
        // An empty category name falls back to the generic all-slots label.
        binding.navigationBar.setSubTitle(categoryName.ifEmpty { getString(R.string.all_slots) })

        // The filter button is added for every category except -1, including the default 0.
        if (categoryId != -1) {
            binding.navigationBar.setNavigationBarButtons(
                listOf(
                    NavigationBarButtonModel(
                        iconResId = R.drawable.ic_filter,
                        buttonName = "FILTERS_BUTTON",
                    ) { viewModel.onFiltersClicked() },
                ),
            )
        }

        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext())),
        )
        binding.navigationBar.setOnBackClickListener { viewModel.onBackClicked() }

        // If the list has no paging adapter, no load-state listener is attached; emptiness is
        // judged by itemCount being 0, and progress is never shown.
        binding.recyclerView.getPagingAdapter()?.let { adapter ->
            adapter.addLoadStateListener { LoadStates ->
                binding.recyclerView.updateLoadState(
                    LoadStates = LoadStates,
                    isEmpty = adapter.itemCount == 0,
                    showProgress = false,
                )
            }
        }

        binding.recyclerView.setOnItemClickListener { item ->
            viewModel.onGameClicked(item)
        }

        binding.recyclerView.setOnActionIconClickListener { item ->
            viewModel.onActionIconClicked(item)
        }

        // The category id goes in as text, so category 12 is tracked with the subtype "12".
        adapter = GamesAnalyticsTracker(
            TAG = SlotsCategoryFragment::class.java.simpleName,
            type = FeedScreenType.SLOTS.key,
            subType = categoryId.toString(),
            service = viewModel.analyticsService,
            flowLogoutComplete = { viewModel.gamesState },
        ).also {
            binding.recyclerView.j(it)
        }
    }

    override fun onDataBound() {
        viewModel.gamesState.collectFragment(::handleGamesSlotsState)
    }

    private suspend fun handleGamesSlotsState(state: SlotsCategoryViewModel.GamesState) {
        // This suspends while the paging data is submitted, and does nothing when there is no
        // paging adapter.
        binding.recyclerView.getPagingAdapter()?.submitData(state.games)
    }

    companion object
}
