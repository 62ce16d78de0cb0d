/*
 * A search action holding the query text; toString labels it OnSearch.
 */
package app.core

data class SearchQuery(val query: String) : SearchAction {

    override fun toString(): String {
        return "OnSearch(query=$query)"
    }
}
