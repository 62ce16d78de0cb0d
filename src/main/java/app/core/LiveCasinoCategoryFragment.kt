package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.xslots.client.R

// A reduced copy: the first-commit file stays whole in pending/app/core/LiveCasinoCategoryFragment.kt. Left out
// (classes no file holds): the game-launch delegate (CasinoGameDelegate, its selector dialog and gameDelegate()), the
// filters button (CategoryFragmentAction 0), the paged card collection's load-state listener (AdapterStateListener),
// the favourite icon click (CategoryClickListener 1) and the feed analytics decoration (CategoryItemDecoration).
class LiveCasinoCategoryFragment : BaseFragment2(R.layout.fragment_slots_category) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val toolbarEnabled = true

    private val viewModel: LiveCasinoCategoryViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val binding by ViewBindingDelegates.viewBinding(this, FragmentSlotsCategoryBinding::bind)
    var gameIdArg by LongPropertyDelegate(SLOTS_GAME_ID, 0L)
    var categoryIdArg by BundleInt(SLOTS_CATEGORY_ID, 0)
    var categoryNameArg by PropertyDelegate(SLOTS_CATEGORY_NAME)
    var launchSourceArg by PropertyDelegate(SLOTS_LAUNCH_SOURCE)

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView so the recycler holds no references past the view.
        binding.recyclerView.setAdapter(null)

        super.onDestroyView()
    }

    /**
     * Fills the lateinit field; if the dependency cannot be found, the illegal-state error is
     * raised instead, so onViewReady must run only after this succeeds.
     */
    override fun onAttachHook() {
        val application = requireActivity().application
        (application as? ApplicationComponentProvider)
            ?.dependencies()
            ?.get(CasinoDependency::class.java)
            ?.get()
            ?.let { it as? CasinoDependency }
            ?.apply {
                val conversionInfo = FragmentUtils.findRouter(this@LiveCasinoCategoryFragment)

                val args = CasinoArgs(
                    categoryId = categoryIdArg,
                    gameId = gameIdArg,
                    screenType = launchSourceArg
                )

                val result = create(conversionInfo, args)

                viewModelFactory = result.viewModelFactory()
            }
            ?: CoroutineErrors.illegalState(
                Messages.withClass(
                    CasinoDependency::class.java,
                    "Cannot create dependency "
                )
            )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setTitle(getString(R.string.bottom_label_live_slots))

        // An empty category name falls back to the all-slots label.
        binding.navigationBar.setSubTitle(categoryNameArg.takeIf { it.isNotEmpty() } ?: getString(R.string.all_slots))

        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext()))
        )

        binding.navigationBar.setOnLeftButtonClickListener { viewModel.onBackClicked() }
    }

    override fun onDataBound() {
        // Collection is bound to the view lifecycle owner, so it stops when the view is destroyed.
        viewModel.loadingState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.DESTROYED, ::handleGamesSlotsState)
    }

    /** The games show by name; a tapped one launches. */
    private suspend fun handleGamesSlotsState(state: LiveCasinoCategoryViewModel.GamesState) {
        binding.recyclerView.adapter = SearchResultsAdapter(state.games) { viewModel.onGameClicked(it) }
        // The game the screen was opened for (a link's game id, which the first commit hands to its launch delegate) launches once.
        state.games.firstOrNull { gameIdArg > 0 && it.id == gameIdArg }?.let { gameIdArg = 0L; viewModel.onGameClicked(it) }
    }

    companion object {
        private const val SLOTS_LAUNCH_SOURCE: String = "SLOTS_LAUNCH_SOURCE"
        private const val SLOTS_CATEGORY_NAME: String = "SLOTS_CATEGORY_NAME"
        private const val SLOTS_GAME_ID: String = "SLOTS_GAME_ID"
        private const val SLOTS_CATEGORY_ID: String = "SLOTS_CATEGORY_ID"
    }
}
