/*
 * Runs one of two suspend updates on a SupportMenuViewModel, chosen by mode. Mode 0 stamps index
 * onto the first menu item whose kind is 0, and any other mode loads a mode result and publishes
 * its value to selectedMode.
 */
package app.core

import kotlin.collections.CollectionsKt

class SelectedIndexSuspend(private val owner: SupportMenuViewModel, private val mode: Int, private val index: Int) {

    suspend fun invoke(): Unit? = when (mode) {
        0 -> updateSelectedIndex()
        else -> publishMode()
    }

    suspend fun publishMode(): Unit? {
        val interactor = owner.modeInteractor
        val isEnabled = interactor.settings.preferences.isEnabled()
        val result = interactor.repository.loadMode(interactor.paramsProvider.current(), isEnabled) as ModeResult?
        if (result !is ModeResult) {
            // A null or non-ModeResult result ends in noBranchMatched and returns null, leaving
            // selectedMode unchanged.
            WhenHelpers.noBranchMatched()
            return null
        }

        owner.selectedMode.value = result.value
        return Unit
    }

    suspend fun updateSelectedIndex(): Unit {
        val screenState = owner.screenState
        val items = CollectionsKt.t0((screenState.value as SupportMenuScreenState).menuItems)
        val it = items.iterator()

        var selectedIndex = 0

        // selectedIndex ends as the position of the first item of kind 0, or -1 when there is
        // none, so kinds 2, 0, 1 give 1.
        while (true) {
            if (!it.hasNext()) {
                selectedIndex = -1
                break
            }
            if ((it.next() as ListItemModel19).kind == 0) {
                break
            }
            selectedIndex++
        }

        if (selectedIndex >= 0) {
            val item = items[selectedIndex] as ListItemModel19
            items[selectedIndex] = ListItemModel19(item.kind, item.labelId, item.iconId, item.descriptionId, index)
            var value: Any?
            do {
                value = screenState.value
            } while (!screenState.compareAndSet(value, SupportMenuScreenState.copy(value as SupportMenuScreenState, items)))
        }
    }
}
