/*
 * Serializable language record in which every field is nullable and defaults to null, so JSON that
 * omits any key still decodes.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class LanguageResponse(
    val androidName: List<String?>? = null,
    val codeIso: String? = null,
    val enumIso: String? = null,
    val engName: String? = null,
    val id: Int? = null,
    val iosName: List<String?>? = null,
    val name: String? = null,
    val translation: String? = null,
    val webName: String? = null
)
