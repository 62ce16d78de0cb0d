package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentsGamesBinding
import com.xslots.client.R
import kotlinx.coroutines.flow.filterNotNull
import org.melvorix.slots.presentation.application.ApplicationLoader

// A reduced copy: the first-commit file stays whole in pending/app/core/TournamentsGamesFragment.kt.
// Left out (classes no file holds): inject's GamesDependencies (ConversionHolder), the collection's paging
// adapter and its load-state listener (AggregatorGameCardCollection waits: the games are one list, read
// whole), the filter events and the navigationUi routes. The page reads the tournament screen's view model
// (TournamentViewModel, as the results page does) instead of GamesViewModel2; a tapped game opens through
// the lobby's launch step (CasinoGameFragmentDelegate on the root router) in place of viewGameRoute.

class TournamentsGamesFragment : BaseFragment2(R.layout.fragment_tournaments_games) {

    val binding by ViewBindingDelegates.viewBinding(this, FragmentTournamentsGamesBinding::bind)

    private val viewModel: TournamentViewModel by viewModels({ requireParentFragment() })

    override fun shouldShowNavBar(): Boolean {
        return true
    }

    override fun onViewReady(
        savedInstanceState: Bundle?
    ) {
        binding.gamesCollection.apply {
            // Prevents multi-touch splitting, so two games cannot be tapped at the same time.
            setMotionEventSplittingEnabled(false)
            // With no item animator, paging updates do not flicker as they change.
            itemAnimator = null
        }
    }

    override fun onDataBound() {
        viewModel.games.filterNotNull().observeWithLifecycle(this) { games ->
            binding.gamesCollection.adapter = SearchResultsAdapter(games) { game -> viewModel.onGameClick(game) }
        }

        // Each one-shot game event opens that game exactly once.
        CasinoGameFragmentDelegate(ApplicationLoader.instance.appComponent().cicerone.router)
            .attach(this, viewModel.gameEvents, PartitionType.UNKNOWN)
    }


    companion object {

        fun newInstance() = TournamentsGamesFragment()
    }


}
