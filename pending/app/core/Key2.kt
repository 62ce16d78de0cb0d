/*
 * Pairs a key string with the extras map built by CommonUtils.copyMap. Equality and hash both use
 * the key and the extras, so keys match by content.
 */
package app.core

class Key2(val key: String, extras: Map<String, Any?>) {
    val extras: Map<String, Any?> = CommonUtils.copyMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Key2) return false
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
