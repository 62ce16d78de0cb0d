/*
 * Wraps a mutable reflected property as its setter callable: the name is "<set-" plus the property
 * name plus ">", the return type is Unit, and invoke passes its single argument to the property's
 * setter. Equality and the hash code depend only on the wrapped property, so two wrappers of one
 * property are equal.
 */
package app.core

class PropertySetterReference(
    private val property: ReflectMutableProperty,
) : ReflectCallable(),
    SetterAccessor,
    FunctionAccessor {
    val parameterList: List<*> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Drops the property's first parameter; parameters appends the remainder to the full list,
        // so [a, b] gives [a, b, b].
        property.parameters.drop(1)
    }

    override val caller: ReflectCaller<*> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        property.caller
    }

    override fun getCallParameters(): List<*> {
        return property.getCallParameters() + parameterList
    }

    override fun getProperty(): ReflectProperty = property

    override fun equals(other: Any?): Boolean {
        return other is PropertySetterReference && property == other.property
    }

    override fun getDescriptor(): ReflectPropertyBase<*> {
        return property
    }

    override val name: String
        get() = "<set-" + property.name + ">"

    override val parameters: List<*>
        get() = property.parameters + parameterList

    override val returnType: ReflectType
        get() = ReflectTypes.unitType

    override fun hashCode(): Int {
        return property.hashCode()
    }

    override fun invoke(p1: Any?): kotlin.Unit {
        property.setter.call(p1)
    }

    override fun toString(): String {
        return java.lang.StringBuilder().append("setter of ").append(property).toString()
    }
}
