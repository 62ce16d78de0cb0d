package app.core

class PagingState<Key : Any, Value : Any>(
    val pages: List<Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int,
) {
    // Finds the loaded page that holds the given position, or the nearest one when it falls outside.
    fun getPageAt(position: Int): Page<Key, Value>? {
        // With every page empty there is no page to return, so null is reported rather than an
        // empty page.
        if (pages.all { it.data.isEmpty() }) {
            return null
        }

        var newIndex = position - leadingPlaceholderCount
        var pageIndex = 0
        // Walks forward subtracting page sizes; the last page is never skipped, so a position past
        // the end lands on it. Example: sizes 3 and 4, no placeholders, position 5 ends on page 1
        // at offset 2.
        while (pageIndex < pages.lastIndex && newIndex > pages[pageIndex].data.lastIndex) {
            newIndex -= pages[pageIndex].data.size
            pageIndex++
        }

        // A negative offset means the position lies inside the leading placeholders, so the first
        // page holding data is the nearest; past the end, the last page holding data is.
        return when {
            newIndex < 0 -> pages.first { it.data.isNotEmpty() }
            pageIndex == pages.lastIndex && newIndex > pages[pageIndex].data.lastIndex ->
                pages.last { it.data.isNotEmpty() }
            else -> pages[pageIndex]
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is PagingState<*, *> &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config === other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    override fun hashCode(): Int {
        return pages.hashCode() + anchorPosition.hashCode() + config.hashCode() + leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
    }
}
