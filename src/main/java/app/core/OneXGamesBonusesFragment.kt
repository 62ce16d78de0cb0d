/*
 * Dependencies are resolved in onAttachHook, which stores a snackbar launcher and a factory that
 * asks BonusesDependencies for the view model for the chosen source screen. onViewReady resets the
 * views, attaches both adapters and turns pull-to-refresh into a forced reload. onDataBound
 * collects the bonuses, events and games flows while the view is started. onPause records the
 * scroll offset and cancels any running refresh job.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch

/**
 * Screen showing active game bonuses with a list of games and an account selector with top-up and
 * balance-refresh actions. The built copy is reduced to what compiles (the account selector's
 * actions, the image loader and the generated graph are left out); the first-commit file waits
 * whole in pending/.
 */
class OneXGamesBonusesFragment : BaseFragment2(R.layout.fragment_one_x_games_bonuses_fg) {

    lateinit var presenter: SnackbarLauncher

    lateinit var dependencies: BonusesViewModelFactory

    /**
     * Written by newInstance and read once in onAttachHook, where it is captured into the view
     * model factory.
     */
    var sourceScreen: TabType by ServiceHolder8("BUNDLE_SOURCE_SCREEN")

    /**
     * The factory lambda is evaluated on first access, so onAttachHook must assign dependencies
     * before then.
     */
    private val viewModel: BonusesViewModel by viewModels { dependencies }

    private val dataAdapter = lazy {
        BonusesAdapter()
    }
    private val gamesAdapter = lazy {
        GamesAdapter()
    }

    private val viewBinding by ViewBindingDelegates.viewBinding(this, FragmentOneXGamesBonusesFgBinding::bind)

    override fun onViewReady(
        savedInstanceState: Bundle?
    ) {
        with(viewBinding) {
            selectedAccount.setStyle(R.style.Widget_DSAccountSelection_Primary)
            shimmerLayout.isVisible = false
            selectedAccount.isVisible = false
            progress.isVisible = false
            gamesList.isVisible = false
        }
        dataAdapter.value.submit(emptyList())
        gamesAdapter.value.submit(emptyList())
        viewBinding.toolbar.setNavigationOnClickListener {
            // Back navigation goes through the activity's back dispatcher, so any registered back
            // callbacks run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        with(viewBinding.gamesList) {
            addItemDecoration(SpacingItemDecoration(3).apply { startWith = -1 })
            adapter = gamesAdapter.value
        }
        with(viewBinding.activeBonusesList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter.value
        }
        with(viewBinding.swipeRefreshLayout) {
            setOnRefreshListener {
                viewModel.loadDataAsync(forceRefresh = true)
                // Clears the refresh spinner when the response job finishes. The completion
                // handler may run off the main thread, so post moves the change onto the view's
                // thread. When responseJob is null, no handler is registered here.
                viewModel.responseJob?.invokeOnCompletion { post { isRefreshing = false } }
            }
        }
    }

    /**
     * Fails with an error unless the Application serves BonusesDependencies.
     */
    override fun onAttachHook() {
        // Safe calls and safe casts collapse a wrong application type, a missing map entry or a
        // wrong instance type into null, which leads to the error branch.
        val bonusesDependencies = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies?.get(BonusesDependencies::class.java)?.get() as? BonusesDependencies
        if (bonusesDependencies != null) {
            val screen = sourceScreen
            presenter = bonusesDependencies.snackbarLauncher()
            // The view model is created only when the factory runs, using the screen captured at
            // attach time.
            dependencies = BonusesViewModelFactory { bonusesDependencies.bonusesViewModel(screen) }
        } else {
            error("Can not find dependencies provider for $this")
        }
    }

    override fun onDataBound() {
        val bonusesFlow = viewModel.bonusesFlow()
        // Collecting on viewLifecycleOwner ties each collector to the view, so collection ends
        // when the view is destroyed and restarts on the next one.
        val bonusesOwner = viewLifecycleOwner
        bonusesOwner.lifecycle.coroutineScope.launch {
            bonusesFlow.flowWithLifecycle(bonusesOwner.lifecycle).collect { bonuses ->
                showContent()
                dataAdapter.value.submit(bonuses)
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycle.coroutineScope.launch {
            events.flowWithLifecycle(eventsOwner.lifecycle).collect { event ->
                presenter.showSnackbar(event as SnackbarModel, this@OneXGamesBonusesFragment)
            }
        }
        val gamesFlow = viewModel.gamesFlow()
        val gamesOwner = viewLifecycleOwner
        gamesOwner.lifecycle.coroutineScope.launch {
            gamesFlow.flowWithLifecycle(gamesOwner.lifecycle).collect { games ->
                gamesAdapter.value.submit(games)
                viewBinding.gamesList.isVisible = true
            }
        }
    }

    /**
     * Reveals content first so progress shows over the lists instead of the shimmer.
     */
    private fun showProgress(show: Boolean) {
        showContent()
        viewBinding.progress.isVisible = show
    }

    private fun showContent() {
        with(viewBinding) {
            shimmerLayout.isVisible = false
            activeBonusesList.isVisible = true
            contentLayout.isVisible = true
        }
    }

    override fun onPause() {
        // The offset is saved before super.onPause, while the binding is still attached to the
        // view.
        viewModel.scrollPosition = viewBinding.contentLayout.scrollY
        super.onPause()
        // Cancels the refresh job only if one exists.
        viewModel.refreshJob?.cancel()
    }

    companion object {

        /**
         * Assigns sourceScreen right after construction so onAttachHook can read it.
         */
        fun newInstance(
            sourceScreen: TabType
        ): Fragment = OneXGamesBonusesFragment().apply {
            this.sourceScreen = sourceScreen
        }
    }
}
