/*
 * Handles values sent to a RestoreByEmailFragment, choosing how by a branch number fixed at
 * construction. Branch 0 takes a captcha result and confirms the typed input with it. Branch 1
 * reacts to restore events by showing a captcha dialog, an error snackbar, the sent-message view
 * or a warning dialog. Any other branch puts a string into the input field.
 */
package app.core

import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

internal class ViewStateCollector4(
    private val branch: Int,
    private val fragment: RestoreByEmailFragment,
) {
    suspend fun process(value: Any?) {
        // Branch 0 expects a CaptchaResult or null, branch 1 a RestoreEvent, and every other
        // branch a String; a value of the wrong type makes the cast throw.
        when (this.branch) {
            0 -> {
                // A null result is reported through ErrorReporter and nothing is confirmed.
                val result = value as CaptchaResult?
                if (result != null) {
                    val fragment = this.fragment
                    fragment.viewModel
                        .onConfirmDialogClicked(
                            fragment.binding.inputField.text.toString(),
                            result.captcha,
                        )
                } else {
                    ErrorReporter.report()
                }
            }
            1 -> {
                val event = value as RestoreEvent
                val fragment = this.fragment
                when (event) {
                    is ShowCaptcha -> {
                        val captcha = event.captcha
                        val captchaDialogDelegate = fragment.captchaDialogDelegate
                        val dialogResult =
                            fragment.getString(R.string.restore_password)
                        // The captcha dialog is shown under this fixed key, with the
                        // restore-password string as its title.
                        captchaDialogDelegate.showCaptcha(fragment, "REQUEST_CAPTCHA_CODE_DIALOG_KEY", captcha, dialogResult)
                    }
                    is ShowError -> {
                        val errorText = event.errorMessage
                        fragment.hideKeyboard()
                        fragment.snackbarManager.showSnackbar(
                            SnackbarModel(SnackbarType.ERROR, errorText),
                            fragment,
                        )
                    }
                    is ShowSentMessage -> {
                        // Swaps the form for the result: the input and submit button are hidden,
                        // and the message is shown with the email highlighted by TextStyler.
                        fragment.binding.inputField.visibility = View.GONE
                        fragment.binding.resultView.visibility = View.VISIBLE
                        fragment.binding.submitButton.visibility = View.GONE
                        fragment.binding.resultText.visibility = View.VISIBLE
                        fragment.binding.resultText.text = TextStyler.highlight(event.message, event.email)
                    }
                    is RequestError -> {
                        // Warning dialog with fixed error, request-error and OK texts, keyed
                        // REQUEST_REQUEST_ERROR_KEY and shown in the host activity.
                        fragment.actionDialogManager.createAndShow(
                            DialogFields(
                                fragment.getString(R.string.error),
                                fragment.getString(R.string.request_error),
                                fragment.getString(R.string.ok_new),
                                null,
                                null,
                                "REQUEST_REQUEST_ERROR_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            fragment.requireActivity(),
                        )
                    }
                    else -> ErrorReporter.report()
                }
            }
            else -> fragment.binding.inputField.setText(value as String)
        }
    }
}
