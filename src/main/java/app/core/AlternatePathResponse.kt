/*
 * A serializable response whose fields are both null when absent from the input.
 */
package app.core

@kotlinx.serialization.Serializable
data class AlternatePathResponse(
    val countryIds: List<Int>? = null,
    val updateURL: String? = null,
)
