package app.core

import androidx.appcompat.widget.SearchView

/** Passes each change of the search field's text on as the query; a submit only drops the field's focus, closing the keyboard. */
class SearchQueryTextListener(
    private val onQueryChanged: (String) -> Unit,
    private val searchView: SearchView,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        onQueryChanged(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView.clearFocus()
        return true
    }
}
