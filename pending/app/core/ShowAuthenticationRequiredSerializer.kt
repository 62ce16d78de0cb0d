/*
 * Encodes and decodes ShowAuthRequiredEvent as a two-element structure with optional requestId and
 * eventName. Encoding hands the object to UrlBuilder.writeSelf and then writes eventName itself.
 * Decoding reads element indexes until the decoder signals the end, and records which elements
 * were present in a bit mask that it passes to the event's constructor.
 */
package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

public object ShowAuthenticationRequiredSerializer : GeneratedSerializer<ShowAuthRequiredEvent> {
    override val descriptor: SerialDescriptor = PluginDescriptorBase(
        "GPWebAppShowAuthenticationRequired",
        this, 2
    ).apply {
        addElement("requestId", isOptional = true)
        addElement("eventName", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimationSpec.nullable(NoneValue), NoneValue
    )

    override fun serialize(encoder: Encoder, obj: ShowAuthRequiredEvent) {
        val output = encoder.beginStructure(descriptor)
        UrlBuilder.writeSelf(obj, output, descriptor)
        // eventName is written only when defaults are requested or when it differs from the
        // structure name, so events that keep the default value leave it out.
        if (output.shouldWriteDefault(descriptor) || obj.eventName != "GPWebAppShowAuthenticationRequired") {
            output.writeString(descriptor, 1, obj.eventName)
        }
        output.flush(descriptor)
    }

    override fun deserialize(decoder: Decoder2): ShowAuthRequiredEvent {
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        val input = decoder.decodeStructure(descriptor)
        var unknownProperties = true
        while (unknownProperties) {
            // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, so input holding only
            // eventName yields mask 2.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> unknownProperties = false
                0 -> {
                    local0 = input.decodeNullableElement(descriptor, 0, NoneValue, local0) as String?
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                else -> {
                    // An unknown index logs and throws without calling endStructure.
                    Logger4.throwUnknownField(index)
                }
            }
        }
        input.endStructure(descriptor)
        return ShowAuthRequiredEvent(bitMask0, local0, local1)
    }
}
