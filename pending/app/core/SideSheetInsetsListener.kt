/*
 * Sizes and places a side sheet view from system-bar insets, and changes a side sheet's state on
 * click. The same host is cast to Context for insets and to SideSheetBehavior for clicks, so each
 * path fails with a cast exception unless host has the matching type. sideSheetLocalMarginWidth is
 * used as a width in one path and as a state value in the other.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.sidesheet.SideSheetBehavior

class SideSheetInsetsListener(val host: Any, val sideSheetLocalMarginWidth: Int) :
    OnApplyWindowInsetsListener,
    OnClickListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val context = host as Context
        val insetsTypes = WindowInsetsCompat.Type.systemBars()
        val safeInsets = insets.getInsets(insetsTypes)
        val right = safeInsets.right
        val left = safeInsets.left
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        // In RTL the sheet keeps the fixed width; otherwise it spans the screen minus both side
        // insets, e.g. 1080 with insets 0 and 48 gives 1032.
        val sideSheetWidth: Int = if (context.isRtl) {
            sideSheetLocalMarginWidth
        } else {
            context.screenWidth - (left + right)
        }
        layoutParams.bottomMargin = safeInsets.bottom
        layoutParams.width = sideSheetWidth
        if (context.isRtl) {
            // The spare space is split evenly to centre the sheet: screen 1080, width 600 and
            // insets 0 and 48 leave 432, so the margins are 216 and 264; integer division drops an
            // odd pixel.
            val withoutAddingMarginsSideSheetWidth = context.screenWidth - sideSheetWidth - (left + right)
            val sideSheetAlignmentMargin = withoutAddingMarginsSideSheetWidth / 2
            layoutParams.leftMargin = left + sideSheetAlignmentMargin
            layoutParams.rightMargin = right + sideSheetAlignmentMargin
        } else {
            layoutParams.leftMargin = left
            layoutParams.rightMargin = right
        }
        v.layoutParams = layoutParams
        // Returning CONSUMED keeps these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewClick(view: View): Boolean {
        (host as SideSheetBehavior<*>).setState(sideSheetLocalMarginWidth)
        return true
    }
}
