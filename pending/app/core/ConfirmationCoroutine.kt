/*
 * Runs one step of the new-place confirmation flow: type 0 resends the entered code on Simple
 * screens or logs and requests an SMS code on SmsCode screens, and any other type collects the
 * code timer's ticks.
 */
package app.core

import kotlin.Unit
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType

suspend fun ConfirmNewPlaceViewModel.confirmationCoroutine(type: Int) {
    when (type) {
        0 -> {
            when (screenType) {
                is ConfirmationNewPlaceScreenType.Authenticator -> Unit
                is ConfirmationNewPlaceScreenType.Simple -> resendCode(code = enteredCode)
                is ConfirmationNewPlaceScreenType.SmsCode -> {
                    ErrorReporter.tLog("sms", metricsLogger.tag, "ConfirmationNewPlaceFragment", 11076L)
                    requestSmsCode()
                }

                else -> WhenBranches.unreachable()
            }
        }

        else -> codeTimer.ticks().collect(ConfirmNewPlaceCollector(this, 2))
    }
}
