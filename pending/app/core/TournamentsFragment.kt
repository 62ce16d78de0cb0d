/*
 * Lists the providers of one tournament, taking its ID and title from the fragment arguments.
 * onAttachHook must run first, since it fetches the component that supplies the view model factory
 * and the dialog manager. Afterwards the view model loads the data, and observers pass provider
 * states to the adapter and loading flags to the visibility toggle.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentsProvidersBinding
import com.xslots.client.R

class TournamentsFragment : BaseFragment2(R.layout.fragment_tournaments_providers) {

    /**
     * The factory is read lazily, so providersFeature must be assigned in onAttachHook before the
     * view model is first accessed.
     */
    private val viewModel: ProvidersTournamentsViewModel by viewModels { providersFeature }

    lateinit var actionDialogManager: DialogStyleHelper

    lateinit var providersFeature: ItemModule

    private var tournamentID: Long by BundleLong("TOURNAMENT_ID")

    private var tournamentTitle: String by BundleString("TOURNAMENT_TITLE")

    val binding by viewBinding(FragmentTournamentsProvidersBinding::bind)

    private val providerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProvidersTournamentAdapter()
    }

    /**
     * Always hides the error view, then shows the list and the progress in opposite states; for
     * example, true shows the progress and hides the list.
     */
    fun setLoadingVisibility(isLoading: Boolean) {
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = if (isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.progressView.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        handleBackPressed(this) { onLeftNavigationClick() }
        binding.toolbar.setNavigationOnClickListener { onLeftNavigationClick() }
        viewModel.loadData(true, tournamentID)
        binding.recyclerView.adapter = providerAdapter
    }

    override fun onAttachHook() {
        TournamentProvidersComponentHolder.getComponent(
            providerId = tournamentID,
            hasWhiteListGames = false,
            gameType = GameType.MAIN,
            providerName = tournamentTitle,
            application = requireActivity().application,
        ).let { data ->
            providersFeature = data.providersFeatureProvider.value as ItemModule
            actionDialogManager = data.actionDialogManager
        }
    }

    override fun onObserveData() {
        viewModel.providersState.observeWithLifecycle(this) { state -> providerAdapter.accept(state) }
        viewModel.loadingState.observeWithLifecycle(this) { isLoading -> setLoadingVisibility(isLoading) }
    }

    companion object
}
