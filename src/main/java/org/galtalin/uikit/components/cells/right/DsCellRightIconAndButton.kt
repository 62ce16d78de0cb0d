package org.galtalin.uikit.components.cells.right

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.xslots.client.R

/** Right part of a design-kit cell: an icon button (id R.id.button). */
class DsCellRightIconAndButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val button = AppCompatImageButton(context).apply { id = R.id.button }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(button)
    }

    fun setButtonIcon(icon: Drawable?) {
        button.setImageDrawable(icon)
    }
}
