/*
 * Serializable id with an optional map of props, both nullable and defaulting to null; equality
 * and hash cover both fields.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class RpcProps(val id: String? = null, val props: Map<String?, String?>? = null) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RpcProps) return false

        if (id != other.id) return false
        // Map equality ignores entry order, and null keys or values count as ordinary entries.
        if (props != other.props) return false

        return true
    }

    override fun hashCode(): Int {
        // On a null id this calls Kotlin's Any?.hashCode, which gives 0 for null.
        var result = id.hashCode()
        result = 31 * result + (props?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RpcProps(id=$id, props=$props)"
    }
}
