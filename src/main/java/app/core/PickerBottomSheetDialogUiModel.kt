/*
 * Carries the title, search hint and content for a country picker.
 */
package app.core

data class PickerBottomSheetDialogUiModel(
    val countryId: Int,
    val title: String,
    val searchHint: String,
    val countryAllowed: Boolean,
    val content: ContentModel,
)
