package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import app.core.TemporaryToken
import kotlinx.parcelize.Parcelize

/**
 * What the send-confirmation-e-mail screen (`SendConfirmationEmailFragment`) sends the code for (written from
 * its callers, `SendRestorePasswordEmailCoroutine`, `ActionLambda2` and `ConfirmSendEmailPresenter`; no file holds it).
 * The password restore and the e-mail binding are built; the registration variant waits (nothing builds it).
 */
sealed interface ConfirmSendEmailScreenParams : Parcelable {
    val intention: SendEmailIntention

    /** A password restore: [token] is the temporary token the restore request answered. */
    @Parcelize
    data class RestorePassword(
        override val intention: SendEmailIntention.RestorePassword,
        val token: TemporaryToken,
    ) : ConfirmSendEmailScreenParams

    /** An e-mail binding: the code goes to the e-mail the player typed (`ActionLambda2.openConfirmEmailScreen`). */
    @Parcelize
    data class BindEmail(override val intention: SendEmailIntention.Bind) : ConfirmSendEmailScreenParams
}
