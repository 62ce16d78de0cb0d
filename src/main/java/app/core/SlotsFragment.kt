package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

// Reduced copy of the first-commit live casino lobby (the whole file waits in pending/): its navigation
// bar, game-launch delegate, feed analytics, nav-bar and one-execution states, balance results and the
// Q()/R() overrides wait for classes and view-model members no file holds.
class SlotsFragment : BaseFragment2(R.layout.fragment_slots) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val handlesBackPress = true

    private val viewModel by viewModels<LiveCasinoViewModel> { viewModelFactory }

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentSlotsBinding::bind)

    private val adapter by lazy {
        SlotsAdapter(viewModel::onGameLaunch, viewModel::trackAnalyticsEvent)
    }

    override fun shouldShowNavBar(): Boolean = handlesBackPress

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            val animator = itemAnimator

            // Change animations are turned off on the existing animator before it is removed, so
            // no crossfade runs while the animator is still attached.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }

            itemAnimator          = null
            layoutManager         = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter               = this@SlotsFragment.adapter
        }
    }

    // The lobby's view model comes from the root graph (in place of the generated SlotsComponentFactory graph), with the tab's router.
    override fun onAttachHook() {
        viewModelFactory = LiveCasinoComponent(ApplicationLoader.instance.appComponent(), FragmentUtils.findRouter(this)).viewModelFactoryProvider.get()
    }

    override fun onDataBound() {
        viewModel.uiState.observeWithLifecycle(this, ::handleContentUiState)
    }

    private fun handleContentUiState(state: LiveCasinoUiState) {
        adapter.submit(state)
    }
}
