/*
 * Holds a news item's title and description, each with a localized map, plus image, style, link,
 * info and type.
 */
package app.core

internal data class TranslationModel (
    val title: String,
    val titleLocalized: Map<String, String>,
    val textDescription: String,
    val textDescriptionLocalized: Map<String, String>,
    val image: String,
    val style: String,
    val href: LabelIcon,
    val info: List<LabelIcon>,
    val type: NewsType,
)
