/*
 * Material TabLayout that switches itself to scrollable mode and reads visibleTabCount from XML;
 * initializers and init blocks run in declaration order, so the mode is set first, then the count
 * defaults to 1, then the attribute may replace it.
 */
package org.galtalin.ui_core.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import app.core.ObtainedAttributes
import com.xslots.client.R

class TabLayoutRectangleScrollable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {
    init {
        setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    var visibleTabCount = 1

    init {
        attrs?.let {
            ObtainedAttributes(context, it, R.styleable.TabLayoutRectangleScrollable).use { styledAttributes ->
                try {
                    val count =
                        styledAttributes.typedArray.getInt(
                            R.styleable.TabLayoutRectangleScrollable_visibleTabCount,
                            0
                        )
                    // Zero or negative values, like a missing attribute, become 1; 3 stays 3.
                    visibleTabCount = if (count > 0) count else 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
