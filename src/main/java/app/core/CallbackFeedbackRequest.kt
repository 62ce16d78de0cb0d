package app.core

import kotlinx.serialization.Serializable

/** Asks to be called back on [phone]. */
@Serializable
data class CallbackFeedbackRequest(val phone: String, val comment: String? = null)
