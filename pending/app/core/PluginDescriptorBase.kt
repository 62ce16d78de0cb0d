/*
 * Describes a serializable class whose elements are registered one at a time. addElement fills
 * parallel arrays of names, optional flags and annotations up to a fixed elementsCount, and
 * addAnnotation attaches annotations to the element added most recently. The name-to-index map is
 * built only when the final element is added. Element descriptors come lazily from the child
 * serializers of the generated serializer, and equality compares the serial name, the
 * type-parameter descriptors and each element's name and kind.
 */
package app.core

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

internal open class PluginDescriptorBase(
    final override val serialName: String,
    private val kind: GeneratedSerializer<*>?,
    final override val elementsCount: Int
) : DescriptorSchema, DescriptorMarker {
    /**
     * Starts at -1 so the first addElement writes index 0; addAnnotation therefore needs at least
     * one addElement before it.
     */
    private var lastIndex = -1
    private val elementNames = Array(elementsCount) { "[UNINITIALIZED]" }
    private val elementAnnotations = arrayOfNulls<MutableList<Annotation>?>(elementsCount)
    private val elementOptional = BooleanArray(elementsCount)

    /**
     * Stays empty until the last element is added, so before that point getElementIndex returns -3
     * for every name and getElementNames is empty.
     */
    private var elementIndices: Map<String, Int> = emptyMap()
    /**
     * PUBLICATION lets concurrent first reads compute the value more than once, but only one
     * result is kept. With no generated serializer the array is empty, and getElementDescriptor
     * throws for any index.
     */
    private val childSerializers: Lazy<Array<KSerializer<*>>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        kind?.childSerializers() ?: emptyArray()
    }

    final override fun getElementAnnotations(index: Int) = elementAnnotations[index].orEmpty()

    final override fun getAnnotations(): List<Annotation> = emptyList()
    final override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun getKind(): BaseViewHolderItem = SerialKinds.INPUT_FIELD

    override fun toString(): String {
        return descriptorToString(this)
    }

    /**
     * The hash uses only the serial name and the type parameters, which equals also requires to
     * match, so equal descriptors always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginDescriptorBase) return false
        if (this.serialName != other.serialName) return false

        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false

        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).getKind() != other.getElementDescriptor(i).getKind()) return false
        }
        return true
    }

    private val typeParameterDescriptors: Array<DescriptorSchema> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        kind?.typeParametersSerializers()?.map { it.descriptor }?.toTypedArray() ?: emptyArray()
    }

    override fun hashCode(): Int = hashCodeValue
    private val hashCodeValue by lazy(LazyThreadSafetyMode.PUBLICATION) {
        31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
    }

    /**
     * For example, with elementsCount 2, addElement("a") fills index 0 and addElement("b") fills
     * index 1, which builds {a=0, b=1}. If a name is repeated, the map keeps its later index, and
     * calls beyond elementsCount overrun the arrays.
     */
    fun addElement(serialName: String, isOptional: Boolean = false) {
        lastIndex++
        val i = lastIndex
        elementNames[i] = serialName
        elementOptional[i] = isOptional
        elementAnnotations[i] = null
        // Name lookup is built once the last element has been added
        if (i == elementsCount - 1) {
            val indices = HashMap<String, Int>()
            for (index in elementNames.indices) {
                indices[elementNames[index]] = index
            }
            elementIndices = indices
        }
    }

    fun addAnnotation(annotation: Annotation) {
        // On the first annotation for an element, a one-slot list is created and stored before the
        // annotation is added.
        val list = elementAnnotations[lastIndex]
            ?: ArrayList<Annotation>(1)
                .also { elementAnnotations[lastIndex] = it }
        list.add(annotation)
    }

    final override fun getElementName(index: Int): String = elementNames[index]
    final override fun getElementIndex(name: String): Int = elementIndices.getOrElse(name) { -3 }
    final override fun getElementNames(): Set<String> = elementIndices.keys

    override fun getElementDescriptor(index: Int): DescriptorSchema = childSerializers.value[index].descriptor

}
