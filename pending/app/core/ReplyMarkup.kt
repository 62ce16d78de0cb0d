/*
 * Serializable holder of two optional grids of inline buttons, both null by default.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ReplyMarkup(
    val buttons: List<List<InlineButton>>? = null,
    val rows: List<List<InlineButton>>? = null
)
