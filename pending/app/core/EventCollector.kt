/*
 * Builds suspend callbacks bound to a CashbackGamesFragment. Placeholder events set the
 * placeholder view's state, and filter selections write both filter values into the fragment's
 * view model.
 */
package app.core

internal fun placeholderEventHandler(fragment: CashbackGamesFragment): suspend (PlaceholderEvent) -> Unit = { event ->
    when (event) {
        PlaceholderEvent.Hide -> fragment.placeholderView.setState(HiddenPlaceholder)
        PlaceholderEvent.Show -> fragment.placeholderView.setState(ShownPlaceholder())
    }
}

internal fun filterSelectionHandler(fragment: CashbackGamesFragment): suspend (FilterSelection) -> Unit = { selection ->
    fragment.viewModel.primaryFilter.value = selection.primary
    fragment.viewModel.secondaryFilter.value = selection.secondary
}
