/*
 * Serializes ProviderInfo with kotlinx.serialization as two optional, nullable elements: productId
 * at index 0 and name at index 1. The descriptor, childSerializers, deserialize and serialize all
 * rely on that index order. deserialize accepts the elements in any order the decoder reports them
 * and passes a bit mask of the ones seen to ProviderInfo's constructor. serialize skips a field
 * that equals its default unless the format asks for defaults.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProviderInfoSerializer : GeneratedSerializer<ProviderInfo> {

    /**
     * Formats see this fixed serial name, not ProviderInfo's own class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.evvelio.gifts.data.models.response.freespins.FreeSpin.ProviderInfo"
    ) {
        // isOptional lets input omit the field, in which case it stays null and its bit in seen1
        // stays clear.
        element<Int?>("productId", isOptional = true)
        element<String?>("name", isOptional = true)
    }

    /**
     * The order must match the descriptor indices, 0 for productId and 1 for name.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ProviderInfo {
        // Bit 1 marks productId and bit 2 marks name; for example, input with only a name gives 2,
        // and input with both gives 3.
        var seen1 = 0

        val serialDesc = ProviderInfoSerializer.descriptor
        val decoder = decoder.beginStructure(serialDesc)

        var readNext = true

        var productId: Int? = null
        var name: String? = null

        while (readNext) {
            when (val idx = decoder.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> readNext = false

                // An explicit null in the input still counts as seen and sets bit 1.
                0 -> {
                    productId = decoder.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), productId)
                    seen1 = seen1 or 1
                }
                1 -> {
                    name = decoder.decodeNullableSerializableElement(
                        serialDesc, 1,
                        String.serializer(),
                        name
                    )
                    seen1 = seen1 or 2
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
        // Must run after DECODE_DONE so the decoder closes the structure it opened.
        decoder.endStructure(serialDesc)
        return ProviderInfo(
            seen1, productId, name
        )
    }

    override fun serialize(encoder: Encoder, value: ProviderInfo) {
        val name = value.name
        val productId = value.productId
        val desc = ProviderInfoSerializer.descriptor
        val classDiscriminator = encoder.beginStructure(desc)
        // Defaults (0 and "") are only written when the format asks for them
        if (classDiscriminator.shouldEncodeElementDefault(desc, 0) || productId != 0) {
            classDiscriminator.encodeNullableSerializableElement(desc, 0, Int.serializer(), productId)
        }
        if (classDiscriminator.shouldEncodeElementDefault(desc, 1) || name != "") {
            classDiscriminator.encodeNullableSerializableElement(desc, 1, String.serializer(), name)
        }
        classDiscriminator.endStructure(desc)
    }
}
