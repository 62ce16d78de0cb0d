package app.core

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/** The UI kit's navigation bar as its screens drive it (DsNavigationBar implements it). */
interface NavigationBar {
    fun setTitle(title: CharSequence)
    fun getTitle(): CharSequence
    fun setSubTitle(title: CharSequence)
    fun getSubTitle(): CharSequence
    fun setTitleColor(color: Int)
    fun setSubTitleColor(color: Int)
    fun setTitleVisible(isVisible: Boolean)
    fun setSubtitleVisible(isVisible: Boolean)
    fun setTitleIconVisible(isVisible: Boolean)
    fun setTitleChevronColor(color: Int)
    fun setTitleLinesCount(count: Int)
    fun setOnTitlesClickListener(function: () -> Unit)
    fun setBackIconColor(colorStateList: ColorStateList)
    fun setNavigationBarBackground(color: Int)
    fun setNavigationBarDrawableBackground(drawable: Drawable?)
    fun setSeparatorColor(color: Int)
    fun setNavigationBarButtons(buttons: ArrayList<NavigationBarButtonModel>)
    fun setNavigationBarButtonsColorStateList(colors: ColorStateList?)
    fun setNavigationBarButtonsBackgroundsColor(color: Int?)
    fun setNavigationBarButtonsBackgroundsColor(colorStateList: ColorStateList?)
    fun setSearchFieldText(text: CharSequence?)
    fun setSearchFieldHint(text: CharSequence?)
    fun setOnHideSearchBarClickListener(listener: () -> Unit)
    fun setOnSearchViewExpandedStateChangedListener(function: (Boolean) -> Unit)
}
