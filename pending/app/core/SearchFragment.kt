/*
 * Search screen that builds its view model factory in onAttachHook from the application's
 * registered component factories. It then wires the query, cancel and account-select input to
 * RulesViewModel and shows winner stats. onAttachHook must assign searchComponent before viewModel
 * is first used, or the lateinit read throws. The winner stats come from two flows: topWins from
 * this screen's model and results from a model owned by the parent fragment.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R

/**
 * Fragment for displaying search results and handling search functionality.
 */
class SearchFragment : BaseFragment2(R.layout.fragment_home_search) {

    /**
     * Assigned only in onAttachHook.
     */
    lateinit var searchComponent: ModelFactory
    private val toolbarEnabled: Boolean = true
    private val viewModel by viewModels<RulesViewModel> { searchComponent }
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else that uses the
     * parent as owner.
     */
    private val resultsViewModel by viewModels<SearchResultsViewModel>(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(FragmentHomeSearchBinding::bind)

    // Library member whose real name is not certain
    override fun Q() {
        // Runs before the superclass version of Q.
        EnableActionsInTheBackground(this)
        super.Q()
    }

    override fun shouldShowNavBar(): Boolean = toolbarEnabled

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.searchBackAction.setOnClickListener { onBackPressed() }
        val searchView = binding.searchInputView
        val onQueryChanged: (String) -> Unit = viewModel::onSearchQueryChanged
        searchView.setOnQueryTextListener(SearchQueryTextListener(onQueryChanged, searchView))
        // Library member whose real name is not certain
        binding.searchInputView.x { viewModel.cancelSearch() }
        binding.accountsContainer.setOnSelectChangeListener { viewModel.onFragmentChange(it) }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        if (provider != null) {
            val dependencies =
                provider.providers()[SearchComponentFactory::class.java]?.get() as ComponentDependencies?
            val factory = dependencies as? SearchComponentFactory
            if (factory != null) {
                searchComponent = factory.create(findRouter(), null).viewModelFactory()
                return
            }
        }
        // Reached when the application is not an ApplicationComponentProvider, has no entry for
        // SearchComponentFactory, or that entry is another type; error throws
        // IllegalStateException.
        error("Cannot create dependency ${SearchComponentFactory::class.java}")
    }

    override fun onDataBound() {
        viewModel.screenState.collectWith(::handleScreenContentState)
        // topWins and results both write the same winnersStats, so whichever emits last is what is
        // shown.
        viewModel.topWins.collectWith { binding.searchGamesWinner.winnersStats = it }
        resultsViewModel.results.collectWith { binding.searchGamesWinner.winnersStats = it }
    }
}
