/*
 * A serializable image-size variant holding optional `type` and `bytes` strings. Equality, hashing
 * and `toString` all cover exactly those two fields.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class ImageStrippedSize(
    val type: String? = null,
    val bytes: String? = null,
) : ImageSize() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageStrippedSize) return false

        if (type != other.type) return false
        if (bytes != other.bytes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both fields null hashes to 0. With only
        // `type` set, the hash is 31 × type's hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (bytes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageStrippedSize(type=$type, bytes=$bytes)"
    }
}
