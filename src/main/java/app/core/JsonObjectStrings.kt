package app.core

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Reads of raw translation JSON (`TranslationResponse`): the string under [key], empty when the
 * key is missing, null or not a primitive.
 */
fun JsonObject.getStringValue(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

/**
 * The object under [key] as a map of its string entries (language to text); empty when the key is
 * missing or not an object.
 */
fun JsonObject.getStringMap(key: String): Map<String, String> =
    (this[key] as? JsonObject)?.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.let { k to it } }?.toMap() ?: emptyMap()
