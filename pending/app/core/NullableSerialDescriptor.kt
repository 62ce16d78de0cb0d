/*
 * Reports a wrapped descriptor as nullable, so formats still see its elements, kind and
 * annotations. serialName and serialNames are computed once, at construction. Every other member
 * is read from the wrapped descriptor on each call, so it follows whatever that descriptor
 * returns.
 */
package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.cachedSerialNames

/**
 * Wraps a descriptor and reports it as nullable; the serial name gets a "?" suffix,
 * everything else is delegated to the wrapped descriptor.
 */
internal class NullableSerialDescriptor(
    private val wrappedDescriptor: SerialDescriptor
) : SerialDescriptor, CachedNames {

    override val serialName: String = wrappedDescriptor.serialName + "?"
    /**
     * cachedSerialNames() gives the wrapped descriptor's element names as a set, taken once here.
     */
    override val serialNames: Set<String> = wrappedDescriptor.cachedSerialNames()

    override fun getElementIndex(name: String): Int = wrappedDescriptor.getElementIndex(name)
    override fun getElementName(index: Int): String = wrappedDescriptor.getElementName(index)
    override val elementsCount: Int get() = wrappedDescriptor.elementsCount
    override fun getElementAnnotations(index: Int): List<Annotation> = wrappedDescriptor.getElementAnnotations(index)
    override val annotations: List<Annotation>
        get() = wrappedDescriptor.annotations
    override val isInline: Boolean
        get() = wrappedDescriptor.isInline
    override val kind: SerialKind
        get() = wrappedDescriptor.kind
    override fun getElementDescriptor(index: Int): SerialDescriptor = wrappedDescriptor.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = wrappedDescriptor.isElementOptional(index)
    override val isNullable: Boolean
        get() = true

    /**
     * Equality depends only on the wrapped descriptor. A wrapper never equals the bare descriptor
     * it wraps, because the type check fails for it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is NullableSerialDescriptor)
            return false

        return wrappedDescriptor == other.wrappedDescriptor
    }

    /**
     * Multiplying by 31 keeps the hash consistent with equals while setting it apart from the
     * wrapped descriptor's own hash. For example, a wrapped hash of 7 gives 217.
     */
    override fun hashCode(): Int {
        return wrappedDescriptor.hashCode() * 31
    }

    override fun toString(): String = "$wrappedDescriptor?"
}
