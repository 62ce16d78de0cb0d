package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

// A reduced copy: the first-commit file stays whole in pending/app/core/TournamentsConditionsFragment.kt.
// Left out (classes no file holds): onAttachHook's TournamentsComponent lookup, the delegate adapter ListAdapterTwo
// (its rows bound by TournamentConditionsAdapter instead) and the conditions-state collector (StateCollectorLambda2's
// case 12, whose ConditionsPage and stage rows wait). The page reads the tournament screen's view model
// (TournamentViewModel, as the results page does) instead of GamesViewModel2.

class TournamentsConditionsFragment : BaseFragment2(R.layout.fragment_tournaments_conditions) {

    val binding: FragmentTournamentsConditionsBinding by ViewBindingDelegates.viewBinding(this, FragmentTournamentsConditionsBinding::bind)
    private val viewModel: TournamentViewModel by viewModels({ requireParentFragment() })
    private val adapter: TournamentConditionsAdapter by lazy(LazyThreadSafetyMode.NONE) { TournamentConditionsAdapter() }


    override fun onViewReady(savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = binding.recyclerView
        // Fixed size lets the list skip relayout of the RecyclerView when item contents change.
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    override fun onDataBound() {
        // Loading until the tournament has been read, then its conditions, as the first commit's collector does.
        viewModel.conditions.observeWithLifecycle(this) { conditions ->
            setLoadingState(conditions == null)
            if (conditions != null) adapter.submit(conditions)
        }
    }

    override fun shouldShowNavBar(): Boolean {
        return true
    }

    fun setLoadingState(visible: Boolean) {
        // Values 8 and 0 are View.GONE and View.VISIBLE; loading hides the list and content and
        // shows the indicator and overlay.
        binding.recyclerView.setVisibility(if (visible) 8 else 0)
        binding.loadingIndicator.setVisibility(if (visible) 0 else 8)
        binding.loadingOverlay.setVisibility(if (visible) 0 else 8)
        binding.contentContainer.setVisibility(if (visible) 8 else 0)
    }

    companion object
}
