/*
 * Wraps a back-press callback and its optional owner as one value: equality and hashing both use
 * the pair, and a null owner hashes as 0.
 */
package app.core

class BackPressedCallbackInfo(val owner: StateProvider?, val callback: BackPressedCallback) : CallbackEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackPressedCallbackInfo) {
            return false
        }
        if (callback != other.callback) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null owner adds 0, so entries without an owner hash by their callback alone.
        return callback.hashCode() * 31 + (owner?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
