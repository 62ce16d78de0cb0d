/*
 * Layout manager whose horizontal scrolling can be switched off at runtime with scrollEnabled;
 * when enabled the base class still decides, so a vertical orientation still reports no horizontal
 * scrolling.
 */
package org.galtalin.ui_core.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class ManageHorizontalScrollLinearLayout : LinearLayoutManager {

    var scrollEnabled = true

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
