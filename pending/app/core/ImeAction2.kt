package app.core

/**
 * Wraps an optional integer as a keyboard option whose equality and hash follow only that value,
 * with null hashing to zero.
 */
class ImeAction2(val value: Int?) : KeyboardOption {

    override fun toString(): String {
        return "ImeAction(value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        return other is ImeAction2 && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
