/*
 * Reads and writes a nullable string-like value, and decodes arbitrary JSON elements when the
 * decoder is JSON-backed.
 */
package app.core

object TranslationInfoSerializer : ValueSerializer<Any?> {
    override val descriptor: DescriptorSchema

    init {
        val baseDescriptor = SupportUtils.registerSerializer("TranslationMainInfo")
        descriptor = NullableSerialDescriptor(baseDescriptor)
    }

    override fun deserialize(decoder: Decoder2): Any? {
        // JSON null maps to null, a wrapper yields its content, and any other element goes through
        // SerializableValue's serializer; other decoders read a plain string.
        if (decoder is JsonValueDecoder) {
            val jsonDecoder = decoder as JsonValueDecoder
            val format = jsonDecoder.currentFormat()
            val element = jsonDecoder.readElement()
            if (element == NullSerializableValue) {
                return null
            }
            if (element is ValueWrapper) {
                return (element as ValueWrapper).content()
            }
            return format.decodeFromElement<Any?>(SerializableValue.serializer(), element)
        }
        return decoder.readString()
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        // Writing requires a String or null, and null is encoded as an explicit null.
        val s = value as String?
        if (s == null) {
            encoder.encodeNull()
            return
        }
        encoder.encodeString(s)
    }
}
