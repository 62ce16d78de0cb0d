/*
 * A serializable image attribute of a document, with every field optional and null by default, and
 * a readable toString.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
public data class DocumentAttributeImage(
    val type: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val animated: Boolean? = null,
) : DocumentAttribute() {
    override fun toString(): String = "DocumentAttributeImage(type=$type, height=$height, width=$width, animated=$animated)"

    public companion object
}
