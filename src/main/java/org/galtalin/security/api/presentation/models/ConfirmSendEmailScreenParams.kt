package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import app.core.TemporaryToken
import kotlinx.parcelize.Parcelize

/**
 * What the send-confirmation-e-mail screen (`SendConfirmationEmailFragment`) sends the code for (written from
 * its callers, `SendRestorePasswordEmailCoroutine` and `ConfirmSendEmailPresenter`; no file holds it). Only the
 * password restore is built; the e-mail binding and registration variants wait with their callers in `pending/`.
 */
sealed interface ConfirmSendEmailScreenParams : Parcelable {
    val intention: SendEmailIntention

    /** A password restore: [token] is the temporary token the restore request answered. */
    @Parcelize
    data class RestorePassword(
        override val intention: SendEmailIntention.RestorePassword,
        val token: TemporaryToken,
    ) : ConfirmSendEmailScreenParams
}
