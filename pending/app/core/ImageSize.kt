/*
 * A serializable image size record in which every field is optional and defaults to null.
 * Equality, hashing and toString cover all five fields, so two instances with the same values
 * compare equal.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class ImageSize(
    val type: String? = null,
    val sizeOption: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val size: Long? = null,
) : ImageInfo() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false
        if (type != other.type) return false
        if (sizeOption != other.sizeOption) return false
        if (height != other.height) return false
        if (width != other.width) return false
        return size == other.size
    }

    /**
     * A null field adds 0, so an instance with every field null hashes to 0; instances that are
     * equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (sizeOption?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSize(type=$type, sizeOption=$sizeOption, height=$height, width=$width, size=$size)"
    }
}
