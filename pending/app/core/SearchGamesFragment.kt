/*
 * Search screen that builds its dependencies on attach, publishes an opening search once data
 * binding begins, and renders search result states on its views. The view model is created lazily
 * from viewModelFactory, so onAttachHook must run before anything reads viewModel. List clicks go
 * to the view model as game-click events, and result states switch between the list with its
 * loader and a full-screen empty view.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.xslots.client.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchGamesFragment : BaseFragment2(R.layout.fragment_home_search_games) {
    lateinit var viewModelFactory: ModelFactory

    val viewModel: HomeGamesViewModel by viewModels { viewModelFactory }

    override val shouldShowNavBar = true

    val binding by viewBinding(
        HomeSearchGamesBinderFactory
    )

    lateinit var gamesFragmentDelegate: Channel2

    /**
     * Throws when the application offers no SearchGamesComponentFactory, because the factory and
     * delegate set here are needed later.
     */
    override fun onAttachHook() {
        val dependency =
            requireActivity().application.findDependency<SearchGamesComponentFactory>()
                ?.create(BundleHelper.forFragment(this), null)
                ?: error("Cannot create dependency ${SearchGamesComponentFactory::class.java}")
        viewModelFactory = dependency.viewModelFactory()
        gamesFragmentDelegate = Channel2(dependency.gamesDependencies, dependency.serviceGenerator)
    }

    override fun onDataBound() {
        // Publishes a search with partition SEARCH, an empty query and zero as the first request
        // on switchId.
        super.onDataBound()
        viewModel.switchId.publish(
            SearchGamesEvent(
                partitionType = PartitionType.SEARCH,
                query = "",
                0,
            )
        )
    }

    override fun onDataBound2() {
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled with
        // the view, so no state reaches a destroyed binding.
        viewModel.searchResultState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach(::observeSearchResultState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewReady(bundle: Bundle?) {
        // The delegate is attached to the same switchId stream the opening search was published
        // on.
        gamesFragmentDelegate.attach(this, viewModel.switchId)
        binding.list.setOnItemClickListener { id ->
            viewModel.obtainEvent(OnGameClicked(id))
        }
        binding.list.setOnActionIconClickListener {
            hideKeyboard()
        }
        binding.list.addCallback(ObservableStateHolder.Marker7(this))
    }

    private fun observeSearchResultState(searchResultState: GamesSearchViewModel.SearchResultState) {
        when (searchResultState) {
            is GamesSearchViewModel.SearchResultState.EmptyState -> showEmptyState(
                searchResultState.config
            )

            is GamesSearchViewModel.SearchResultState.SearchResultPresent -> {
                binding.list.visibility = View.VISIBLE
                // The list ends visible only when present is true, and the search container
                // follows the same flag.
                binding.list.isVisible = searchResultState.present
                binding.searchContainer.isVisible = searchResultState.present
                binding.loadingView.isVisible = searchResultState.loaderVisible
                binding.emptyView.isVisible = searchResultState.emptyLottieVisible
            }
        }
    }

    fun showEmptyState(config: LottieConfig) {
        // Hides list, search and loader first so only the configured empty view remains on screen.
        binding.list.visibility = View.GONE
        binding.searchContainer.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.emptyView.applyConfig(config, 10000L)
        binding.emptyView.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): SearchGamesFragment {
            return SearchGamesFragment()
        }
    }
}
