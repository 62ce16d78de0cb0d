/*
 * Describes an array of a given component Type. It compares equal to any GenericArrayType with an
 * equal component, so it can match other implementations, and its name is the component's name
 * followed by "[]".
 */
package app.core

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val componentType: Type,
) : GenericArrayType,
    Type {
    override fun getGenericComponentType(): Type = componentType

    override fun equals(other: Any?): Boolean = other is GenericArrayType && componentType == other.genericComponentType

    override fun getTypeName(): String = "${CloseableUtils.typeToString(componentType)}[]"

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = getTypeName()
}
