/*
 * A ClassDescriptor with no parent and kind NONE whose elements are built once, from elementAt, on
 * the first getElement. Two descriptors are equal when the other also has kind NONE, the same
 * serial name and the same lazySerialNames result. toString wraps the comma-separated ElementNames
 * entries in the serial name's parentheses.
 */
package app.core

class StructDescriptor(
    name: String,
    elementsCount: Int
) : ClassDescriptor(
    name,
    null,
    elementsCount
) {
    private val kindValue: ClassKind = ClassKind.NONE

    private val lazyElements by lazy {
        Array(elementsCount) { index -> elementAt(index) }
    }

    override fun getKind(): ClassKind = kindValue

    override fun getElement(index: Int): DescriptorSchema = lazyElements[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptorSchema) return false
        if (other.getKind() != ClassKind.NONE) return false
        if (serialName != other.serialName()) return false
        return Strings.lazySerialNames(this) == Strings.lazySerialNames(other)
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        val names = ElementNamesIterator(this)
        while (names.hasNext()) {
            val name = names.next()
            // For names a and b: (1·31+97)·31+98 = 4066; a null name adds 0.
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    override fun toString(): String =
        ElementNames(this)
            .joinToString(prefix = "$serialName(", postfix = ")", separator = ", ")
}
