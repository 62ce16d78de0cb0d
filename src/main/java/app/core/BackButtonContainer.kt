package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.xslots.client.R

/** The navigation bar's left part: the back icon, or a custom view in its place. */
class BackButtonContainer(context: Context) : FrameLayout(context) {

    private val backIcon = AppCompatImageView(context).apply { setImageResource(R.drawable.ic_arrow_back) }

    /** A view shown instead of the back icon; while set, the bar keeps this container's measured width. */
    var customView: View? = null

    init {
        addView(backIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setBackIconTint(color: Int) = setBackIconTint(ColorStateList.valueOf(color))

    fun setBackIconTint(colors: ColorStateList) {
        backIcon.imageTintList = colors
    }

    fun setBackIconAlpha(alpha: Float) {
        backIcon.alpha = alpha
    }
}
