/*
 * Serializable record whose fields default to null, so absent keys decode to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
public data class Row(val id: String? = null, val type: String? = null, val text: String? = null) {
}
