/*
 * Runs one of four phone-screen effects picked by caseIndex, and casts payload to the type that
 * case expects. Case 0 starts a background send from the entered code, phone and captcha value.
 * Case 1 routes a screen event to the country picker, field text, error display, captcha dialog or
 * snackbar. Case 2 applies a chosen country's dial code, flag and mask, and any other index only
 * sets the phone text. Branches that touch the field read it through presenter.binding(), so run
 * assumes the view is bound.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.xslots.client.R
import org.galtalin.picker.api.presentation.PickerParams

class PhoneInputEffects(private val caseIndex: Int, private val payload: Any?, private val presenter: PhonePresenter) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val message = payload as MessageModel?
                if (message != null) {
                    val viewModel = presenter.viewModel()
                    val code = presenter.binding().phoneField.code.toString()
                    val phone = presenter.binding().phoneField.phone.toString()
                    val captchaData = message.value

                    val job1 = viewModel.sendJob
                    var shouldExecute = (job1 == null || !job1.isActive)
                    val job2 = viewModel.checkJob
                    // A send starts only when neither sendJob nor checkJob is active, so taps made
                    // while a request runs are dropped. loadingState turns true just before the
                    // launch.
                    if (shouldExecute && (job2 == null || !job2.isActive)) {
                        viewModel.loadingState.value = true
                        // The dial code and the local number are joined with no separator, e.g.
                        // code "+7" and phone "9001234567" give "+79001234567".
                        val fullPhone = code + phone
                        viewModel.sendJob = CoroutineLauncher.launchCatching(
                            viewModel.viewModelScope,
                            RestoreErrorHandler(viewModel, 2),
                            null,
                            viewModel.dispatchers.io(),
                            AuthFlowContinuation(viewModel, fullPhone, code, phone, captchaData, null, 14),
                            10
                        )
                    }
                } else {
                    // A null message is reported as an unmatched branch and no request starts.
                    ErrorReporter.noMatchingBranch()
                }
            }
            1 -> {
                val event = payload
                val fragment = presenter
                if (event is SnackbarModelSource) {
                    val countryId = event.countryId
                    val pickerFactory = fragment.pickerDialogFactory
                    val fragmentManager = fragment.q()
                    CodeSender.showPicker(pickerFactory, fragmentManager,
                        PickerParams.Phone(countryId, true, true))
                } else if (event is PhoneTextPayload) {
                    val phone = event.phone
                    val field = fragment.binding().phoneField
                    // setPhoneText sits between the field's e() and a() calls; keep the three in
                    // this order.
                    field.e()
                    field.setPhoneText(phone)
                    field.a()
                } else if (event is PhoneErrorShow) {
                    // Showing the phone error also turns confirmEnabled off in the shared state.
                    // The cast assumes sharedState currently holds a ChannelState.
                    val stateValue = (fragment.sharedState.value as ChannelState).confirmEnabled
                    stateValue.value = false
                    fragment.binding().phoneField.g(true)
                    fragment.binding().phoneField.setPhoneErrorText(fragment.u().getString(R.string.error_phone))
                } else if (event is PhoneErrorHide) {
                    // Hiding the error clears its text to an empty string but leaves
                    // confirmEnabled unchanged.
                    fragment.binding().phoneField.g(false)
                    fragment.binding().phoneField.setPhoneErrorText("")
                } else if (event is ShowCaptcha4) {
                    val captchaModel = event.captcha
                    val captchaFlow = fragment.captchaDialogDelegate
                    val title = fragment.v(R.string.restore_password)
                    CaptchaDialogDelegate.showCaptcha(fragment, "RESTORE_PHONE_REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                        captchaModel, title)
                } else if (event is RestorePhone) {
                    val text = event.message
                    CoroutineErrors.dismissKeyboard(fragment)
                    val handler = fragment.snackbarManager
                    SnackbarLauncher.showSnackbar(
                        handler,
                        SnackbarModel(FormatHelper.DEFAULT_STYLE, text),
                        fragment,
                        null,
                        null,
                        1020
                    )
                } else {
                    ErrorReporter.noMatchingBranch()
                }
            }
            2 -> {
                // The payload must be a CaptchaResult here, or the cast throws ClassCastException.
                val country = payload as CaptchaResult
                val field = presenter.binding().phoneField
                val codeText = country.dialCode
                field.setCodeText(codeText)
                val icon = country.flagIcon
                field.setCodeStartIcon(icon)
                val codeFormat = country.phoneFormat
                val format = codeFormat.mask
                // The same mask string serves as the placeholder and as the input mask, so the
                // empty field shows the expected format.
                field.setPhonePlaceholder(format)
                field.setPhoneMask(format)
            }
            else -> {
                // The fallback case needs a non-null String payload; any other value fails the
                // cast.
                val phone = payload as String
                presenter.binding().phoneField.setPhoneText(phone)
            }
        }
    }
}
