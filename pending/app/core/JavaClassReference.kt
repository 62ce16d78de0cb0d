/*
 * Wraps a Java Class as a Kotlin declaration container. It is equal by that class, and toString
 * says Kotlin reflection is unavailable.
 */
package app.core

import kotlin.jvm.internal.ClassBasedDeclarationContainer

internal class JavaClassReference(override val jClass: Class<*>) : ClassBasedDeclarationContainer {
    override fun equals(other: Any?): Boolean = other is JavaClassReference && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
