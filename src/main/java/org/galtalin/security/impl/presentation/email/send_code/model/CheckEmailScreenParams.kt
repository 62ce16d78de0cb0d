package org.galtalin.security.impl.presentation.email.send_code.model

import android.os.Parcelable
import app.core.TemporaryToken
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.presentation.models.SendEmailIntention

/**
 * What the e-mail code check screen (`CheckEmailFragment`, `CheckEmailViewModel`) confirms (written from its
 * callers; no file holds it): the temporary token the code was sent under, the seconds before a new code may be
 * sent, and the intention. The password restore and the e-mail binding are built; registration waits (nothing builds it).
 */
sealed interface CheckEmailScreenParams : Parcelable {
    val temporaryToken: TemporaryToken
    val timerSeconds: Int
    val intention: SendEmailIntention

    @Parcelize
    data class RestorePassword(
        val token: TemporaryToken,
        val emailSendingTime: Int,
        override val intention: SendEmailIntention.RestorePassword,
    ) : CheckEmailScreenParams {
        override val temporaryToken: TemporaryToken get() = token
        override val timerSeconds: Int get() = emailSendingTime
    }

    /** An e-mail binding's code (`ConfirmSendEmailPresenter.confirmBindEmail`). */
    @Parcelize
    data class BindEmail(
        override val temporaryToken: TemporaryToken,
        override val timerSeconds: Int,
        override val intention: SendEmailIntention.Bind,
    ) : CheckEmailScreenParams
}
