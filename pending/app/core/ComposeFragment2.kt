/*
 * Fragment that shows a Compose screen inside a view-binding layout, giving it a fragment-scoped
 * view model and an error message held under ERROR_MESSAGE_EXTRA.
 */
package app.core

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.databinding.ComposeFragmentBinding

public class ComposeFragment2 : BaseFragment2(R.layout.compose_fragment) {

    private val binding: ComposeFragmentBinding by EventHandler.createViewBindingDelegate(this, ComposeBindingFactory)

    /**
     * Lazy, so the factory is built only when viewModels first asks for it.
     */
    private val viewModelFactory by lazy {
        MetadataViewModel<ComposeViewModel>(this)
    }

    /**
     * Scoped to this fragment and created through viewModelFactory.
     */
    private val viewModel: ComposeViewModel by viewModels { viewModelFactory }

    private val errorMessage: String by PropertyDelegate(ERROR_MESSAGE_EXTRA)

    public override fun onViewReady(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            XTheme {
                ComposeScreen(viewModel, errorMessage)
            }
        }
    }

    private companion object {
        private const val ERROR_MESSAGE_EXTRA = "ERROR_MESSAGE_EXTRA"
    }
}
