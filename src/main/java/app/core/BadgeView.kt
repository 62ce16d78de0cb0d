package app.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** A badge of [type] over an anchor view; all but the custom badge are a round dot. */
class BadgeView(context: Context, val type: BadgeType) : AppCompatImageView(context) {

    /** Binds the badge to its anchor: it is put back on top of what the anchor's parent added since. */
    val counter = Attachment()

    init {
        if (type != BadgeType.WIDGET_BADGE_CUSTOM) background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }

    inner class Attachment {
        fun attach(anchor: View) {
            if (parent === anchor.parent) bringToFront()
        }
    }
}
