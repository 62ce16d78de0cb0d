/*
 * Shows a bottom sheet of documents to choose from, driven by a view model built from
 * bundle-backed params. The Compose header and content both render the view model's state and send
 * document clicks back to it. The sheet closes itself when the load state emits.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.galtalin.personal.api.presentation.model.document_params.DocumentChoiceScreenParams

class DocumentChoiceFragment : BaseBottomSheetFragment() {

    companion object {
        val TAG: String = DocumentChoiceFragment::class.java.name
    }

    private val viewModelFactory by lazy { DocumentChoiceViewModelFactory(params) }

    private val viewModel: DocumentChoiceViewModel by viewModels { viewModelFactory }

    private var params: DocumentChoiceScreenParams by BundleParcelable("DOCUMENT_CHOICE_SCREEN_PARAMS")

    override fun onSetupBehavior() {
        val owner = viewLifecycleOwner
        owner.lifecycle.coroutineScope.launch {
            // Any emission of loadState dismisses the sheet, whatever its value. Collection pauses
            // while the view lifecycle is below STARTED.
            viewModel.loadState.flowWithLifecycle(owner.lifecycle).collect { dismiss() }
        }
    }
    @Composable
    override fun createContent(): SheetParams {
        // Remembered so the flow and its onStart hook are not rebuilt on each recomposition.
        // onScreenOpened runs when collection starts, and an empty state shows until the first
        // value arrives.
        val state = remember {
            viewModel.bonusGameNamesState.onStart { viewModel.onScreenOpened() }
        }.collectAsState(DocumentChoiceUiState("", true, DocumentChoiceItems.EMPTY))
        return SheetParams(
            sheetState = BaseBottomSheetFragment.rememberSheetState(),
            header = { DocumentChoiceHeader(state.value) },
            content = { DocumentChoiceContent(state.value, onDocumentClick = { viewModel.onDocumentClick(it) }) }
        )
    }
}
