/*
 * Wraps a class and its ClassSource as a lookup key. Equality and hash use only the class, so keys
 * with different resolvers are equal.
 */
package app.core

 class ClassKey(val clazz: Class<*>, val resolver: ClassSource) {
    val classFilePath: String
        get() = clazz.name.replace('.', '/') + ".class"

    @Override
    override fun equals(other: Any?): Boolean {
        if (other is ClassKey) {
            return clazz == other.clazz
        }
        return false
    }

    @Override
    override fun hashCode(): Int {
        return clazz.hashCode()
    }

    @Override
    override fun toString(): String {
        return ClassKey::class.java.getName() + ": " + clazz
    }
}
