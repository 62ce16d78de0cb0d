package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A plain view of the design system, drawn from the style that [defStyle] names in the theme. */
open class DsBaseView(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle)
