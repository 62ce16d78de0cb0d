/*
 * Immutable state for a picker bottom sheet, holding its texts, the country id, the list content
 * and where the recommended and other items start.
 */
package app.core

/**
 * hasRecommendItems and both index fields are stored as given; nothing here checks them against
 * content.
 */
data class PickerBottomSheetDialogUiState private constructor(
    val title: String,
    val searchHint: String,
    val countryId: Int,
    val countryAllowed: Boolean,
    val content: PickerContent,
    val hasRecommendItems: Boolean,
    val firstRecommendIndex: Int,
    val firstOtherIndex: Int
) {
    // countryAllowed is always true.
    constructor(
        title: String,
        searchHint: String,
        countryId: Int,
        content: PickerContent,
        hasRecommendItems: Boolean,
        firstRecommendIndex: Int,
        firstOtherIndex: Int
    ) : this(title, searchHint, countryId, true, content, hasRecommendItems, firstRecommendIndex, firstOtherIndex)
}
