/*
 * Serializable message extension payload whose fields all default to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MessageExtensionResponse(
    val typeId: Long? = null,
    val typeName: String? = null,
    val actionData: ActionData? = null
) {
    companion object Companion
}
