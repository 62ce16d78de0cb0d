package app.core

import kotlinx.serialization.Serializable

/**
 * A sent or checked code: [guid] names the pending confirmation, [waitSeconds] the pause before a new code; an e-mail
 * binding answers with its [token] too (the temporary token `ConfirmSendEmailPresenter.confirmBindEmail` sends the code under).
 */
@Serializable
data class CodeResponse(val guid: String? = null, val waitSeconds: Int? = null, val token: String? = null)
