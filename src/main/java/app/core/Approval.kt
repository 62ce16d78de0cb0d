package app.core

import kotlinx.serialization.Serializable

/** An operation (such as a login attempt) to approve; its confirmation is signed with [phoneId]. */
@Serializable
data class Approval(val notificationId: String? = null, val place: String? = null, val date: Long? = null, val phoneId: String? = null)
