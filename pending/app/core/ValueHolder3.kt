/*
 * Base class for wrappers that compare only by value. Equality and hash depend on value alone,
 * whatever the subclass, and a null value hashes to 0.
 */
package app.core

abstract class ValueHolder3(open val value: Any?) {
    abstract fun resolve(context: mqc): s5b

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return value == (other as? ValueHolder3)?.value
    }

    final override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value.toString()
    }
}
