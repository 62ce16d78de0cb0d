/*
 * Converts between a structure of four strings and the login response type by hand, in the form
 * the serialization plugin uses. The descriptor fixes the element names and indices. deserialize
 * reads elements in whatever order the decoder yields them and records which ones arrived, and
 * serialize writes each value back under the same index.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object YandexLoginSerializer : GeneratedSerializer<YandexLoginResponse> {
    /**
     * All four elements are added as optional, so input that lacks any of them still decodes.
     * Indices 0 to 3 follow the order of these calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.galtalin.social.impl.socials.yandex.YandexLoginResponse", this, 4
    ).apply {
        addElement("first_name", true)
        addElement("last_name", true)
        addElement("id", true)
        addElement("default_email", true)
    }

    /**
     * One serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer
    )

    override fun deserialize(decoder: Decoder): YandexLoginResponse {
        var firstName: String? = null
        var defaultEmail: String? = null
        var id1: String? = null
        var lastName: String? = null
        var isMut = true
        // index is a bit mask of decoded elements: 1 for first_name, 2 for last_name, 4 for id and
        // 8 for default_email. Input holding only id and default_email ends at 12.
        var index = 0
        val dTest = descriptor
        val composite = decoder.beginStructure(dTest)
        while (isMut) {
            // -1 ends the loop, and any index outside 0 to 3 raises UnknownFieldException. A field
            // that appears twice keeps its last value.
            when (val i = composite.decodeElementIndex(dTest)) {
                -1 -> isMut = false
                0 -> {
                    firstName = composite.decodeStringElement(dTest, 0)
                    index = index or 1
                }
                1 -> {
                    lastName = composite.decodeStringElement(dTest, 1)
                    index = index or 2
                }
                2 -> {
                    id1 = composite.decodeStringElement(dTest, 2)
                    index = index or 4
                }
                3 -> {
                    defaultEmail = composite.decodeStringElement(dTest, 3)
                    index = index or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(dTest)
        // Fields never decoded stay null and are passed to the constructor together with the mask.
        return YandexLoginResponse(index, firstName, lastName, id1, defaultEmail)
    }

    override fun serialize(encoder: Encoder, value: YandexLoginResponse) {
        val dTest = value.defaultEmail
        val id = value.id
        val lastName = value.lastName
        val firstName = value.firstName
        val serialDesc = descriptor
        val screenConfig = encoder.beginStructure(serialDesc)
        // Each field is written when the format asks for defaults at that index, or when its value
        // differs from the empty string. Otherwise the field is left out.
        if (screenConfig.shouldEncodeElementDefault(serialDesc, 0) || firstName != "") {
            screenConfig.encodeStringElement(serialDesc, 0, firstName)
        }
        if (screenConfig.shouldEncodeElementDefault(serialDesc, 1) || lastName != "") {
            screenConfig.encodeStringElement(serialDesc, 1, lastName)
        }
        if (screenConfig.shouldEncodeElementDefault(serialDesc, 2) || id != "") {
            screenConfig.encodeStringElement(serialDesc, 2, id)
        }
        if (screenConfig.shouldEncodeElementDefault(serialDesc, 3) || dTest != "") {
            screenConfig.encodeStringElement(serialDesc, 3, dTest)
        }
        screenConfig.endStructure(serialDesc)
    }
}
