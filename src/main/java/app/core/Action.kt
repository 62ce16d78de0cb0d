/*
 * Serializable record of an action's type, reason and time, all optional strings.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val type: String? = null,
    val reason: String? = null,
    val time: String? = null
)
