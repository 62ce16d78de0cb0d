package org.galtalin.uikit.components.chips

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The design kit's row of [Chip]s. */
class ChipGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
