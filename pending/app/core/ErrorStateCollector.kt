/*
 * Applies a request screen's state and one-shot events to the owning RequestFragment's views.
 * collectState mirrors the loading flag onto the progress view and the enabled flag onto the first
 * button. collectEvent picks one action for each event type: it hides the keyboard, shows an info
 * snackbar, shows an info error dialog, or sets or clears the input field's error text.
 */
package app.core

import androidx.core.view.isVisible
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class ErrorStateCollector(private val owner: RequestFragment) {

    suspend fun collectState(state: RequestState) {
        owner.binding.progress.isVisible = state.isLoading
        owner.binding.buttons.setFirstButtonEnabled(state.isButtonEnabled)
    }

    suspend fun collectEvent(event: RequestEvent) {
        when (event) {
            // The snackbar and dialog branches use !!, so they throw if the owner's managers hold
            // null for that manager.
            HideKeyboardEvent -> owner.d0().hideKeyboard()
            is ShowSnackbarEvent -> owner.uiComponents.managers.snackbarManager!!.showSnackbar(
                SnackbarModel(
                    SnackbarType.INFO,
                    event.text
                ),
                owner
            )

            is RequestErrorEvent -> owner.uiComponents.managers.dialogManager!!.createAndShow(
                DialogFields(
                    owner.getString(R.string.error),
                    owner.getString(R.string.request_error),
                    owner.getString(R.string.ok_new),
                    null,
                    null,
                    "REQUEST_REQUEST_ERROR_KEY",
                    null,
                    null,
                    DialogType.INFO,
                    false
                ),
                owner.q()
            )

            is InputErrorEvent -> {
                owner.binding.inputField.setErrorText(event.text)
                // d gets true only for non-empty text, so an empty text passes false, much like
                // ClearInputErrorEvent.
                owner.binding.inputField.d(event.text.isNotEmpty())
            }

            is ClearInputErrorEvent -> {
                owner.binding.inputField.setErrorText(null)
                owner.binding.inputField.d(false)
            }
        }
    }
}
