/*
 * Describes a property's getter by delegating its name, parameters, annotations, return type,
 * visibility, equality, hash and text to property(). A property named size yields the name
 * <get-size>.
 */
package app.core

abstract class PropertyGetter : CallableImpl<Any?>(), CompositeListener {
    /**
     * PUBLICATION lets racing threads each run the initializer, but all readers then see the one
     * value first stored.
     */
    private val descriptorLazy = lazy(
        LazyThreadSafetyMode.PUBLICATION,
        DescriptorInitializer(this, 25)
    )

    final override val descriptor: GetterDescriptor
        get() = descriptorLazy.value as GetterDescriptor

    final override fun equals(other: Any?): Boolean = other is PropertyGetter && property() == other.property()
    final override val annotations: List<*>
        get() = property().annotations
    final override val name: String
        get() = "<get-" + property().info.name + '>'
    final override val parameters: List<*>
        get() = property().parameters
    final override val returnType: ValueType
        get() = property().returnType
    final override val visibility: PropertyVisibility
        get() = property().info.visibility

    final override fun hashCode(): Int = property().hashCode()

    final override fun toString(): String = "getter of " + property()
}
