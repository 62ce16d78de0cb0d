/*
 * Renders a state snapshot onto the views of a CheckSmsCodeFragment and turns one-off effects into
 * dialogs, input-field changes, fragment results and navigation. handleState maps each part of the
 * state to visibility, text and click listeners, and those listeners send actions back to the
 * screen's viewModel. handleEffect dispatches on the effect type to private helpers, most of which
 * open dialogs through the screen's actionDialogManager. The helpers call requireActivity, which
 * throws if the fragment is not attached to an activity.
 */
package app.core

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.galtalin.registration.api.presentation.RegistrationSuccessParams
import com.xslots.client.R

class ScreenEffectHandler(private val screen: CheckSmsCodeFragment) {

    fun handleState(state: ScreenState) {
        with(screen.binding) {
            with(state) {
                // Inside with(state), the right-hand names resolve to the state's properties, not
                // to the binding's views.
                flError.isVisible = isVisible
                tvErrorText.text = text
                toolbar.title = screen.getString(titleResId)
                btnPrimaryAction.isVisible = isButtonVisible
            }
            when (val secondaryState = state.secondaryState) {
                // Unrecognised secondary, flag-marker or button states are only reported, and the
                // view keeps whatever it showed before.
                SecondaryNone -> tvSecondaryAction.isVisible = false
                is SecondaryValue -> {
                    tvSecondaryAction.isVisible = true
                    tvSecondaryAction.text = secondaryState.label
                }
                else -> ErrorReporter.reportUnknown()
            }

            when (val flagMarker = state.flagMarker) {
                FlagMarkerNone -> tvFlagMarker.isVisible = false
                is FlagMarkerValue -> {
                    tvFlagMarker.isVisible = true
                    tvFlagMarker.text = flagMarker.text
                    // The action carries this flag-marker value, so the viewModel receives the
                    // marker that was shown when the listener was set.
                    tvFlagMarker.clicks { screen.viewModel.processAction(ScreenAction.FlagMarkerAction(flagMarker)) }
                }
                else -> ErrorReporter.reportUnknown()
            }

            when (val firstButtonState = state.firstButtonState) {
                FirstButtonNone -> bottomBtnBar.setFirstButtonVisibility(false)
                is FirstButtonValue -> {
                    bottomBtnBar.setFirstButtonVisibility(true)
                    bottomBtnBar.setFirstButtonStyle(R.style.DSButton_Large_Secondary)
                    bottomBtnBar.setFirstButtonText(firstButtonState.text)
                    // The listener captures firstButtonState from this render, so a later render
                    // must replace it for a click to send newer data.
                    bottomBtnBar.onFirstButtonClickListener = {
                        screen.viewModel.processAction(FirstButtonAction(firstButtonState))
                    }
                }

                else -> ErrorReporter.reportUnknown()
            }
            when (val secondButtonState = state.secondButtonState) {
                SecondButtonNone -> bottomBtnBar.setSecondButtonVisibility(false)
                is SecondButtonValue -> {
                    bottomBtnBar.setSecondButtonVisibility(true)
                    bottomBtnBar.setSecondButtonStyle(R.style.DSButton_Large_Secondary)
                    // Unlike the first button, this label is a fixed string resource and is not
                    // taken from the state.
                    bottomBtnBar.setSecondButtonText(R.string.get_help)
                    bottomBtnBar.onSecondButtonClickListener = {
                        screen.viewModel.processAction(SecondButtonAction)
                    }
                }

                else -> ErrorReporter.reportUnknown()
            }
            // The third button is shown in every state, with only its title and enabled flag
            // varying, and a click always sends ClickBlockOrUnblock.
            bottomBtnBar.setThirdButtonVisibility(true)
            bottomBtnBar.setThirdButtonText(state.thirdButtonState.title)
            bottomBtnBar.setThirdButtonEnabled(state.thirdButtonState.enable)
            bottomBtnBar.onThirdButtonClickListener = {
                screen.viewModel.processAction(ClickBlockOrUnblock)
            }
        }
    }

