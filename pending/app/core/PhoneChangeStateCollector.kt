/*
 * Turns values from the change-phone view model into updates on ChangePhoneNumberFragment.
 * caseIndex picks the kind of value. Case 0 renders a PhoneChangeState into the phone form, case 1
 * switches between content and error views, and any other index handles a one-shot
 * RequestPhoneChangeEvent: a captcha dialog, a snackbar, a warning dialog or closing the screen. A
 * value of the wrong type fails its cast, and an unlisted subtype throws
 * NoWhenBranchMatchedException.
 */
package app.core

import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import java.util.Objects

class PhoneChangeStateCollector(
    private val fragment: ChangePhoneNumberFragment,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {
    /**
     * Written by invoke just before invokeSuspend reads it. A null value fails each branch's cast.
     */
    var state: Any? = null

    override suspend fun invoke(value: Any?) {
        // A fresh collector is made for each value, so every value sits in its own object instead
        // of overwriting this one's state.
        val collector = PhoneChangeStateCollector(fragment, caseIndex)
        collector.state = value
        collector.invokeSuspend()
    }

    fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                val state = this.state as PhoneChangeState
                val binding = fragment.binding
                binding.codeTitle.setVisibility(View.VISIBLE)
                binding.codeTitle.setText(state.code_title)
                binding.smsHint.setText(fragment.getString(R.string.sms_hint))

                val phoneModel = state.selectedCountry

                // The country code gets a leading plus sign; for example, phoneCode 44 is shown as
                // "+44".
                binding.phoneField.setCodeText("+" + phoneModel.phoneCode)
                // The country's example number is used both as the placeholder and as the input
                // mask.
                binding.phoneField.setPhonePlaceholder(phoneModel.phoneFormat.example)
                binding.phoneField.setPhoneMask(phoneModel.phoneFormat.example)
                // The icon is shown only when filledPhone is set; otherwise setCodeStartIcon is
                // given an empty string.
                if (phoneModel.filledPhone) {
                    binding.phoneField.setCodeStartIcon(phoneModel.phoneIcon)
                } else {
                    binding.phoneField.setCodeStartIcon("")
                }
                // The progress view is GONE rather than INVISIBLE when not loading, so it takes no
                // layout space.
                binding.progress.setVisibility(if (state.loading) View.VISIBLE else View.GONE)
                binding.buttons.setFirstButtonText(R.string.send_sms)
                binding.buttons.setFirstButtonEnabled(state.smsButtonEnable)
                binding.navigationBar.setTitle(fragment.getString(R.string.change_phone))
            }
            1 -> {
                // Content and the error view exclude each other. The content branch leaves
                // progress as case 0 last set it.
                val changePhoneState = state as ChangePhoneScreenState
                if (changePhoneState is ChangePhoneContentState) {
                    fragment.binding.content.setVisibility(View.VISIBLE)
                    fragment.binding.buttons.setVisibility(View.VISIBLE)
                    fragment.binding.errorView.setVisibility(View.GONE)
                } else if (changePhoneState is ChangePhoneErrorState) {
                    fragment.binding.errorView.showError(changePhoneState.error)
                    fragment.binding.errorView.setVisibility(View.VISIBLE)
                    fragment.binding.content.setVisibility(View.GONE)
                    fragment.binding.buttons.setVisibility(View.GONE)
                    fragment.binding.progress.setVisibility(View.GONE)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any caseIndex other than 0 and 1 lands here, and it expects an event rather than
                // a state.
                val requestPhoneChangeEvent = state as RequestPhoneChangeEvent
                if (requestPhoneChangeEvent is CaptchaRequiredEvent) {
                    val item = requestPhoneChangeEvent.item
                    // The captcha dialog is keyed "REQUEST_CAPTCHA_CODE_DIALOG_KEY" and titled
                    // with the change-phone string.
                    fragment.captchaDialogDelegate.showCaptchaDialog(
                        fragment,
                        "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                        item,
                        fragment.getString(R.string.change_phone),
                    )
                } else if (requestPhoneChangeEvent is ShowMessageEvent) {
                    fragment.snackbarManager.showSnackbar(
                        SnackbarModel(SnackbarType.INFO, requestPhoneChangeEvent.title),
                        fragment,
                    )
                } else if (requestPhoneChangeEvent is RequestErrorEvent) {
                    // The warning dialog has a single ok_new button and the result key
                    // "REQUEST_REQUEST_ERROR_KEY".
                    fragment.actionDialogManager.createAndShow(
                        DialogFields(
                            fragment.getString(R.string.error),
                            fragment.getString(R.string.request_error),
                            Objects.requireNonNull(fragment.getString(R.string.ok_new)),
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
                } else if (requestPhoneChangeEvent is CloseScreenEvent) {
                    FragmentNavigation.closeScreen(fragment)
                } else if (requestPhoneChangeEvent is PhoneNotRecognizedEvent) {
                    // Unlike the request-error dialog, this one passes no result key.
                    fragment.actionDialogManager.createAndShow(
                        DialogFields(
                            fragment.getString(R.string.change_phone),
                            fragment.getString(R.string.error_not_recognize_phone),
                            Objects.requireNonNull(fragment.getString(R.string.ok_new)),
                            null,
                            null,
                            null,
                            null,
                            null,
                            DialogType.WARNING,
                            false,
                        ),
                        fragment.requireActivity(),
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
