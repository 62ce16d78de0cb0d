package app.core

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.Collections
import kotlinx.coroutines.launch

// Reduced: the first-commit file is whole in pending/ beside this one. Left out: the state collector
// (FragmentStateAction kind 22, whose name a pending file holds for another screen, run by FlowCollectTask on
// ViewLifecycle's owner, held by no file): the state is observed here and shows the loading views while a
// round is played, then the round's card on the field (ScratchCardView.setCard, as the other version's collector does). N0 is the super call's flag; N() is the
// shrunk onDestroyView() by the other first-commit fragments (they drop adapters, timers and watchers in it), but this
// copy runs its body on resume (no file opens the screen).
class ScratchCardFragment : BaseFragment2(R.layout.fragment_scratch_card) {

    private var componentHolder: ViewModelMapFactory? = null

    /**
     * componentHolder must be set in onAttachHook before the view model is first read, or
     * requireNotNull throws.
     */
    private val viewModel: GameViewModel3 by viewModels { requireNotNull(componentHolder) }

    val viewBinding: ScratchCardBinding by ViewBindingDelegates.viewBinding(this, ScratchCardBindingInflater)

    override fun onResume() {
        val value = viewModel
        CoroutineLauncher.launchCatching(
            value.viewModelScope,
            value::handleGameError,
            null,
            null,
            GameScopeTask(value, null, 24),
            14
        )
        // Marked after launching the game task.
        super.onResume()
    }

    override fun onAttachHook() {
        // The factory is built only when the parent is ContainerFragment3 with a component;
        // otherwise it stays null.
        val container = parentFragment as? ContainerFragment3
        if (container != null) {
            val component = container.component
            if (component != null) {
                this.componentHolder = ViewModelMapFactory(
                    Collections.singletonMap(GameViewModel3::class.java, component.viewModelProvider)
                )
            }
        }
    }

    override fun onDataBound() {
        val state = viewModel.state
        val minState = Lifecycle.State.DESTROYED
        // Collects view model state on the view's lifecycle (the first commit's ViewLifecycle.ownerOf).
        state.observeWithLifecycle(viewLifecycleOwner, minState) {
            setLoadingVisible(it == GameViewModel3.Loading)
            if (it is ScratchCardModel) viewBinding.scratchCardView.setCard(it)
        }
    }

    /**
     * Loading views and game content are shown mutually exclusively.
     */
    fun setLoadingVisible(loading: Boolean) {
        viewBinding.loadingIndicator.isVisible = loading
        viewBinding.loadingBackground.isVisible = loading
        viewBinding.gameContainer.isVisible = !loading
        viewBinding.controlsContainer.isVisible = !loading
    }

}
