package app.core

import android.view.View

/** The row of bottom tabs inside the tab bar. */
interface TabContainer {
    val selectedTabTag: String
    /** The tallest tab's height; the row takes it. */
    var maxItemHeight: Int
    fun updatePromotionsCount(count: Int)
    fun setOnTabClickListener(listener: (String) -> Unit)
    fun setSelectedTab(tag: String)
    fun setTabs(tabs: List<TabBarTabModel>)
}

/** One bottom tab: its icon, its tag (the tab's name) and its label. */
data class TabBarTabModel(val icon: Int, val tag: String, val description: String)

enum class TabBarType { MainButtonAccentIcons }

/** Told when a tab view is selected by a click. */
fun interface TabSelectListener {
    fun onTabSelected(view: View)
}

/** The time of the last handled click, shared by the tabs, and their default throttle. */
object MainDispatcherHolder {
    @JvmField var lastClickTime: Long = 0L
    @JvmField val defaultThrottle: ClickThrottle = ClickThrottle.INTERVAL_400
}
