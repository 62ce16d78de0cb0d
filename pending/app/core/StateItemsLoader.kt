/*
 * Loads the items for a SlotState and adds defaults. In REGULATOR state a RegulatorStateItem is
 * added when none exists. A DefaultTitleStateItem is added whenever no TitleStateItem is present.
 * The items are put in a set, so equal items collapse into one.
 */
package app.core

import java.io.Serializable

class StateItemsLoader(
    val repository: StateItemsRepository
) {

    suspend fun loadItems(slotState: SlotState): Serializable {
        val items = repository.getItems(slotState)

        val itemsWithRegulator = buildSet {
            addAll(items)

            if (slotState == SlotState.REGULATOR) {
                val hasRegulator = items.filterIsInstance<RegulatorStateItem>().isNotEmpty()
                if (!hasRegulator) add(RegulatorStateItem(true, true))
            }

            val hasTitleAll = items.filterIsInstance<TitleStateItem>().firstOrNull() != null
            if (!hasTitleAll) add(DefaultTitleStateItem(true, false))
        }

        return itemsWithRegulator as Serializable
    }
}
