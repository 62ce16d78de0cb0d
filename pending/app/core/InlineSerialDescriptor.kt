/*
 * A plugin-generated serial descriptor with exactly one element that always reports itself inline.
 * It compares equal to another such descriptor by structure rather than by identity.
 */
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
internal class InlineSerialDescriptor(serialName: String, generatedSerializer: GeneratedSerializer<*>?) : PluginGeneratedSerialDescriptor(serialName, generatedSerializer, 1) {
    override val isInline: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineSerialDescriptor) return false
        // Equal when serial names, type parameter descriptors and element count match, and each
        // element pair shares the same serial name and kind.
        return serialName == other.serialName && other.isInline && typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) && elementsCount == other.elementsCount && (0 until elementsCount).all { getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName && getElementDescriptor(it).kind == other.getElementDescriptor(it).kind }
    }

    override fun hashCode(): Int = super.hashCode() * 31
}
