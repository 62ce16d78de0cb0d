/*
 * Lays out a row of SmallTabView children built from TabBarTabModel entries, each tagged with its
 * model's tag string. setTabs rebuilds the children. onMeasure gives every tab the same exact
 * width after spacing, and onLayout places the tabs left to right against the bottom edge. Tapping
 * a tab marks it selected, clears the others and reports its tag to the click listener;
 * setSelectedTab selects a tab the same way without reporting.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.xslots.client.R

internal class TabBarView(context: Context) : FrameLayout(context, null), TabContainer {

    private val tabSpacing = resources.getDimensionPixelOffset(R.dimen.space_2)
    private val tabViews = ArrayList<View>(5)
    var tabList = emptyList<TabBarTabModel>()
    private val backgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context)
    var tabClickListener: ((String) -> Unit)? = null
    private val tabSelectListener = TabSelectListener { view ->
        selectTabView(view)
        tabClickListener?.invoke(view.tag as String)
    }

    /**
     * Returns an empty string when no tab is selected or the selected tab's tag is not a String.
     */
    override val selectedTabTag: String
        get() = (tabViews.firstOrNull { it.isSelected }?.tag) as? String ?: ""

    init {
        this.clipChildren = false
        this.clipToPadding = false
    }

    /**
     * Only a tab tagged PROMOTIONS receives the count, and if it is a SmallTabView its counter
     * also gets the theme background colour; when no such tab exists, both calls do nothing.
     */
    override fun updatePromotionsCount(count: Int) {
        (tabViews.firstOrNull { it.tag == "PROMOTIONS" } as? CountSetter)?.setCount(count)
        (tabViews.firstOrNull { it.tag == "PROMOTIONS" } as? SmallTabView)?.counterView?.applyBackgroundColor(backgroundColor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = tabList.size
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // The width left after count − 1 gaps is split evenly; for example 1000 px, 4 tabs and 16
        // px spacing give (1000 − 48) / 4 = 238 px each.
        val tabWidth = (w - tabSpacing * (count - 1)) / count
        val childWidthSpec = MeasureSpec.makeMeasureSpec(tabWidth, MeasureSpec.EXACTLY)
        for (v in tabViews) {
            measureChild(v, childWidthSpec, heightMeasureSpec)
        }
        // The bar's height comes from maxItemHeight, not from the children's measured heights.
        setMeasuredDimension(w, maxItemHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each child starts at the previous child's right edge plus tabSpacing, beginning at the
        // left padding.
        var l = paddingLeft
        var r = l
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            r = l + view.measuredWidth
            // Children are aligned to the bottom edge
            val t = height - view.measuredHeight
            val b = t + view.measuredHeight
            ViewUtils.layoutChild(this, view, l, t, r, b)
            l = r + tabSpacing
        }
    }

    fun selectTabView(view: View) {
        tabViews.forEach {
            if (it is SmallTabView) {
                // Both type checks run independently, and the identity comparison marks only the
                // passed view as selected.
                it.setSelect(it === view)
            }
            if (it is BaseFrameView) {
                it.setChecked(it === view)
            }
        }
    }

    override var maxItemHeight: Int = 0
        set(value) {
            // The value only grows: smaller values are ignored, so it keeps the largest height
            // ever set, even across setTabs.
            if (value > field) {
                field = value
            }
        }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Only tabs that exist now are updated; tabs created later by setTabs are not changed by
        // this call.
        tabViews.forEach { it.isClickable = clickable }
    }

    override fun setOnTabClickListener(listener: (String) -> Unit) {
        this.tabClickListener = listener
    }

    override fun setSelectedTab(tag: String) {
        val index = tabViews.indexOfFirst { it.tag == tag }
        // An unknown tag leaves the current selection unchanged, and in every case the click
        // listener is not called.
        if (index != -1) {
            val view = tabViews[index]
            selectTabView(view)
        }
    }

    override fun setTabs(tabs: List<TabBarTabModel>) {
        this.tabList = tabs
        // A new list replaces the old tabs, so the bar holds and splits its width among these only.
        tabViews.clear()
        removeAllViews()
        tabs.forEach { model ->
            val label = model.description
            val drawableBundle = model.icon
            val tag = model.tag
            val view = SmallTabView(context)
            // This tag is what the click listener receives and what selectedTabTag and
            // setSelectedTab match against.
            view.tag = tag
            view.setIcon(DrawableUtils.getDrawable(drawableBundle, view.context))
            view.setText(label)
            view.setTabSelectListener(tabSelectListener)
            tabViews.add(view)
            addView(view)
        }
    }
}
