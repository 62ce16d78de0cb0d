package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.xslots.client.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.galtalin.uikit.components.lottie.LottieView

class SlotsCategoryFragment : BaseFragment2(R.layout.fragment_slots_category) {
    val viewModel: SlotsCategoryViewModel by viewModels { fragmentComponent }
    lateinit var fragmentComponent: ViewModelProvider.Factory

    val binding by ViewBindingDelegates.viewBinding(this, FragmentSlotsCategoryBinding::bind)

    var gameId by LongPropertyDelegate("SLOTS_GAME_ID", 0L)
    var categoryId by BundleInt("SLOTS_CATEGORY_ID", 0)
    var categoryName by PropertyDelegate("SLOTS_CATEGORY_NAME", 24)
    var bonusId by LongPropertyDelegate("SLOTS_BONUS_ID", 0L)
    var taskId by LongPropertyDelegate("SLOTS_TASK_ID", 0L)
    var screenSource by PropertyDelegate("SLOTS_SCREEN_SOURCE", 24)
    var launchSource by PropertyDelegate("SLOTS_LAUNCH_SOURCE", 24)

    private val hasBottomBar = true

    override fun onDestroyView() {
        // Clearing the adapter stops the list from holding onto it once the view is destroyed.
        binding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onAttachHook() {
        // The component has to be built before onViewReady, because viewModel is used there. If
        // no factory is registered, the else branch fails with "Cannot create dependency" rather
        // than leaving the lateinit field unset.
        val provider = requireActivity().application as? ApplicationComponentProvider
        val factory = provider?.dependencies()?.get(SlotsCategoryComponentFactory::class.java)
        (factory?.get() as? SlotsCategoryComponentFactory)?.let { factory ->
            factory.createComponent(
                FragmentUtils.findRouter(this),
                categoryId,
            ).let { component ->
                this.fragmentComponent = component.viewModelFactory()
            }
        } ?: Failures.fail(Messages.withClass(SlotsCategoryComponentFactory::class.java, "Cannot create dependency "))
    }

    /**
     * hasBottomBar is always true, so this screen always shows the nav bar.
     */
    override fun shouldShowNavBar(): Boolean = hasBottomBar

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setTitle(getString(R.string.bottom_label_main_slots))
        // An empty category name falls back to the "all slots" label.
        binding.navigationBar.setSubTitle(categoryName.ifEmpty { getString(R.string.all_slots) })

        // The filters button is only added when categoryId is not -1.
        if (categoryId != -1) {
            binding.navigationBar.setNavigationBarButtons(
                arrayListOf(
                    NavigationBarButtonModel(
                        R.drawable.ic_filter,
                        "FILTERS_BUTTON",
                    ) { viewModel.onFiltersClicked() },
                ),
            )
        }

        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext())),
        )
        binding.navigationBar.setOnLeftButtonClickListener { viewModel.onBackClicked() }
    }

    override fun onDataBound() {
        // Each new games state replaces the list's games.
        viewModel.gamesState.filterNotNull().observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.DESTROYED, ::handleGamesSlotsState)
        combine(viewModel.gamesState, viewModel.loadFailed) { state, failed -> failed to (state?.games?.isEmpty() == true) }
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.DESTROYED) { (failed, isEmpty) -> updateLoadState(failed, isEmpty) }
    }

    /** A failed load, or a category with no games, shows its placeholder in the list's place (the first commit's updateLoadState; as the search screen shows its own). */
    private fun updateLoadState(failed: Boolean, isEmpty: Boolean) {
        val config = when {
            failed -> LottieConfigurator().createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error)
            isEmpty -> LottieConfigurator().createConfig(EmptyStateType.SEARCH, R.string.nothing_found)
            else -> null
        }
        showLoadPlaceholder(requireView(), binding.recyclerView, config)
    }

    private suspend fun handleGamesSlotsState(state: SlotsCategoryViewModel.GamesState) {
        // A tapped game (the first commit's onGameClicked) and the game the screen was opened for (a link's game id, which
        // the first commit hands to its launch delegate, once) launch through the lobby's launch step.
        val launch = { game: GameItemResponse ->
            (requireActivity().application as org.melvorix.slots.presentation.application.ApplicationLoader).appComponent().cicerone.router
                .openGameLoading(game, PartitionType.SLOTS, categoryId, javaClass.simpleName, false, "")
        }
        binding.recyclerView.adapter = SearchResultsAdapter(state.games, viewModel::onActionIconClicked, launch)
        state.games.firstOrNull { gameId > 0 && it.id == gameId }?.let { gameId = 0L; launch(it) }
    }

    companion object
}

/** Shows [config] as [root]'s placeholder (`lottieEmptyView`) in [list]'s place, or the list where there is none. */
internal fun showLoadPlaceholder(root: View, list: View, config: LottieConfig?) {
    val placeholder = root.requireViewById<LottieView>(R.id.lottieEmptyView)
    config?.let(placeholder::configure)
    placeholder.isVisible = config != null
    list.isVisible = config == null
}
