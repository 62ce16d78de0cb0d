/*
 * Resizes each view passed to c0 by editing its layout params in place, then calls the superclass
 * c0 with the changed view.
 */
package org.galtalin.ui_core.layout_managers

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import app.core.DialogExtensions
import kotlin.math.min

// Shrinks children so that the next item peeks into view.
class PeekingLinearLayoutManager : LinearLayoutManager(null) {
    override fun c0(view: View?) {
        when (p) {
            VERTICAL -> {
                val lp: ViewGroup.LayoutParams = view!!.layoutParams
                if (S() > 0) {
                    // With S() positive the height is 90% of o less both paddings and toPx(0);
                    // otherwise the unscaled value is kept.
                    lp.height = ((o - (paddingTop + paddingBottom + DialogExtensions.toPx(0))) * 0.9).toInt()
                } else {
                    lp.height = o - (paddingTop + paddingBottom + DialogExtensions.toPx(0))
                }
            }

            HORIZONTAL -> {
                val lp: ViewGroup.LayoutParams = view!!.layoutParams
                // For n=600 this is min(540, toPx(400)).
                lp.width = min((n * 0.9).toInt(), DialogExtensions.toPx(400))
            }
        }
        super.c0(view)
    }
}
