/*
 * Shows slot search results either as a game list or as an empty view, following the view model's
 * search state. Dependencies are built in onAttachHook from the application's dependency map. They
 * supply the model factory the view model needs and a shortcut helper for routing and launching
 * games, so attach must run before either is first used. onViewReady wires game clicks, action
 * icons and paging to the view model, and onDataBound switches the visible views on each emitted
 * state.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R

internal class HomeSearchResultSlotsFragment : BaseFragment2(R.layout.fragment_home_search_result_slots) {

    /**
     * The factory lambda runs lazily on first access of viewModel, so it is only valid after
     * onAttachHook has assigned gameSession.
     */
    private val viewModel by viewModels<SearchResultSlotsViewModel> { gameSession }
    private val binding by viewBinding(FragmentHomeSearchResultSlotsBinding::bind)

    private lateinit var gameSession: ModelFactory
    private lateinit var casinoGameFragmentDelegate: ShortcutHelper

    override val shouldShowNavBar: Boolean = true

    override fun onAttachHook() {
        // Any broken link in this chain ends in error() with an IllegalStateException: an
        // application that is not a provider, a missing entry, or an entry of the wrong type.
        val deps = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies()
            ?.get(CollectContinuation2::class.java)
            ?.let {
                it.get()
            }
            ?.let {
                it as? CollectContinuation2
            }
            ?.create(dependencyScopeOf(this), null)
            ?: error("Cannot create dependency ${CollectContinuation2::class.java}")
        gameSession = deps.modelFactory()
        casinoGameFragmentDelegate = ShortcutHelper(deps.router, deps.gameLauncher)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.setup(this, viewModel.gameDelegate, PartitionType.SLOTS.id)
        binding.gamesView.setOnItemClickListener { game ->
            viewModel.onSelectGame(game, requireActivity())
        }
        binding.gamesView.setOnActionIconClickListener { game, view ->
            viewModel.onSelectGamePanel(game, view, requireActivity())
        }
        // Each load-more request passes the index and partition id straight on to the view model's
        // paging call.
        binding.gamesView.addOnLoadMoreListener { index, partitionId ->
            viewModel.loadNextPage(index, partitionId, mode = 5)
        }
    }

    override fun onDataBound() {
        viewModel.searchState.collectIn(this) { state ->
            when (state) {
                is SearchResultState.Empty -> showSearchResults(state.config)
                is SearchResultState.Success -> {
                    binding.emptyView.visibility = View.GONE
                    binding.gamesView.visibility = View.VISIBLE
                    binding.gamesView.setGames(state.games)
                }
            }
        }
    }

    private fun showSearchResults(config: EmptyViewConfig) {
        binding.gamesView.visibility = View.GONE
        binding.slotsView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.emptyView.show(config, 10000L)
        binding.emptyView.visibility = View.VISIBLE
    }

    companion object
}
