/*
 * A FrameLayout that shows one of four cashback amount views. The style is read from an XML
 * attribute or set by name through setStyle. Only the view for the current style is created, and
 * the other lateinit fields stay unassigned, so every method switches on style and touches only
 * that view. A style change removes the child and inflates a new one; click listeners and state
 * set earlier are not passed on, so they must be set again afterwards.
 */
package org.galtalin.uikit_aggregator.aggregatorcashbackamount

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.AccentAmountView
import app.core.AccentCashbackView
import app.core.AccentIconView
import app.core.AccentStyle
import app.core.CashbackAmountView
import app.core.ErrorReporter
import app.core.GameCardCollectionStyleable
import app.core.RequestState
import org.galtalin.uikit.components.buttons.DsButton

class DsAggregatorCashbackAmount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var accentArrow: CashbackAmountView
    private lateinit var accentIcon: AccentIconView
    private lateinit var accentButton: AccentCashbackView
    private lateinit var accentAmount: AccentAmountView

    private var style = AccentStyle.ACCENT_ARROW_STYLE

    /**
     * Returns the button of the view for the current style. A style outside the four reports an
     * error and gives null.
     */
    val button: DsButton?
        get() = when (style) {
            AccentStyle.ACCENT_ARROW_STYLE -> accentArrow.button
            AccentStyle.ACCENT_ICON_STYLE -> accentIcon.button
            AccentStyle.ACCENT_BUTTON_STYLE -> accentButton.button
            AccentStyle.ACCENT_AMOUNT_STYLE -> accentAmount.button
            else -> {
                ErrorReporter.report()
                null
            }
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, GameCardCollectionStyleable.dsAggregatorCashbackAmount, 0, 0)
        // Reads the enum at index 0. 1 selects icon, 2 button, 3 amount; 0, which is also the
        // default when the attribute is missing, and any other value select arrow.
        val styleType = typedArray.getInt(0, 0)
        style = when (styleType) {
            1 -> AccentStyle.ACCENT_ICON_STYLE
            2 -> AccentStyle.ACCENT_BUTTON_STYLE
            3 -> AccentStyle.ACCENT_AMOUNT_STYLE
            else -> {
                AccentStyle.ACCENT_ARROW_STYLE
            }
        }
        // The typed array is recycled before inflation, since only styleType is needed from it.
        typedArray.recycle()
        inflateStyleView()
    }

    /**
     * The height spec is replaced with UNSPECIFIED, so the child is measured at its full content
     * height whatever height the parent offers. The width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Creates the view for the current style with full width and wrapped height, adds it as a
     * child and assigns its field. setStyle clears the children before calling this, so each style
     * change leaves one child.
     */
    fun inflateStyleView() {
        when (style) {
            AccentStyle.ACCENT_ARROW_STYLE -> {
                accentArrow = CashbackAmountView(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }.also(::addView)
            }

            AccentStyle.ACCENT_ICON_STYLE -> {
                accentIcon = AccentIconView(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }.also(::addView)
            }
            AccentStyle.ACCENT_BUTTON_STYLE -> {
                accentButton = AccentCashbackView(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }.also(::addView)
            }
            AccentStyle.ACCENT_AMOUNT_STYLE -> {
                accentAmount = AccentAmountView(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }.also(::addView)
            }
            else -> ErrorReporter.report()
        }
    }

    /**
     * Forwards only to the view of the current style. Calling this before a later setStyle leaves
     * the new view without the listener.
     */
    fun setButtonGetOnClickListener(block: () -> Unit) {
        when (style) {
            AccentStyle.ACCENT_ARROW_STYLE -> accentArrow.setButtonGetOnClickListener(block)
            AccentStyle.ACCENT_ICON_STYLE -> accentIcon.setButtonGetOnClickListener(block)
            AccentStyle.ACCENT_BUTTON_STYLE -> accentButton.setButtonGetOnClickListener(block)
            AccentStyle.ACCENT_AMOUNT_STYLE -> accentAmount.setButtonGetOnClickListener(block)
            else -> ErrorReporter.report()
        }
    }

    /**
     * Passes the request state to the current style's view only. A later style change does not
     * replay it.
     */
    fun setState(requestState: RequestState) {
        when (style) {
            AccentStyle.ACCENT_ARROW_STYLE -> accentArrow.setState(requestState)
            AccentStyle.ACCENT_ICON_STYLE -> accentIcon.setState(requestState)
            AccentStyle.ACCENT_BUTTON_STYLE -> accentButton.setState(requestState)
            AccentStyle.ACCENT_AMOUNT_STYLE -> accentAmount.setState(requestState)
            else -> ErrorReporter.report()
        }
    }

    fun setStyle(styleName: String) {
        // Any name outside the four falls back to accentArrow, so an unknown name can still change
        // the style.
        val newStyle = when (styleName) {
            "accentArrow" -> AccentStyle.ACCENT_ARROW_STYLE
            "accentIcon" -> AccentStyle.ACCENT_ICON_STYLE
            "accentButton" -> AccentStyle.ACCENT_BUTTON_STYLE
            "accentAmount" -> AccentStyle.ACCENT_AMOUNT_STYLE
            else -> AccentStyle.ACCENT_ARROW_STYLE
        }
        // An equal style returns early, so the existing view keeps its listeners and state.
        if (style == newStyle) return
        style = newStyle
        removeAllViews()
        inflateStyleView()
    }

    /**
     * Same dispatch as setButtonGetOnClickListener, for the request button.
     */
    fun setButtonRequestOnClickListener(block: () -> Unit) {
        when (style) {
            AccentStyle.ACCENT_ARROW_STYLE -> accentArrow.setButtonRequestOnClickListener(block)
            AccentStyle.ACCENT_ICON_STYLE -> accentIcon.setButtonRequestOnClickListener(block)
            AccentStyle.ACCENT_BUTTON_STYLE -> accentButton.setButtonRequestOnClickListener(block)
            AccentStyle.ACCENT_AMOUNT_STYLE -> accentAmount.setButtonRequestOnClickListener(block)
            else -> ErrorReporter.report()
        }
    }
}
