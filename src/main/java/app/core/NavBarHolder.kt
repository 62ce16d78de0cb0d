package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the bottom navigation bar shows, and its offset. */
data class NavBarState(val visible: Boolean = true, val offset: Int = 0)

/** The launcher activity's navigation bar state, which the shown screens update. */
class NavBarHolder {
    val state = MutableStateFlow(NavBarState())
}

/** A screen that shows the bottom navigation bar. */
interface NavBarScreen
