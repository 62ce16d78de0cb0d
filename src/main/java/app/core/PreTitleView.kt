package app.core

import android.content.Context

/** A navigation bar title with a smaller line above it: the pre-title, which the bar sets as its subtitle. */
class PreTitleView(context: Context) : SubTitleView(context, true) {

    fun getPreTitle(): CharSequence = getSubTitle()

    fun setPreTitleColor(color: Int) = setSubTitleColor(color)
}
