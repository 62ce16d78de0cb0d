package org.galtalin.uikit.components.chips

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A chip of the design kit: a labelled choice inside a [ChipGroup]. */
class Chip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
