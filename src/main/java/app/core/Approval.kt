package app.core

import kotlinx.serialization.Serializable

/** A login attempt to approve. */
@Serializable
data class Approval(val notificationId: String? = null, val place: String? = null, val date: Long? = null)
