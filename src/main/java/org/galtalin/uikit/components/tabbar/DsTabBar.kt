/*
 * Hosts a bottom tab bar built from a separator line, a background strip and a tab container that
 * is replaced each time a new model is set. The constructor adds the separator and the background,
 * and setTabBarDSModel later adds the TabBarView on top of them. Click listeners, selection and
 * clickability go to the current container only. A listener set before a model is given, or before
 * the container is replaced, therefore does not reach the new container.
 */
package org.galtalin.uikit.components.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xslots.client.R
import app.core.DrawableUtils
import app.core.DsBaseView
import app.core.TabBarDSModel
import app.core.TabBarView
import app.core.TabContainer
import app.core.TabBarTabModel
import app.core.TabBarType
import android.graphics.drawable.ColorDrawable
import app.core.ThemeAttrs
import org.galtalin.uikit.components.separator.DsSeparator

class DsTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val tabHorizontalMargin: Int = resources.getDimensionPixelOffset(R.dimen.space_2)

    internal val backgroundView: DsBaseView

    private var tabBarModel: TabBarDSModel? = null

    internal var container: TabContainer? = null

    init {

        resources.getDimensionPixelOffset(R.dimen.space_8)
        val podiumHeight = resources.getDimensionPixelOffset(R.dimen.space_4)
        val tabBarHeight = resources.getDimensionPixelOffset(R.dimen.size_56)

        val separator = DsSeparator(context)
        // The bottom margin of tabBarHeight places the one-unit line right above the bar's
        // background strip.
        separator.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, separator.resources.getDimensionPixelOffset(R.dimen.size_1)
        ).apply {
            gravity = Gravity.BOTTOM
            setMargins(0, 0, 0, tabBarHeight)
        }
        separator.background = ColorDrawable(ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context))

        backgroundView = DsBaseView(context, null, 0)
        backgroundView.id = R.id.viewBackground
        // Fills the bottom tabBarHeight of the layout, under the separator.
        val backgroundLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, tabBarHeight
        ).apply {
            gravity = Gravity.BOTTOM
            setMargins(0, podiumHeight, 0, 0)
        }

        backgroundView.layoutParams = backgroundLayoutParams
        backgroundView.background = ColorDrawable(ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context))
        // Clipping is off so children can draw outside their own bounds and this layout's padding.
        clipToOutline = false
        clipChildren = false
        clipToPadding = false
        layoutDirection = LAYOUT_DIRECTION_LOCALE
        addView(separator)
        addView(backgroundView)
    }

    fun setTabBarDSModel(tabBarDSModel: TabBarDSModel) {
        // An equal model is ignored. So is one with fewer than 2 or more than 5 tabs, such as 1 or
        // 6, and both cases leave the current tabs in place.
        if (tabBarModel == tabBarDSModel) return
        val tabs = tabBarDSModel.tabs
        if (tabs.size <= 1 || tabs.size > 5) return
        tabBarModel = tabBarDSModel
        // The previous container is removed before the new one is added, so at most one is
        // present.
        container?.let { removeView(it as View) }
        val iconSet: TabBarType = TabBarType.MainButtonAccentIcons
        val tabBarView = TabBarView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
                marginEnd = tabHorizontalMargin
                marginStart = tabHorizontalMargin
            }
            setTabs(tabs)
            id = R.id.navigationTabContainer
            layoutDirection = this@DsTabBar.layoutDirection
        }
        container = tabBarView
        // Added last, so it draws above the separator and the background.
        addView(tabBarView)
    }

    fun setOnTabClickListener(listener: (tabTag: String) -> Unit) {
        container?.setOnTabClickListener(listener)
    }

    override fun setClickable(clickable: Boolean) {
        // Forwarded only when the container is a FrameLayout.
        super.setClickable(clickable)
        (container as? FrameLayout)?.isClickable = clickable
    }

    /**
     * Empty string when no model has been set yet.
     */
    val selectedTabTag: String
        get() = container?.selectedTabTag ?: ""

    fun setSelectedTab(tabTag: String) {
        container?.setSelectedTab(tabTag)
    }
}
