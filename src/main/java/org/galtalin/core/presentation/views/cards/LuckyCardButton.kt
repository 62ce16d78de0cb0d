package org.galtalin.core.presentation.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One card choice of the lucky card game: the suit's picture (or the colour's swatch), its win factor
 * and, for a colour, its name. A blacked-out button is dimmed: another card is chosen.
 */
class LuckyCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val image = ImageView(context)
    private val factor = TextView(context)
    private val title = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        addView(image)
        addView(factor)
        addView(title)
    }

    /** [imageRes] is a drawable or a colour resource; [titleText] names a colour choice. */
    fun setCardInfo(imageRes: Int, factorText: String, titleText: String? = null) {
        image.setImageResource(imageRes)
        factor.text = factorText
        title.text = titleText
        title.visibility = if (titleText == null) GONE else VISIBLE
    }

    fun setBlackout(blackout: Boolean) {
        alpha = if (blackout) BLACKOUT_ALPHA else 1f
    }

    private companion object {
        /** How dim a blacked-out card is (a choice: no file gives it). */
        const val BLACKOUT_ALPHA = 0.4f
    }
}
