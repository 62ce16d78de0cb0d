/*
 * Converts GpWebAppInit to and from a structured encoding with two elements: requestId as nullable
 * text and eventName as text. Decoding records which elements arrived in a bitmask and passes it
 * to the GpWebAppInit constructor with the values. Encoding leaves eventName out when it is
 * "GPWebAppInit", unless the writer asks for defaults.
 */
package app.core

object GPWebAppInitSerializer : ObjectSerializer<GpWebAppInit> {
    override val descriptor: DescriptorSchema = PluginDescriptorBase("GPWebAppInit", this, 2).apply {
        addElement("requestId", true)
        addElement("eventName", true)
    }

    /**
     * Order follows the descriptor indexes: nullable text for requestId at 0, plain text for
     * eventName at 1.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> =
        arrayOf(SerializerUtils.nullable(TextSerializer), TextSerializer)

    override fun deserialize(decoder: ValueReader): GpWebAppInit {
        val serialDesc = descriptor
        val reader = decoder.beginStructure(serialDesc)
        // Bit 1 marks requestId as seen and bit 2 eventName; with only eventName present the mask
        // is 2, with both it is 3.
        var bits0 = 0
        var requestId: String? = null
        var eventName: String? = null
        var reading = true
        while (reading) {
            when (val index = reader.decodeElementIndex(serialDesc)) {
                -1 -> reading = false
                0 -> {
                    requestId = reader.decodeNullableElement(serialDesc, 0, TextSerializer, requestId) as String?
                    bits0 = bits0 or 1
                }
                1 -> {
                    eventName = reader.decodeStringElement(serialDesc, 1)
                    bits0 = bits0 or 2
                }
                else -> throw UnknownIndexException(index)
            }
        }

        reader.endStructure(serialDesc)
        return GpWebAppInit(bits0, requestId, eventName)
    }

    override fun serialize(encoder: ValueWriter, value: GpWebAppInit) {
        val serialDesc = descriptor
        val writer = encoder.beginStructure(serialDesc)
        UrlBuilder.writeFields(value, writer, serialDesc)
        if (writer.shouldEncodeDefaults(serialDesc) || value.eventName != "GPWebAppInit") {
            writer.encodeStringElement(serialDesc, 1, value.eventName)
        }

        writer.endStructure(serialDesc)
    }
}
