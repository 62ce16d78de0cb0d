/*
 * Reads and writes ShowAuthenticationFailedEvent as a structure named
 * GPWebAppShowAuthenticationFailed with two optional fields: requestId as a nullable string and
 * eventName as a string. Decoding records which fields appeared in a bit mask and hands the mask
 * to the event's constructor along with the values. Encoding calls UrlBuilder.writeSelf with the
 * open output and then handles eventName itself.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object WebAppAuthFailedSerializer : GeneratedSerializer<ShowAuthenticationFailedEvent> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("GPWebAppShowAuthenticationFailed", WebAppAuthFailedSerializer, 2)
        // The true flag marks each element optional, so input may leave either one out.
        pluginDescriptor.addElement("requestId", true)
        pluginDescriptor.addElement("eventName", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // The order must follow the element indices: 0 for requestId, 1 for eventName.
        return arrayOf(stringSerializer.nullable, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): ShowAuthenticationFailedEvent {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 1 means requestId was read and bit 2 means eventName was read. For example, input
        // carrying only eventName ends with seenMask 2.
        var seenMask = 0
        var requestId = null as String?
        var eventName = null as String?
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    requestId = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        requestId
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    eventName = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                else -> throwUnknownIndex(index)
            }
        }
        input.endStructure(descriptor)
        return ShowAuthenticationFailedEvent(seenMask, requestId, eventName)
    }

    override fun serialize(encoder: Encoder, value: ShowAuthenticationFailedEvent) {
        val event = value
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        UrlBuilder.writeSelf(event, output, descriptor)
        val eventName = event.eventName
        // The event name is only written when it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 1) || eventName != "GPWebAppShowAuthenticationFailed") {
            // The first condition lets a format that encodes defaults write the name even when it
            // equals the default.
            output.encodeStringElement(descriptor, 1, eventName)
        }
        output.endStructure(descriptor)
    }
}
