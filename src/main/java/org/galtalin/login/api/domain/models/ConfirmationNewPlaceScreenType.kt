package org.galtalin.login.api.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a sign-in from a new place is confirmed (written from its callers, `ConfirmationNewPlaceScreen`,
 * `ConfirmNewPlaceViewModel`, `NewPlaceConfirmationFlow`; no file holds it): [Simple] by a code sent to the
 * user, [source] being the server's text telling where it went; [SmsCode] by an SMS; [Authenticator] in
 * the authenticator app.
 */
sealed interface ConfirmationNewPlaceScreenType : Parcelable {
    @Parcelize
    data class Simple(val source: String, val appName: String, val hideCommand: Boolean) : ConfirmationNewPlaceScreenType

    @Parcelize
    data class SmsCode(val extras: SmsCodeExtras) : ConfirmationNewPlaceScreenType

    @Parcelize
    data object Authenticator : ConfirmationNewPlaceScreenType
}

/** Where an SMS confirmation was asked from: [FromAuthenticatorExtras] when the authenticator screen offered it. */
sealed interface SmsCodeExtras : Parcelable {
    @Parcelize
    data object FromAuthenticatorExtras : SmsCodeExtras
}

/** The screen's description: the server's text for [ConfirmationNewPlaceScreenType.Simple], none for the others. */
fun ConfirmationNewPlaceScreenType.descriptionText(): String =
    (this as? ConfirmationNewPlaceScreenType.Simple)?.source.orEmpty()
