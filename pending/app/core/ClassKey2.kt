/*
 * Wraps a ClassRef so that equality and hashing follow it and the text form is the Java class
 * name.
 */
package app.core

class ClassKey2(val clazz: ClassRef) {
    override fun equals(other: Any?): Boolean = other is ClassKey2 && clazz == other.clazz

    override fun hashCode(): Int = clazz.hashCode()

    override fun toString(): String = ViewFinder.javaClassOf(clazz).getName()
}
