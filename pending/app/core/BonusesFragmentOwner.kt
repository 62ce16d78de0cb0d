/*
 * Shows a bonuses screen whose data comes from a view model built by a factory that onAttachHook
 * assembles from the application's component and the game type argument. Loading starts once the
 * view is ready and again on each swipe refresh. State updates drive the progress bar and the
 * refresh spinner, and errors from either flow open a dialog. Stopping the screen cancels a
 * running load and records that it did, so the next onStart reloads.
 */
package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

public class BonusesFragmentOwner : BaseFragment2(R.layout.fragment_one_x_game_bonuses) {

    /**
     * Set only in onAttachHook; viewModel reads it lazily as its factory, so the view model must
     * not be touched before that hook has run.
     */
    public lateinit var component: ScreenModelFactory

    public lateinit var bonusesAdapter: BonusesAdapter

    public val binding: FragmentOneXGameBonusesBinding by viewBinding(FragmentOneXGameBonusesBinding::bind)
    public val viewModel: DataLoadViewModel by viewModels { component }
    public var gameType: OneXGamesType by SerializableArgument("GAME_TYPE")

    public override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.swipeContainer.setOnRefreshListener({
            viewModel.refresh(true)
        })
        viewModel.refresh(true)
    }

    public override fun setupInsets() {
        // The listener hands the insets back unchanged, so this screen adds no padding for the
        // system bars itself.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets -> insets }
    }

    public override fun onDataBound() {
        viewModel.stateFlow.collectIn { state ->
            state.error?.let { error ->
                ErrorRenderer.showErrorDialog(requireContext(), error)
            }
            // A null loading flag leaves the progress bar and spinner as they are; only false
            // stops the swipe spinner.
            state.loading?.let { loading ->
                if (loading) binding.progressBar.visible()
                else {
                    binding.progressBar.gone()
                    binding.swipeContainer.isRefreshing = false
                }
            }
        }
        viewModel.eventFlow.collectIn { _ ->
        }
        viewModel.errorFlow.collectIn { error ->
            ErrorRenderer.showErrorDialog(requireContext(), error)
        }
    }

    public override fun onDestroyView() {
        // Clears the adapter before the base class tears the view down, so the recycler keeps no
        // adapter past this view.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /**
     * True only while a load cut short by onStop waits for its restart in onStart.
     */
    private var loadingStopped = false

    public override fun onStart() {
        super.onStart()
        if (loadingStopped) {
            loadingStopped = false
            viewModel.refresh(true)
        }
    }

    public override fun onStop() {
        super.onStop()
        // Loading stops whenever the screen stops, and onStart restarts a load it cut short.
        loadingStopped = viewModel.loadingJob?.isActive == true
        cancelJob(viewModel.loadingJob)
    }


    public override fun onAttachHook() {
        val app = requireActivity().application
        // Without an ApplicationLoader holding a component, attaching fails with an exception
        // instead of leaving component unset.
        if(app !is ApplicationLoader || app.appComponent == null) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // The cast throws ClassCastException if the component does not implement
        // BonusesDependencies.
        val dependencies = app.appComponent as BonusesDependencies
        component = AppScreenComponent.build(
            bonusesParams = gameType,
            deps = dependencies
        )
    }

    public companion object
}
