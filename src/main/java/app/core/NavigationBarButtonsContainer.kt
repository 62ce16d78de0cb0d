package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

/** The navigation bar's right part: its buttons, or a custom view in their place. */
class NavigationBarButtonsContainer(context: Context) : FrameLayout(context) {

    val buttonsLayout = NavigationBarButtonsLayout(context)

    /** A view shown instead of the buttons; while set, the bar keeps this container's measured width. */
    var customView: View? = null

    /** Set while the search field is open in place of the title. */
    var searchFieldOpened: Boolean = false

    init {
        addView(buttonsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun getSearchFieldOpenedState(): Boolean = searchFieldOpened

    /** The width the visible buttons take, 0 with none. */
    fun getButtonsActualWidth(): Int = buttonsLayout.getVisibleButtons().sumOf { it.measuredWidth }

    fun setButtonsBackgroundsColor(color: Int?) = setButtonsBackgroundsColor(color?.let { ColorStateList.valueOf(it) })

    fun setButtonsBackgroundsColor(colors: ColorStateList?) {
        buttonsLayout.buttonsBackground = colors
    }

    fun setNavigationBarButtonsColorStateList(colors: ColorStateList?) {
        buttonsLayout.buttonsColor = colors
    }

    /** Puts the search button taken out by the bar back in its model's place. */
    fun restoreSearchButton() {
        val model = buttonsLayout.searchButtonModel ?: return
        val view = buttonsLayout.searchButtonView ?: return
        if (buttonsLayout.buttonViews.contains(view)) return
        buttonsLayout.buttonModels.add(0, model)
        buttonsLayout.buttonViews.add(0, view)
        view.isVisible = true
        buttonsLayout.addView(view, 0)
        buttonsLayout.needsLayout = true
        buttonsLayout.requestLayout()
    }
}
