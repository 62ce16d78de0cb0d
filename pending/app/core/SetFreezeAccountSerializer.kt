/*
 * Converts SetFreezeAccountRequest to and from a four-element structure: requestId, isFreeze,
 * accountId and eventName at indices 0 to 3. The descriptor, childSerializers and both directions
 * share that index order, so a change to one must be mirrored in the others. Serializing hands the
 * base fields to WebAppEvent.writeSelf, then writes the three request fields. Deserializing reads
 * elements in whatever order the decoder gives until it signals the end, and records in a bit mask
 * which ones it saw.
 */
package app.core

object SetFreezeAccountSerializer : GeneratedTypeSerializer {

    /**
     * Only isFreeze is added with false as its second flag; the other three carry true. The
     * structure name equals the default eventName checked in serialize.
     */
    private val descriptor: TypeDescriptor = GeneratedTypeDescriptor("GPWebAppSetFreezeAccount", this, 4).also { generated ->
        generated.addElement("requestId", true)
        generated.addElement("isFreeze", false)
        generated.addElement("accountId", true)
        generated.addElement("eventName", true)
    }

    /**
     * Entries line up with descriptor indices: nullable string for requestId, boolean for
     * isFreeze, nullable int for accountId and plain string for eventName.
     */
    override fun childSerializers(): Array<TypeSerializer> {
        val stringSerializer = StringTypeSerializer
        val nullableString = Serializers.nullable(stringSerializer)
        val nullableInt = Serializers.nullable(IntTypeSerializer)
        return arrayOf<TypeSerializer>(nullableString, BooleanTypeSerializer, nullableInt, stringSerializer)
    }

    override fun getDescriptor(): TypeDescriptor = descriptor

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        val request = value as SetFreezeAccountRequest
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Index 0 is never written in this method; writeSelf receives the request and the open
        // structure before the request's own fields.
        WebAppEvent.writeSelf(request, composite, descriptor)
        val freeze = request.freeze
        val eventName = request.eventName
        val accountId = request.accountId
        composite.encodeBooleanElement(descriptor, 1, freeze)
        // Optional elements are written only when they differ from their defaults.
        if (composite.shouldEncodeElementDefault(descriptor) || accountId != null) {
            // With defaults not forced, a null accountId leaves element 2 out of the output
            // entirely.
            composite.encodeNullableSerializableElement(descriptor, 2, IntTypeSerializer, accountId)
        }
        // Example: an eventName equal to the structure name, with defaults not forced, produces no
        // element 3.
        if (composite.shouldEncodeElementDefault(descriptor) || eventName != "GPWebAppSetFreezeAccount") {
            composite.encodeStringElement(descriptor, 3, eventName)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // Bit n is set when element n is read: 0b1 requestId, 0b10 isFreeze, 0b100 accountId,
        // 0b1000 eventName. Input holding only isFreeze gives 0b10.
        var seenMask = 0
        var requestId: String? = null
        var freeze = false
        var accountId: Int? = null
        var eventName: String? = null
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false
                continue
            }
            when (index) {
                0 -> {
                    // The value read so far is passed back in, so a repeated key decodes against
                    // the earlier value.
                    requestId = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringTypeSerializer,
                        requestId,
                    ) as String?

                    seenMask = seenMask or 0b01
                }

                1 -> {
                    freeze = composite.decodeBooleanElement(descriptor, 1)

                    seenMask = seenMask or 0b10
                }

                2 -> {
                    accountId = composite.decodeNullableSerializableElement(
                        descriptor, 2, IntTypeSerializer, accountId
                    ) as Int?

                    seenMask = seenMask or 0b100
                }

                3 -> {
                    eventName = composite.decodeStringElement(descriptor, 3)

                    seenMask = seenMask or 0b1000
                }

                else -> {
                    // Any index outside 0 to 3 is reported to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index)
                    return null
                }
            }
        }
        composite.endStructure(descriptor)
        // Fields that were never seen stay null or false, and the mask travels with them into the
        // request.
        return SetFreezeAccountRequest(seenMask, requestId, freeze, accountId, eventName)
    }
}
