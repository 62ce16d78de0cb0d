/*
 * Pairs a key with a reflected payload; because identity rests on the key alone, a set or map
 * holds at most one entry per key, however the payloads differ.
 */
package app.core

internal class KeyedPayload(
    val key: PayloadKey,
    val payload: JavaClassReflection,
) {
    // Equality and hash use only the key.
    override fun equals(
        other: Any?,
    ): Boolean {
        if (other is KeyedPayload) {
            val actualOther: PayloadKey = other.key

            if (key == actualOther) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
