package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Colours of the current theme's attributes. */
object ThemeAttrs {

    /** The colour that the theme attribute [attr] holds, directly or through a colour resource. */
    @JvmStatic
    fun getThemeAttrData(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    @JvmName("themeAttrColor")
    fun Int.getThemeAttrData(context: Context): Int = getThemeAttrData(this, context)

    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int = getThemeAttrData(attr, context)

    /** [color] normally, [selectedColor] while the view is selected. */
    @JvmStatic
    fun createColorStateList(color: Int, selectedColor: Int): ColorStateList =
        ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(selectedColor, color))
}
