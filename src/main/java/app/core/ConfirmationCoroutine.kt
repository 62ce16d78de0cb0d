package app.core

import kotlin.Unit
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType

// Cut down to what compiles (the first-commit file stays whole in pending/): left out are the SMS
// branch's log and request (`metricsLogger`, `requestSmsCode`) and the resend timer's collection
// (`codeTimer`, `ConfirmNewPlaceCollector`); no file holds their classes.
suspend fun ConfirmNewPlaceViewModel.confirmationCoroutine(type: Int) {
    when (type) {
        0 -> {
            // The Authenticator screen sends nothing on resend.
            when (screenType) {
                is ConfirmationNewPlaceScreenType.Authenticator -> Unit
                is ConfirmationNewPlaceScreenType.Simple -> ConfirmNewPlaceViewModel.resendCode(this, code = enteredCode)
                is ConfirmationNewPlaceScreenType.SmsCode -> Unit
            }
        }
    }
}
