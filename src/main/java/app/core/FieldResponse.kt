/*
 * Serializable field record whose properties may all be absent and default to null.
 */
package app.core

@kotlinx.serialization.Serializable
data class FieldResponse(
    val key: String? = null,
    val label: String? = null,
    val required: Boolean? = null,
) {
    companion object
}
