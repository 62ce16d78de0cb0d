/*
 * Shows a tournament's games collection. onViewReady disables split touches and item animation,
 * then forwards paging load-state changes and item clicks to the view model. onDataBound turns the
 * view model's one-shot game and filter events into navigation to a game or to the category filter
 * screen.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentsGamesBinding
import com.xslots.client.R

class TournamentsGamesFragment : BaseFragment2(R.layout.fragment_tournaments_games) {

    private val binding by EventHandler.viewBinding(this, FragmentTournamentsGamesBinding::bind)

    private val viewModel by viewModels<GamesViewModel2>()

    override fun shouldShowNavBar(): Boolean {
        return true
    }

    override fun onViewReady(
        savedInstanceState: Bundle?
    ) {
        binding.gamesCollection.apply {
            setMotionEventSplittingEnabled(false)
            itemAnimator = null
            // The listener is added only if a paging adapter is already set at this point; an
            // adapter attached later never reports load states to the view model.
            pagingAdapter?.let { adapter ->
                adapter.addListener { viewModel.onLoadStateChanged(adapter) }
            }
        }

        binding.gamesCollection.setOnItemClickListener { id -> viewModel.onGameClick(id) }
    }

    override fun inject() {
        ConversionHolder.of(this).dependencies.value as GamesDependencies
    }

    override fun onDataBound() {
        observeEventSingle(viewModel.gameEvents) { gameModel ->
            navigateTo(navigationUi.viewGameRoute(gameModel))
        }

        observeEventSingle(viewModel.filterEvents) {
            navigateTo(navigationUi.viewCategoryFilterRoute())
        }
    }


    companion object {

        fun newInstance() = TournamentsGamesFragment()
    }


}
