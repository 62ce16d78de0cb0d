/*
 * Serializable feedback record whose rate and resolved flag both default to null.
 */
package app.core

@kotlinx.serialization.Serializable
data class PreviousFeedback(
    val rate: Byte? = null,
    val resolved: Boolean? = null
) {
    companion object
}
