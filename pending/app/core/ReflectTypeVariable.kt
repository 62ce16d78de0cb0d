/*
 * Wraps a reflected TypeVariable and exposes its declared annotations through the z0g helpers.
 * Equality and hashing go to the wrapped variable.
 */
package app.core

import app.core.bpa
import app.core.d48
import app.core.k0g
import app.core.wzf
import app.core.xoa
import app.core.z0g
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class ReflectTypeVariable(
    val typeVariable: TypeVariable<*>
) : k0g(), xoa, bpa {

    override fun a(fqName: d48): wzf? {
        // A type variable that is not an AnnotatedElement has no annotations to search, so the
        // lookup returns null.
        val declaredAnnotations = (typeVariable as? AnnotatedElement)?.declaredAnnotations
            ?: return null

        return z0g.t(declaredAnnotations, fqName)
    }

    /**
     * Recomputed on each access, and empty when the variable is not an AnnotatedElement.
     */
    override val annotations: Collection<wzf>
        get() = (typeVariable as? AnnotatedElement)?.declaredAnnotations
            ?.let { z0g.v(it) }
            ?: emptyList()

    override fun equals(other: Any?) = other is ReflectTypeVariable && typeVariable == other.typeVariable

    override fun hashCode() = typeVariable.hashCode()

    override fun toString() = javaClass.name + ": " + typeVariable
}
