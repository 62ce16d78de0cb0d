package app.core

import kotlinx.serialization.Serializable

/** Accepts or refuses the bonus [bonusId]. */
@Serializable
data class ChangeStatusRequest(val bonusId: Long, val status: Int)
