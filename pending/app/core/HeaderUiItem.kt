/*
 * List item for a header: a title string resource, its type and an optional model.
 */
package app.core

import androidx.annotation.StringRes

data class HeaderUiItem(
    @StringRes val titleResId: Int,
    val titleType: TitleType,
    val model: WrappedModel?
) : ListUiItem
