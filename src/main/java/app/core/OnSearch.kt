/*
 * TypeMarker event that carries a single search query string.
 */
package app.core

data class OnSearch(val searchQuery: String) : TypeMarker
