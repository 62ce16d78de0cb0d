/*
 * Rebuilds an Android menu from the ContextMenuSpec that itemsProvider returns each time it is
 * called. Separators become group breaks, text classification entries become system items, and
 * plain entries become clickable actions. Item ids and ordering values come from one running
 * counter that starts at Menu.FIRST.
 */
package app.core

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class EditMenuBuilder(
    val menuState: TextActionState,
    val itemsProvider: ValueProvider,
    val selectionProvider: ValueProvider,
    val anchorView: View
) {
    fun populateMenu(m: Menu): Boolean {
        // A null spec leaves the existing menu untouched and returns false; otherwise the menu is
        // cleared and refilled, and the method returns true.
        val menuItems = itemsProvider.invoke() as ContextMenuSpec? ?: return false
        m.clear()
        var categoryId = 1
        var id = Menu.FIRST
        for (item in menuItems.components) {
            when (item) {
                is ContextMenuSeparator -> {
                    // Separators add no item; they only bump the group id, so items after the
                    // second separator fall into group 3.
                    categoryId++
                }
                is TextClassificationMenuItem -> {
                    // Below Android P the classification entry is skipped and the counter does not
                    // advance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        m.addTextClassificationItem(id, anchorView.context, item.textClassification, item.index)
                        id++
                    }
                }
                is ContextMenuItem -> {
                    // Known keys map to the platform's standard ids so the system treats them as
                    // its own actions; other keys use the counter, which is also passed as the
                    // order on every item.
                    val menuItemId = when (item.key) {
                        ScopeActiveChecker.cut -> android.R.id.cut
                        ScopeActiveChecker.copy -> android.R.id.copy
                        ScopeActiveChecker.paste -> android.R.id.paste
                        ScopeActiveChecker.selectAll -> android.R.id.selectAll
                        ScopeActiveChecker.autofill -> android.R.id.autofill
                        else -> id
                    }
                    val menuItem = m.add(categoryId, menuItemId, id++, item.label)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener {
                        item.onClick()
                        // Menu item click is always considered as a consumed event.
                        true
                    }
                }
            }
        }
        return true
    }
}
