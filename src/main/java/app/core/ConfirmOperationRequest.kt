/*
 * Serializable body holding one signature string, with an empty companion object for extensions.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOperationRequest(val signature: String) {
    companion object
}
