package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * Fragment for displaying search results and handling search functionality.
 */
class SearchFragment : BaseFragment2(R.layout.fragment_home_search) {

    lateinit var searchComponent: ViewModelProvider.Factory
    private val toolbarEnabled: Boolean = true
    private val viewModel by viewModels<SearchSlotsViewModel> { searchComponent }
    private val binding by ViewBindingDelegates.viewBinding(this) { HomeSearchBinder.INSTANCE.invoke(it) as FragmentHomeSearchBinding }

    override fun shouldShowNavBar(): Boolean = toolbarEnabled

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { FragmentUtils.findRouter(this).exit() }
        val searchView = binding.searchField
        val onQueryChanged: (String) -> Unit = viewModel::onSearchQuery
        searchView.setOnQueryTextListener(SearchQueryTextListener(onQueryChanged, searchView))
        // The clear button: an emptied field stops the search and shows the hint again.
        binding.searchField.setOnCloseListener { viewModel.onSearchQuery(""); false }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        // Falls through to the error when the application does not provide components or the
        // factory is missing.
        if (provider != null) {
            val dependencies =
                provider.dependencies[SearchComponentFactory::class.java]?.get()
            val factory = dependencies as? SearchComponentFactory
            if (factory != null) {
                // Returning here is the only way out without throwing, so the lateinit is always
                // set before the view model is created.
                searchComponent = factory.create(FragmentUtils.findRouter(this), null).viewModelFactory()
                return
            }
        }
        error("Cannot create dependency ${SearchComponentFactory::class.java}")
    }

    override fun onDataBound() {
        viewModel.resultsState.collectWithLifecycle(this) { handleScreenContentState(it) }
    }

    /** Shows the hint, nothing found or the error as the placeholder, else the games found; loading shows neither. */
    private fun handleScreenContentState(state: Any?) {
        val list = requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val placeholder = requireView().requireViewById<org.galtalin.uikit.components.lottie.LottieView>(R.id.lottieEmptyView)
        val config = when (state) {
            is SearchHint -> state.config
            is SearchEmpty -> state.config
            is SearchError -> state.config
            else -> null
        }
        config?.let(placeholder::configure)
        placeholder.isVisible = config != null
        list.isVisible = state is SearchResults
        // A tapped game launches as the first commit's results tap (SearchActionLambda, kind 0) does, at its row's position;
        // its analytics, the loader reset and the partition link (buildPartitionUrl) wait for classes no file holds, and
        // the partition's screen name is a choice.
        if (state is SearchResults) list.adapter = SearchResultsAdapter(state.items, viewModel::onFavoriteClicked) { game ->
            viewModel.resultProcessor.addItemsForLaunch(game, CasinoCategory.SEARCH, state.items.indexOf(game), LivePartitionScreen.MAIN_SCREEN_SLOTS_SEARCH.name, true, "")
        }
    }
}
