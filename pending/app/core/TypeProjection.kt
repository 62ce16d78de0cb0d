/*
 * Gives type parameters equality and a readable form based on their name and declaring container,
 * and computes their bounds lazily.
 */
package app.core

// Base for type parameters that are compared by name and declaring container.
abstract class TypeProjection(container: TypeContainer) : TypeParameterInfo {
    val container: Any = container
    val lazyBounds: kotlin.Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(this, 3))

    /**
     * Subclasses must also implement NamedTypeParameter, because equals, hashCode and toString all
     * cast this to it.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is TypeProjection) {
            val parameter = this as NamedTypeParameter
            val otherParameter = other as NamedTypeParameter
            if (parameter.name == otherParameter.name && container == other.container) {
                return true
            }
        }
        return false
    }

    final override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal parameters hash alike.
        val i = container.hashCode() * 31
        return (this as NamedTypeParameter).name.hashCode() + i
    }

    final override fun toString(): String {
        val builder = StringBuilder()
        val parameter = this as NamedTypeParameter
        // Ordinal 0 adds no prefix. For example, ordinal 2 with the name T gives "out T".
        when (parameter.variance.ordinal) {
            0 -> {}
            1 -> builder.append("in ")
            2 -> builder.append("out ")
            else -> throw NoWhenBranchMatchedException()
        }
        return builder.append(parameter.name).toString()
    }

    abstract fun getUpperBounds(): List<*>
}