    /**
     * This is suspending because several helpers call suspending dialog methods. Effect types not
     * matched below are only reported.
     */
    suspend fun handleEffect(effect: ScreenEffect) {
        when (effect) {
            is ShowRequestError -> showRequestError()
            is SetInputText -> screen.binding.textField.setText(effect.message)
            is CloseScreen -> screen.closeScreen()
            // ShowTelegramConfirmation and ShowUnknownError are matched by equality as single
            // instances, while the other branches are type checks.
            ShowTelegramConfirmation -> showTelegramConfirmation()
            ShowUnknownError -> showUnknownError()
            is ResendCode -> resendCode(effect.arguments)
            is ShowLogoutDialog -> showLogoutDailog()
            is ShowCodeError -> {
                // A null or empty message turns the error state off, and that same message is
                // still passed as the error text.
                screen.binding.textField.setErrorState(!effect.message.isNullOrEmpty())
                screen.binding.textField.setErrorText(effect.message)
            }
            is ShowVoiceConfirmation -> showVoiceConfirmation()
            is ShowInterruption -> showInterruption(effect.message)
            is ShowRegistrationSuccess -> showRegistrationSuccess(effect.params)
            is ShowResult -> showResult(effect.key, effect.value)
            is ShowMessage -> screen.showErrorSnackbar(effect.message)
            is ShowTokenExpiredDialog -> showTokenExpiredDialog(effect.message)
            else -> ErrorReporter.reportUnknown()
        }
    }

    private suspend fun showRequestError() {
        // Each dialog shown with a request key uses its own fixed key string, so results from
        // different dialogs carry different keys.
        screen.actionDialogManager.showWarningDialog(
            title = screen.getString(R.string.error),
            message = screen.getString(R.string.request_error),
            positiveText = screen.getString(R.string.ok_new),
            requestKey = "REQUEST_REQUEST_ERROR_KEY",
            activity = screen.requireActivity(),
        )
    }

    private suspend fun showTokenExpiredDialog(message: String) {
        screen.actionDialogManager.showWarningDialog(
            title = screen.getString(R.string.error),
            message = message,
            positiveText = screen.getString(R.string.ok_new),
            requestKey = "REQUEST_TOKEN_EXPIRED_KEY",
            activity = screen.requireActivity(),
        )
    }

    private suspend fun showTelegramConfirmation() {
        screen.actionDialogManager.showActionDialog(
            title = screen.getString(R.string.caution),
            message = screen.getString(R.string.dialog_send_code_to_telegram_description),
            positiveText = screen.getString(R.string.ok_new),
            negativeText = screen.getString(R.string.cancel),
            requestKey = "REQUEST_TELEGRAM_CONFIRMATION_KEY",
            activity = screen.requireActivity(),
        )
    }

    private fun showUnknownError() {
        // Unlike the other warning dialog, no requestKey is passed here.
        screen.actionDialogManager.showWarningDialog(
            title = screen.getString(R.string.error),
            message = screen.getString(R.string.something_went_wrong),
            positiveText = screen.getString(R.string.ok_new),
            activity = screen.requireActivity(),
        )
    }

    private fun showVoiceConfirmation() {
        screen.actionDialogManager.showActionDialog(
            title = screen.getString(R.string.caution),
            positiveText = screen.getString(R.string.ok_new),
            negativeText = screen.getString(R.string.cancel),
            message = screen.getString(R.string.voice_voice_description),
            requestKey = "REQUEST_VOICE_SMS_CONFIRMATION_KEY",
            activity = screen.requireActivity(),
        )
    }

    private suspend fun showLogoutDailog() {
        screen.actionDialogManager.showLogoutDialog(
            title = screen.getString(R.string.attention),
            positiveText = screen.getString(R.string.interrupt),
            negativeText = screen.getString(R.string.cancel),
            message = screen.getString(R.string.close_the_activation_process_and_logout),
            isDark = false,
            activity = screen.requireActivity(),
        )
    }

    private suspend fun showInterruption(message: String) {
        screen.actionDialogManager.showActionDialog(
            title = screen.getString(R.string.caution),
            message = message,
            positiveText = screen.getString(R.string.interrupt),
            negativeText = screen.getString(R.string.cancel),
            requestKey = "REQUEST_PROCESS_INTERRUPTION_KEY",
            activity = screen.requireActivity(),
        )
    }

    private fun showRegistrationSuccess(params: RegistrationSuccessParams) {
        RegistrationSuccessDialog.showRegistrationSuccessDialog(
            activity = screen.requireActivity(),
            params = params
        )
    }

    private fun showResult(key: String, value: Boolean) {
        // The key serves as both the request key and the bundle entry name, so key "x" with true
        // posts a bundle holding x=true under request "x".
        screen.resultBridge.setFragmentResult(
            requestKey = key,
            bundle = bundleOf(key to value)
        )
        // Navigation back to the security-settings screen happens only after the result has been
        // posted.
        screen.viewModel.processCommandWithRouter {
            it.backTo(screen.viewModel.securitySettingsScreenFactory.getSecuritySettingsScreen())
        }
    }

    private fun resendCode(arguments: List<*>) {
        // The arguments are passed through unchanged, and the dialog is opened in RESEND mode.
        ActivationTypeDialog.show(screen.requireActivity(), arguments, CodeSendType.RESEND)
    }

}
