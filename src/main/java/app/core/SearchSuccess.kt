/*
 * Successful search state with games, query and a result count, printed as Success.
 */
package app.core

internal data class SearchSuccess(
    val games: ArrayList<*>,
    val query: String,
    val resultsCount: Int
) : SearchResultState {
    override fun toString(): String = "Success(games=$games, query=$query, resultsCount=$resultsCount)"
}
