/*
 * List row holding a header title; list diffing treats two headers as the same item when their
 * titles are equal.
 */
package app.core

data class HeaderUiModel(val title: String) : UiModel {

    override fun areItemsTheSame(first: UiModel, second: UiModel): Boolean {
        // A non-header on either side never counts as the same item.
        if (first !is HeaderUiModel || second !is HeaderUiModel) return false
        return first.title == second.title
    }

    override fun areContentsTheSame(first: UiModel, second: UiModel): Boolean {
        return UiModelComparisons.sameContents(first, second, first, second)
    }
}
