/*
 * Extensions on RestorePasswordPhoneViewModel: loadSelection applies a resolved selection, and
 * selectOption launches an IO-dispatched action for a value option or shows an error for anything
 * else.
 */
package app.core

suspend fun RestorePasswordPhoneViewModel.loadSelection() {
    val selection = (selectionSource as SelectionResolver).resolveSelection()
    val index = selection.screenHeight
    // A screenHeight of -1 means there is nothing to apply, so selectedIndex stays unchanged.
    if (index != -1) {
        selectedIndex = index
        applySelection(selection)
    }
}

suspend fun RestorePasswordPhoneViewModel.selectOption(position: Int) {
    val option = optionsSource.getOption(position)
    if (option is ValueOption) {
        val value = option.value
        val scope = coroutineScopeOf(this)
        val context = dispatchers.io()
        launchCatching(scope, ViewModelErrorHandler(this, 1), null, context, ViewModelSuspendAction(this, value, null, 15))
    } else {
        messages.show(com.xslots.client.R.string.error)
    }
}
