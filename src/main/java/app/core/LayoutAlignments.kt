package app.core

import android.text.Layout

object LayoutAlignments {

    val alignStart: Layout.Alignment

    val alignEnd: Layout.Alignment

    init {
        // Both default to ALIGN_NORMAL, so each stays non-null when a name is not found.
        var alignStart = Layout.Alignment.ALIGN_NORMAL
        var alignEnd = Layout.Alignment.ALIGN_NORMAL

        // ALIGN_LEFT and ALIGN_RIGHT are hidden from the public API, so they are looked up by name.
        for (alignment in Layout.Alignment.values()) {
            if (alignment.name == "ALIGN_LEFT") {
                alignStart = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                alignEnd = alignment
            }
        }

        // The loop's results are assigned once here, making both values fixed after init.
        this.alignStart = alignStart
        this.alignEnd = alignEnd
    }
}
