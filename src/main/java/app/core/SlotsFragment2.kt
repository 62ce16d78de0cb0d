package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

// Reduced copy of the first-commit slots lobby (the whole file waits in pending/): its navigation bar,
// carousel analytics, nav-bar and one-execution states (progress), balance results,
// favourites, and the pause calls wait for classes and view-model members no file holds.
/**
 * Dependencies are injected by onAttachHook, so they must be set before viewModel, adapter or
 * onViewReady touch them.
 */
class SlotsFragment2 : BaseFragment2(R.layout.fragment_slots) {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var casinoGameFragmentDelegate: CasinoGameFragmentDelegate
    val hasNavigationBar = true

    /**
     * The view model factory is injected, so this delegate must not be resolved before
     * injection.
     */
    private val viewModel: SlotsViewModel by viewModels { viewModelFactory }

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentSlotsBinding::bind)

    private val adapter: Lazy<SlotsAdapter> = lazy {
        SlotsAdapter(viewModel::onGameClick)
    }

    override fun shouldShowNavBar(): Boolean = hasNavigationBar

    // The lobby's view model comes from the root graph (in place of the generated SlotsDependencyOwner graph).
    override fun onAttachHook() {
        val component = SlotsComponent(ApplicationLoader.instance.appComponent())
        viewModelFactory = component.viewModelFactoryProvider.get()
        casinoGameFragmentDelegate = component.casinoGameFragmentDelegate
    }

    override fun onDataBound() {
        viewModel.contentUiState.observeWithLifecycle(this, ::handleContentUiState)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The first commit passes LiveCasinoPartition.SLOTS.value (no file holds that member); the launch screen takes the lobby as a PartitionType.
        casinoGameFragmentDelegate.attach(this, viewModel.casinoGameEvents, PartitionType.SLOTS)

        // Change animations are disabled first, then the animator is removed entirely, so list
        // updates redraw without animating.
        with(binding.recyclerView) {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SlotsFragment2.adapter.value
        }
    }

    override fun onResume() {
        super.onResume()
        // The lobby loads its failed rows again each time it is shown (the first commit's refresh).
        viewModel.onViewResumed()
    }

    private fun handleContentUiState(state: ScreenContentUiState) {
        adapter.value.submit(state.items, state.error)
    }

    companion object
}
