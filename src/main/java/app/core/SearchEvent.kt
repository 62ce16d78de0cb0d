/*
 * A `UiAction` carrying a search query, with equality and hash based only on that query.
 */
package app.core

class SearchEvent(val query: String) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchEvent) return false

        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        // The text begins with "OnSearch" rather than the class name.
        return StringFormatter.format("OnSearch(query=", query, ")")
    }
}
