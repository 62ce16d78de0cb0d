/*
 * Shows a tournament's prize list. The fragment reads its ids, title and page type from its
 * arguments and injects tournament dependencies on attach. It then attaches a lazily created
 * ItemAdapter to the list and submits each prizes emission to it.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentPrizeItemBinding
import com.evvelio.aggregator.impl.tournaments.presentation.models.TournamentPrizePageType
import com.xslots.client.R

internal class TournamentPrizeItemFragment : BaseFragment2(R.layout.fragment_tournament_prize_item) {

    private val viewModel: TournamentPrizesViewModel by viewModels()
    private val binding by viewBinding(FragmentTournamentPrizeItemBinding::bind)

    private val adapter = lazy { ItemAdapter() }

    private val tournamentId by BundleLong("PRIZE_TOURNAMENT_ITEM")
    private val tournamentTitle by BundleString("PRIZE_TOURNAMENT_TITLE")
    private val stageTournamentID by BundleLong("PRIZE_STAGE_TOURNAMENT_ID")
    private val type by BundleSerializable<TournamentPrizePageType>("PAGE_TYPE")

    override fun shouldShowNavBar(): Boolean  = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            list.adapter = adapter.value
        }
    }

    override fun onAttachHook() {
        // The tournament id and title passed here are read from the fragment arguments at attach
        // time.
        TournamentsInjector.inject(tournamentId, false, GameType.MAIN, tournamentTitle, requireActivity().getApplication())
    }

    override fun onDataBound() {
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.prizes.collectOnUI { it ->
            adapter.value.submitList(it)
        }
    }

    companion object
}
