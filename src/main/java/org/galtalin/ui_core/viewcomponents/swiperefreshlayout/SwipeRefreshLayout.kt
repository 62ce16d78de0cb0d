/*
 * Shares the simple name of the AndroidX SwipeRefreshLayout it extends; on construction it colors
 * the spinner with the theme's uikitSecondary attribute and its progress background with
 * uikitBackgroundContent.
 */
package org.galtalin.ui_core.viewcomponents.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import app.core.ResourceTheme
import com.xslots.client.R

class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ResourceTheme.getAttrColor(context, R.attr.uikitSecondary, false))
        setProgressBackgroundColorSchemeColor(ResourceTheme.getAttrColor(context, R.attr.uikitBackgroundContent, false))
    }
}
