/*
 * Serializable question id and text, each null when missing from the input.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SecretQuestionGetResponse(
    val questionId: Int? = null,
    val questionText: String? = null
) {
    companion object
}
