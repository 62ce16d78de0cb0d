package app.core

import android.content.Context
import android.util.TypedValue
import android.view.Window
import androidx.annotation.AttrRes
import com.xslots.client.R

/** The theme the app's screens are shown in. */
fun appTheme(context: Context): Int = R.style.AppTheme

/** Paints the bar named by [targetAttr] (status or navigation bar colour) with the theme colour [colorAttr]. */
fun Window.updateStatusBar(@AttrRes colorAttr: Int, @AttrRes targetAttr: Int) {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(colorAttr, value, true)) return
    if (targetAttr == android.R.attr.navigationBarColor) navigationBarColor = value.data else statusBarColor = value.data
}
