/*
 * Serializable response carrying a count of new messages; countNew defaults to null when the field
 * is absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
public data class MessagesCountResponse(public val countNew: Int? = null)
