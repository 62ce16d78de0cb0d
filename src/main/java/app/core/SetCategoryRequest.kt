/*
 * Serializable request holding the chosedGames strings, the language and the whence value.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class SetCategoryRequest(
    val chosedGames: List<String>,
    val language: String,
    val whence: Int,
)
