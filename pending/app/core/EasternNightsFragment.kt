/*
 * Shows a wheel view whose spin and bonus events go to a view model, and which redraws from that
 * view model's screen state. The factory behind the view model is built in onAttachHook from the
 * host fragment's component, so it is set before the base fragment calls onViewReady and then
 * onDataBound. If the parent is not that host, or its component is null, the factory stays unset
 * and the first viewModel read throws.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evvelio.eastern_nights.databinding.FragmentEasternNightsBinding
import com.evvelio.eastern_nights.presentation.models.EasternNightsScreenState
import com.xslots.client.R
import kotlinx.coroutines.flow.onEach

class EasternNightsFragment : BaseFragment2(R.layout.fragment_eastern_nights) {

    lateinit var viewModelFactory: MapViewModelFactory

    private val binding by viewBinding(FragmentEasternNightsBinding::bind)
    private val viewModel: EasternNightsViewModel by viewModels { viewModelFactory }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.wheel.reset()
        val binding = binding
        binding.wheel.setListeners(
            { viewModel.onSpinStarted() },
            { viewModel.onSpinFinished() },
            { viewModel.onBonusStarted() },
            { viewModel.onBonusFinished() },
        )
    }

    override fun onAttachHook() {
        val host = parentFragment as? EasternNightsHostFragment
        if (host != null) {
            val component = host.component
            if (component != null) {
                viewModelFactory = MapViewModelFactory(
                    mapOf(EasternNightsViewModel::class.java to component.viewModelProvider)
                )
            }
        }
    }

    override fun onDataBound() {
        val viewModel = viewModel
        // onEach passes each state to onScreenStateChanged before the collector renders it, so the
        // view model sees every state first.
        viewModel.screenState
            .onEach { viewModel.onScreenStateChanged(it) }
            .observeWithLifecycle(this, ::handleEasternNightsScreen)
        this.viewModel.connectionState
            .observeWithLifecycle(this, ::handleConnection)
    }

    private fun handleEasternNightsScreen(state: EasternNightsScreenState) {
        binding.wheel.render(state)
    }

    /**
     * The wheel accepts input only while the connection flow reports true.
     */
    private fun handleConnection(isConnected: Boolean) {
        binding.wheel.isEnabled = isConnected
    }
}
