package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentResultBinding
import com.xslots.client.R
import kotlinx.coroutines.flow.filterNotNull

// A reduced copy: the first-commit file stays whole in pending/app/core/TournamentResultFragment.kt.
// Left out (classes no file holds): onAttachHook's injection through TournamentsComponentFactory; the
// page reads the tournament screen's view model (TournamentViewModel) instead of TournamentResultViewModel.

internal class TournamentResultFragment : BaseFragment2(R.layout.fragment_tournament_result) {

    private val viewModel: TournamentViewModel by viewModels({ requireParentFragment() })
    val binding by ViewBindingDelegates.viewBinding(this, FragmentTournamentResultBinding::bind)

    private val adapter = lazy(LazyThreadSafetyMode.NONE) { TournamentResultAdapter() }

    override fun shouldShowNavBar(): Boolean  = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            list.adapter = adapter.value
            list.setHasFixedSize(true)
        }
    }

    override fun onDataBound() {
        viewModel.results.filterNotNull().observeWithLifecycle(this) { it ->
            showEmptyState(it.isEmpty())
            // The places go to the list, as the first commit's results-state collector does.
            adapter.value.submit(it)
        }
    }


    /**
     * Hides progress on every state. The list and the empty state are always shown mutually
     * exclusively.
     */
    fun showEmptyState(isShow: Boolean) {
        with(binding) {
            progress.isVisible = false
            list.isVisible = !isShow
            emptyState.isVisible = isShow
        }
    }

    companion object
}
