/*
 * Shows a bottom sheet that offers a list of activation types as buttons and returns the chosen
 * result to the fragment that opened it. newInstance stores the type list, the dialog type and a
 * callback key in delegated properties, which the composables and the result handler read later. A
 * tap goes to ActivationViewModel, and the dialog waits for resultFlow to emit. Each emission is
 * posted as a fragment result under callbackKey, and then the sheet closes. The title comes from
 * the dialog type, and the buttons wrap in a scrollable flow row below it.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.galtalin.security.api.presentation.models.MultiChoiceDialogType
import org.galtalin.uikit.databinding.ComposeFragmentBinding

class ActivationTypeDialog : BottomSheetDialogFragment(R.layout.compose_fragment) {

    private val binding by viewBinding(ComposeFragmentBinding::bind)
    private val viewModel by viewModel<ActivationViewModel>()

    /**
     * These are set through newInstance before the dialog is shown, and are read during
     * composition and when a result is posted.
     */
    private var smsActivationTypeList by extra<List<ActivationType>>(ACTIVATION_TYPE_LIST_EXTRA)
    private var multiChoiceDialogType by extra<MultiChoiceDialogType>(DIALOG_TYPE_EXTRA)
    private var callbackKey by argument<String>(CALLBACK_KEY_EXTRA)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Compose content is attached first, and the list and title are read from the delegated
        // properties while it composes.
        binding.composeView.content { ContainerContent() }

        // Collection runs on the view lifecycle scope, so it stops when the view is destroyed.
        // Each emitted value is passed to bundleOf as a key/value pair and becomes the result
        // bundle under callbackKey.
        viewModel.resultFlow
            .onEach {
                setFragmentResult(
                    requestKey = callbackKey,
                    result = bundleOf(it)
                )
                // The sheet is dismissed straight after posting, so the first emitted result ends
                // the dialog.
                dismiss()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ContainerContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(UiCore.dimensions.smallPadding)
                .navigationBarsPadding()
        ) {
            DialogHeader()
            // Buttons wrap row by row, and the row scrolls vertically, so a long type list stays
            // reachable on short screens.
            FlowRow(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(UiCore.dimensions.commonPadding)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(UiCore.dimensions.smallPadding),
                horizontalArrangement = Arrangement.spacedBy(UiCore.dimensions.smallPadding)
            ) {
                smsActivationTypeList.forEach {
                    // A tap only forwards the type to the view model, and nothing closes until
                    // resultFlow emits.
                    DsVerticalButtonWithLabel(
                        buttonText = stringResource(id = it.resId),
                        onClick = { viewModel.onActivationTypeSelected(it) },
                        modifier = Modifier.fillMaxWidth(0.32f),
                        icon = it.iconRes?.let { drawable(it) }
                    )
                }
            }
        }
    }

    @Composable
    private fun DialogHeader() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(UiCore.dimensions.smallPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The title text comes from the dialog type's titleId, is centred, and is cut with an
            // ellipsis after two lines.
            DsText(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = multiChoiceDialogType.titleId),
                style = UiCore.typography.titleBoldSM,
                textAlign = TextAlign.Center, color = UiCore.colors.textPrimary,
                maxLines = 2, overflow = TextOverflow.Ellipsis
            )
        }
    }

    companion object {
        private const val ACTIVATION_TYPE_LIST_EXTRA = "ACTIVATION_TYPE_LIST_EXTRA"
        private const val DIALOG_TYPE_EXTRA = "DIALOG_TYPE_EXTRA"
        private const val CALLBACK_KEY_EXTRA = "CALLBACK_KEY_EXTRA"


        /**
         * Sets the list, the dialog type and the callback key on a new instance; the caller then
         * shows it and listens for a fragment result under the same callbackKey.
         */
        fun newInstance(
            list: List<ActivationType>,
            multiChoiceDialogType: MultiChoiceDialogType,
            callbackKey: String
        ) = ActivationTypeDialog().apply {
            smsActivationTypeList = list
            this.multiChoiceDialogType = multiChoiceDialogType
            this.callbackKey = callbackKey
        }
    }
}
