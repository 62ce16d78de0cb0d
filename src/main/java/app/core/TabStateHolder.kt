package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen's shown tab, shared by its view model and the tab navigator ([BonusNavigator]):
 * [show] selects a tab, as the tab bar does.
 */
class TabStateHolder(initial: GameCategory) {
    @JvmField val stateLazy: Lazy<MutableStateFlow<NavBarCommandState>> = lazy { MutableStateFlow(NavBarCommandState(initial, false, false)) }

    fun show(tab: GameCategory, newRootScreen: Boolean) {
        stateLazy.value.value = NavBarCommandState(tab, newRootScreen, false)
    }
}
