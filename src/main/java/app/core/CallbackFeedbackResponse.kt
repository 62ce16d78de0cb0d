/*
 * Models a response whose success flag is null when the field is absent.
 */
package app.core

@kotlinx.serialization.Serializable
data class CallbackFeedbackResponse(
    val success: Boolean? = null,
)
