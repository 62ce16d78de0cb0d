package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

/** The row of navigation bar buttons with their models, in the same order. */
class NavigationBarButtonsLayout(context: Context) : LinearLayout(context) {

    val buttonModels: MutableList<NavigationBarButtonModel> = ArrayList()
    val buttonViews: MutableList<NavigationBarButton> = ArrayList()
    var searchButtonModel: NavigationBarButtonModel? = null
    var searchButtonView: NavigationBarButton? = null

    /** Set when the buttons changed and must be measured again. */
    var needsLayout: Boolean = false

    /** The buttons' tint, also given to buttons added later. */
    var buttonsColor: ColorStateList? = null
        set(value) {
            field = value
            buttonViews.forEach { it.imageTintList = value }
        }

    /** The buttons' background tint, also given to buttons added later. */
    var buttonsBackground: ColorStateList? = null
        set(value) {
            field = value
            buttonViews.forEach { it.backgroundTintList = value }
        }

    init {
        orientation = HORIZONTAL
    }

    fun getVisibleButtons(): List<NavigationBarButton> = buttonViews.filter { it.isVisible }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is NavigationBarButton) {
            buttonsColor?.let { child.imageTintList = it }
            buttonsBackground?.let { child.backgroundTintList = it }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        needsLayout = false
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
