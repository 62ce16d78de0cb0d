/*
 * A SessionEvent that carries one appGuid, and its equality compares that value.
 */
package app.core

data class OnSessionItemClick(
    val appGuid: String,
) : SessionEvent
