/*
 * Shows a tournament's stages as a list of actions, with loading and error views. onAttachHook
 * builds the tournament component from the ID and title arguments and keeps its view-model
 * factory, configurator and analytics. This must happen before viewModel is first read, since its
 * factory is presenter. onViewReady starts loading and attaches the adapter, and onDataBound
 * renders uiState and error events by switching visibility through setLoadingState and showError.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R

class TournamentStagesFragment :
    BaseFragment2(R.layout.fragment_tournament_stages) {
    /**
     * Stored under TOURNAMENT_ID; set in newInstance, read in onAttachHook and onViewReady.
     */
    private var tournamentID by LongArgDelegate("TOURNAMENT_ID")
    private var tournamentTitle by FontCache(
        "TOURNAMENT_TITLE",
        24)

    lateinit var presenter: OujFactory

    lateinit var navigator: LottieConfigurator

    lateinit var analytics: AnalyticsTracker
    val binding: FragmentTournamentStagesBinding by FieldStateCopies.o(this, TournamentStagesBinder)
    /**
     * Reading this before onAttachHook assigns presenter throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: TournamentStagesViewModel by viewModels { presenter }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ActionsAdapter()
    }

    override fun shouldShowNavBar(): Boolean = true
    override fun onAttachHook() {
        val component = TournamentComponentFactory.create(
            tournamentID,
            false,
            GameType.MAIN,
            tournamentTitle,
            Z().application
        )

        // Throws ClassCastException if the factory instance is not an OujFactory.
        presenter = component.viewModelFactory.instance as OujFactory
        navigator = component.lottieConfigurator
        analytics = component.analyticsTracker
    }
    override fun onViewReady(savedInstanceState: Bundle?) {
        BackPressHandler.register(this) { popBack() }

        // Set title
        binding.toolbar.apply {
            title = v(R.string.tournament_stages)
            setNavigationOnClickListener { popBack() }
        }

        // Initialize view model
        viewModel.loadStages(true, tournamentID)

        // Setup RecyclerView
        binding.actionsRecycler.adapter = adapter
    }

    override fun onDataBound() { // Observe UI state
        // Only non-null parts of the state act; a null showLoading leaves visibility as it is.
        observeFlow(viewModel.uiState, androidx.lifecycle.Lifecycle.State.DESTROYED) { state ->
            state.showLoading?.let { show ->
                setLoadingState(show)

            }

            // A lottieConfig in the state shows the error view just as an event does.
            state.lottieConfig?.let { config ->
                showError(config)

            }

            // Submitting actions turns loading off: list visible, content and state container
            // gone.
            state.actions?.let { actions -> (adapter.submitList(actions)
                    .also { setLoadingState(false) }.also { setLoadingState(false) }).also { setLoadingState(false) }
            }
        }

        // Observe events
        observeFlow(viewModel.events, androidx.lifecycle.Lifecycle.State.DESTROYED) { config ->
            showError(config)
        }
    }

    fun showError(config: LottieConfig) {
        // 8 is View.GONE and 0 is View.VISIBLE; after loading is turned off, list and content are
        // hidden and the state container and lottieEmptyView are shown.
        setLoadingState(false).also { binding.actionsRecycler.setVisibility(8) }.also { binding.content.setVisibility(8) }.also {
            binding.stateContainer.setVisibility(0)
        }
        binding.lottieEmptyView.apply {
            u(config)
            setVisibility(0)
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Loading hides the list and shows content and the state container, and not loading flips
        // all three; isLoading=true gives list GONE, content and container VISIBLE.
        binding.actionsRecycler.setVisibility(if (isLoading) 8 else 0)
        binding.content.setVisibility(if (isLoading) 0 else 8)
        binding.stateContainer.setVisibility(if (isLoading) 0 else 8)
    }

    companion object {
        /**
         * Both arguments are set on the fresh instance so onAttachHook can read them when the
         * fragment attaches.
         */
        fun newInstance(tournamentID: Long, tournamentTitle: String) = TournamentStagesFragment().apply {
            this.tournamentID = tournamentID
            this.tournamentTitle = tournamentTitle

        }
    }
}
