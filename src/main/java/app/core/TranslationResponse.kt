/*
 * Describes a content item with optional localized title and description maps, an image, a style,
 * a link block and nested child items. It is built either by kotlinx.serialization through the
 * primary constructor or from a raw JsonObject through the secondary one. Nested info entries are
 * parsed recursively in the same way. Failures in the link or child parsing fall back to null or
 * an empty list instead of failing the whole item.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

@Serializable
data class TranslationResponse(
    val title: String? = null,
    val titleLocalized: Map<String, String>? = null,
    val textDescription: String? = null,
    val textDescriptionLocalized: Map<String, String>? = null,
    val image: String? = null,
    val style: String? = null,
    val hrefResponse: HrefResponse? = HrefResponse(),
    val info: List<TranslationResponse?>? = emptyList(),
    val type: String? = null
) {
    /**
     * Reads the short JSON keys (title_loc, descr, descr_loc, img) into the longer property names,
     * and resolves relative link images against mediaBaseUrl.
     */
    constructor(jsonElement: JsonObject, mediaBaseUrl: String) : this(
        title = jsonElement.getStringValue("title"),
        titleLocalized = jsonElement.getStringMap("title_loc"),
        textDescription = jsonElement.getStringValue("descr"),
        textDescriptionLocalized = jsonElement.getStringMap("descr_loc"),
        image = jsonElement.getStringValue("img"),
        style = jsonElement.getStringValue("style"),
        hrefResponse = try {
            val hrefJson = jsonElement["href"]
            // A missing href or a JSON null gives null. A value that is not an object also gives
            // null, through the safe cast.
            if (hrefJson is JsonNull || hrefJson == null) {
                null
            } else {
                (hrefJson as? JsonObject)?.let { href ->
                    // Relative image paths are resolved against the media base URL.
                    val img = href.getStringValue("img").let {
                        // The path is joined to the base with no separator added. For example,
                        // base "M" and "p.png" give "Mp.png", while empty values and values
                        // starting with "http" are kept as they are.
                        if (it.startsWith("http") || it.isEmpty()) it else "$mediaBaseUrl$it"
                    }

                    HrefResponse(
                        link = href.getStringValue("link"),
                        deeplink = href.getStringValue("deeplink"),
                        title = href.getStringValue("title"),
                        img = img
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        },
        info = try {
            val infoJson = jsonElement["info"]
            // A missing or non-array info gives an empty list, which matches the primary
            // constructor's default.
            if (infoJson is JsonArray) {
                // Entries that are not objects are dropped. The rest are parsed with the same
                // base, so nested link images resolve too.
                infoJson.mapNotNull { it as? JsonObject }
                    .map { TranslationResponse(it, mediaBaseUrl) }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        },
        type = jsonElement.getStringValue("type")
    )
}
