/*
 * Serializes and deserializes SocialData by hand with kotlinx.serialization. The descriptor built
 * in the init block fixes eight element names at indices 0 to 7, childSerializers gives their
 * types in that same order, and both deserialize and serialize address elements by those indices.
 * Decoding reads elements in whatever order the decoder yields them and records which ones were
 * present in a bit mask that it hands to the SocialData constructor. Encoding skips elements that
 * hold their default value unless the format asks for defaults.
 */
package app.core

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

object SocialDataSerializer : GeneratedSerializer<SocialData> {
    override val descriptor: SerialDescriptor

    /**
     * Every element is added as optional, so input may omit any of them. The order of the
     * addElement calls defines the indices used below, so inserting or reordering one shifts every
     * index after it.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.galtalin.social.api.core.SocialData", this, 8)
        serialDescriptor.addElement("social", true)
        serialDescriptor.addElement("token", true)
        serialDescriptor.addElement("tokenSecret", true)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("name", true)
        serialDescriptor.addElement("surname", true)
        serialDescriptor.addElement("email", true)
        serialDescriptor.addElement("phone", true)
        descriptor = serialDescriptor
    }

    /**
     * Index 0 is an Int and indices 1 to 7 are Strings, matching the decodeIntElement and
     * decodeStringElement calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): SocialData {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit mask of the elements seen, one bit per index (bit value 1 shl index); for input
        // holding only social and email it ends as 1 or 64 = 65.
        var seen = 0
        // Elements absent from the input keep these starting values: 0 for social and null for
        // each string.
        var social = 0
        var token: String? = null
        var tokenSecret: String? = null
        var id: String? = null
        var name: String? = null
        var surname: String? = null
        var email: String? = null
        var phone: String? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    social = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    token = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    tokenSecret = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    id = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    surname = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    email = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    phone = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                else -> Logger4.throwUnknownField(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        composite.endStructure(descriptor)
        return SocialData(seen, social, token, tokenSecret, id, name, surname, email, phone)
    }

    override fun serialize(encoder: Encoder, value: SocialData) {
        val composite = encoder.beginStructure(descriptor)
        // Only values differing from their defaults are written unless defaults are requested.
        if (composite.shouldEncodeDefaults(descriptor) || value.social != -1) {
            composite.encodeIntElement(descriptor, 0, value.social)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.token != "") {
            composite.encodeStringElement(descriptor, 1, value.token)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.tokenSecret != "") {
            composite.encodeStringElement(descriptor, 2, value.tokenSecret)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.id != "") {
            composite.encodeStringElement(descriptor, 3, value.id)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.name != "") {
            composite.encodeStringElement(descriptor, 4, value.name)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.surname != "") {
            composite.encodeStringElement(descriptor, 5, value.surname)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.email != "") {
            composite.encodeStringElement(descriptor, 6, value.email)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.phone != "") {
            composite.encodeStringElement(descriptor, 7, value.phone)
        }
        composite.endStructure(descriptor)
    }
}
