package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.xslots.client.R
import org.galtalin.lucky_card.databinding.FragmentLuckyCardBinding
import org.galtalin.lucky_card.presentation.views.LuckyCardChoiceView

class LuckyCardFragment :
    BaseFragment2(R.layout.fragment_lucky_card) {

    var viewModelFactory: ViewModelMapFactory? = null

    /**
     * The factory is read lazily on first access, so onAttachHook must have set it by then or this throws.
     */
    private val viewModel by viewModels<LuckyCardViewModel> { requireNotNull(viewModelFactory) }

    private val viewBinding by ViewBindingDelegates.viewBinding(this, FragmentLuckyCardBinding::bind)

    /**
     * The choice view is cast to its concrete type to reach its listener and card setters.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (viewBinding.content.choiceView as LuckyCardChoiceView).setListener { card ->
            viewModel.onChoice(card)
        }
    }

    override fun onAttachHook() {
        // The view model factory is only set up when the host fragment provides its component.
        (parentFragment as? LuckyCardHostFragment)
            ?.component
            ?.let { viewModelFactory = ViewModelMapFactory(mapOf(LuckyCardViewModel::class.java to it.viewModelProvider)) }
    }

    override fun onDataBound() {
        // Observing until DESTROYED keeps the collection running while the fragment is stopped.
        viewModel.cardState.observeWithLifecycle(this, Lifecycle.State.DESTROYED) { card ->
            card?.let { (viewBinding.content.choiceView as LuckyCardChoiceView).setSelectedType(it) }
        }
        viewModel.choiceEnabled.observeWithLifecycle(this, Lifecycle.State.DESTROYED) { enabled ->
            (viewBinding.content.choiceView as LuckyCardChoiceView).isEnabled = enabled
        }
        viewModel.closeEvents.observeWithLifecycle(this, Lifecycle.State.DESTROYED) {
            // A close event leaves the screen through the normal back navigation path.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
