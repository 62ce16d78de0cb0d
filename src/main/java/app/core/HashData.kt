/*
 * A serializable wrapper for one hash string; its equality, hash code and text form all derive
 * only from that string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class HashData(val hash: String) {

    override fun hashCode(): Int {
        return hash.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HashData) return false
        return hash == other.hash
    }

    override fun toString(): String {
        val initialCapacity = hash
        return "HashData(hash=${initialCapacity})"
    }
}
