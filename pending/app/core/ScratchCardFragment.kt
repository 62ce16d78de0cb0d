/*
 * Shows a scratch-card game whose GameViewModel3 comes from a factory built out of the parent
 * container's component. onAttachHook must supply that factory before viewModel is first read. N()
 * starts a game task in the view model's scope, routing errors to handleGameError, and sets N0.
 * onDataBound collects the view model state on the view's lifecycle scope.
 */
package app.core

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.Collections
import kotlinx.coroutines.launch

class ScratchCardFragment : BaseFragment2(R.layout.fragment_scratch_card) {

    private var componentHolder: ModelFactory? = null

    private val viewModel: GameViewModel3 by viewModels { requireNotNull(componentHolder) }

    val viewBinding: ScratchCardBinding by ViewBindingDelegates.fragmentViewBinding(this, ScratchCardBindingInflater)

    override fun N() {
        val value = viewModel
        CoroutineLauncher.launchCatching(
            value.viewModelScope,
            value::handleGameError,
            null,
            null,
            GameScopeTask(value, null, 24)
        )
        this.N0 = true
    }

    override fun onAttachHook() {
        val container = parentFragment as? ContainerFragment3
        if (container != null) {
            val component = container.component
            // If the parent is not a ContainerFragment3 or has no component, componentHolder stays
            // null and the first viewModel access throws from requireNotNull.
            if (component != null) {
                this.componentHolder = ModelFactory(
                    Collections.singletonMap(GameViewModel3::class.java, component.viewModelProvider)
                )
            }
        }
    }

    override fun onDataBound() {
        val state = viewModel.state
        val action = FragmentStateAction(this, null, 22)
        val minState = Lifecycle.State.DESTROYED
        val owner = ViewLifecycle.ownerOf(this)
        owner.lifecycle.coroutineScope.launch(block = FlowCollectTask(state, owner, action, null))
    }

    /**
     * Loading and content are exclusive: true shows the indicator and background and hides the
     * game and controls, and false does the reverse.
     */
    fun setLoadingVisible(z: Boolean) {
        viewBinding.loadingIndicator.isVisible = z
        viewBinding.loadingBackground.isVisible = z
        viewBinding.gameContainer.isVisible = !z
        viewBinding.controlsContainer.isVisible = !z
    }

}
