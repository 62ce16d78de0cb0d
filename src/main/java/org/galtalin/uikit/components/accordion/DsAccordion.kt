/*
 * Turns a FrameLayout into an accordion header. Its XML attributes choose one of three inflated
 * layouts, tint the chevron and background, and set the starting expanded flag. The expanded flag
 * is reported as the platform's expanded drawable state, so changing it refreshes this view's
 * drawables. The style read in init also decides later whether background colours may be applied.
 */
package org.galtalin.uikit.components.accordion

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.DsAccountSelectionStyleable
import app.core.ErrorReporter
import app.core.AppComponentHolder
import com.xslots.client.R

open class DsAccordion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context, attrs, defStyleAttr,
    ) {
    /**
     * Holds the style value from XML. A value of 2 means the clear layout, which setupBackground
     * and setAccordionBackgroundColor leave without a background.
     */
    private var style = 0

    var expanded: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        val attributes =
            context.obtainStyledAttributes(
                attrs,
                DsAccountSelectionStyleable.dsAccordion,
                defStyleAttr,
                0,
            )
        attributes.applyAttributes(
            context,
        )
        attributes.recycle()

        isClickable = true
        isFocusable = true
    }

    private fun TypedArray.applyAttributes(context: Context) {
        style = getInt(R.styleable.DsAccordion_accordionBackgroundStyle, 0)

        val layoutId =
            when (style) {
                0 -> R.layout.accordion_view
                1 -> R.layout.accordion_secondary_view
                2 -> R.layout.accordion_clear_view
                else -> {
                    // On an unknown style the problem is reported and the method returns. No
                    // layout is inflated, and the tints and expanded flag are not read.
                    ErrorReporter.report("Unknown style value: $style")
                    return
                }
            }

        LayoutInflater.from(context).inflate(layoutId, this@DsAccordion, true)
        val chevron = findViewById<ImageView>(R.id.accordionChevron)!!

        AppComponentHolder.getColorOrNull(this, R.styleable.DsAccordion_accordionChevronTint)?.let { chevron.setColorFilter(it) }
        AppComponentHolder.getColorOrNull(this, R.styleable.DsAccordion_accordionBackgroundTint)?.let { setupBackground(it) }
        // Defaults to the current value, false, when the attribute is absent. Assigning through
        // the setter also refreshes drawable state.
        expanded = getBoolean(R.styleable.DsAccordion_accordionExpanded, expanded)
    }

    private fun setupBackground(backgroundColor: Int) {
        // The clear style (2) draws no background.
        if (style != 2) {
            val background = findViewById<View>(R.id.background)!!
            val backgroundDrawable =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Builds a fully rounded rectangle in the given colour that replaces the
                    // inflated background view's own background.
                    cornerRadius = context.resources.getDimension(R.dimen.radius_full)
                    setColor(backgroundColor)
                }
            background.background = backgroundDrawable
        }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so the expanded or not-expanded entry can be merged in without
        // overflowing the array.
        val state = super.onCreateDrawableState(extraSpace + 1)
        val extraState =
            if (expanded) {
                intArrayOf(android.R.attr.state_expanded)
            } else {
                // A negated attribute id marks the state as absent, which state lists match as not
                // expanded.
                intArrayOf(-android.R.attr.state_expanded)
            }
        return mergeDrawableStates(state, extraState)
    }

    fun setAccordionBackgroundColor(color: Int) {
        if (style != 2) {
            setupBackground(color)
        }
    }

    fun setAccordionIconColor(color: Int) {
        findViewById<ImageView>(R.id.accordionChevron)!!.setColorFilter(color)
    }
}
