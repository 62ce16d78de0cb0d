/*
 * Decodes a JSON array of document attributes, choosing a concrete serializer from each object's
 * "$type" field. Input that is not a JSON array gives an empty list. Elements that are not
 * objects, or whose type is missing or unrecognised, are dropped, and the rest keep their order.
 * Encoding writes nothing.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object DocumentAttributeListSerializer : KSerializer<List<DocumentAttribute>> {
    /**
     * Describes the value as a list of JsonElement, matching the raw array read in deserialize.
     */
    override val descriptor: SerialDescriptor = ListElementDescriptor(
        JsonElement.serializer().descriptor,
        1,
    )

    override fun deserialize(decoder: Decoder): List<DocumentAttribute> {
        // A decoder that is not a JsonDecoder is reported through ErrorLogger2.fail, and an empty
        // list is returned if that call returns.
        val jsonDecoder = decoder as? JsonDecoder ?: run {
            ErrorLogger2.fail("Expected JSON")
            return emptyList()
        }
        val array = jsonDecoder.decodeJsonElement() as? JsonArray ?: return emptyList()

        // Example: [{"$type":"DocumentAttributeImage",...}, 5, {"$type":"Other"}] yields a list
        // with one DocumentAttributeImage. The number and the unknown type are skipped.
        return buildList {
            for (element in array) {
                val jsonObject = element as? JsonObject ?: continue
                val typeElement = jsonObject["\$type"]
                // If "$type" is an object or array, jsonPrimitive throws instead of skipping the
                // element. A JSON null gives the content "null" and falls to the else branch.
                val attribute: DocumentAttribute? = when (typeElement?.jsonPrimitive?.content) {
                    "DocumentAttributeFileName" ->
                        jsonDecoder.json.decodeFromJsonElement(DocumentAttributeFileName.serializer(), jsonObject)

                    "DocumentAttributeImage" ->
                        jsonDecoder.json.decodeFromJsonElement(DocumentAttributeImage.serializer(), jsonObject)
                    else -> null
                }
                if (attribute != null) add(attribute)
            }
        }
    }

    // Writing is not supported; nothing is encoded.
    override fun serialize(encoder: Encoder, value: List<DocumentAttribute>) {
    }
}
