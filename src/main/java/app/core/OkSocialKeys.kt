/*
 * Holds three strings, an id, a key and a redirect URL, with equality, hashing and text form over
 * all three.
 */
package app.core

public data class OkSocialKeys(val id: String, val key: String, val redirectUrl: String) {

    override fun equals(other: Any?): Boolean {
        val equal = this === other
        if (!equal) {
            val instance = other is OkSocialKeys
            if (!instance) {
                return false
            }
            if (this.id != (other as OkSocialKeys).id) {
                return false
            }
            if (this.key != other.key) {
                return false
            }
            if (this.redirectUrl != other.redirectUrl) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the three string hashes with multiplier 31 in declaration order, so instances
        // with equal fields always hash alike.
        return (id.hashCode() * 31 + key.hashCode()) * 31 + this.redirectUrl.hashCode()
    }

    override fun toString(): String {
        return "OkSocialKeys(id=" + this.id + ", key=" + this.key + ", redirectUrl=" + this.redirectUrl + ")"
    }
}
