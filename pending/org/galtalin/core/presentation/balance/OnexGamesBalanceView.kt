/*
 * Draws a centred pill-shaped balance control with an optional chevron, the formatted balance text
 * and a plus icon, and turns taps on its left or right part into two separate callbacks. onMeasure
 * sizes the children, derives the content width and stores leftOffset, the margin that centres the
 * content inside the full width it reports. onLayout then builds both background rectangles and
 * places every child from that offset, and onDraw and onTouchEvent reuse those rectangles and that
 * offset. setBalance and setChevronVisible change the content and request a new measure and
 * layout, so the offset and rectangles are recomputed before they are next used.
 */
package org.galtalin.core.presentation.balance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toRectF
import androidx.core.view.isVisible
import app.core.BalanceInfo
import app.core.MoneyFormatter
import app.core.NumberFormatType
import app.core.TextPadding
import app.core.ViewUtils
import com.xslots.client.R

class OnexGamesBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks start as no-ops, so a tap in a zone whose listener was never set is still consumed
     * but does nothing.
     */
    private var balanceClickListener: () -> Unit = {}
    private var replenishClickListener: () -> Unit = {}

    /**
     * Gaps shared by measure, layout and touch handling; their sums must stay consistent, since
     * onMeasure reserves spacing30 or spacing32 in total while onLayout places children from the
     * same offset with spacing8, spacing10 and spacing26, or spacing12 and spacing28.
     */
    private val spacing4 = resources.getDimensionPixelSize(R.dimen.space_4)
    private val spacing8 = resources.getDimensionPixelSize(R.dimen.space_8)
    private val spacing10 = resources.getDimensionPixelSize(R.dimen.space_10)
    private val spacing12 = resources.getDimensionPixelSize(R.dimen.space_12)
    private val spacing14 = resources.getDimensionPixelSize(R.dimen.space_14)
    private val spacing16 = resources.getDimensionPixelSize(R.dimen.space_16)
    private val spacing26 = resources.getDimensionPixelSize(R.dimen.space_26)
    private val spacing28 = resources.getDimensionPixelSize(R.dimen.space_28)
    private val spacing30 = resources.getDimensionPixelSize(R.dimen.space_30)
    private val spacing32 = resources.getDimensionPixelSize(R.dimen.space_32)
    /**
     * Fixed child sizes: the chevron is a chevronSize square, the plus icon is viewHeight wide and
     * iconHeight tall, and viewHeight is also the height onMeasure reports for this view.
     */
    private val chevronSize = resources.getDimensionPixelSize(R.dimen.size_14)
    private val iconHeight = resources.getDimensionPixelSize(R.dimen.size_24)
    private val viewHeight = resources.getDimensionPixelSize(R.dimen.size_32)

    /**
     * cornerRadius6 rounds the outer pill and cornerRadius4 the inner balance rectangle.
     */
    private val cornerRadius4 = resources.getDimension(R.dimen.radius_8)
    private val cornerRadius6 = resources.getDimension(R.dimen.radius_12)

    /**
     * Left margin of the centred content, written only by onMeasure; it stays INITIAL_OFFSET until
     * the first measure pass and is read by layout and touch handling.
     */
    private var leftOffset = INITIAL_OFFSET
    /**
     * Rebuilt on each onLayout and only drawn in onDraw; both start as empty rectangles, so
     * nothing is painted before the first layout.
     */
    private var backgroundRoundRect = RectF()
    private var balanceRect = RectF()

    private val chevronView: ImageView
    private val plusView: ImageView
    private val balanceText: TextView
    /**
     * One paint fills both rectangles, so the fill is painted twice where the inner rectangle lies
     * over the pill.
     */
    private val backgroundPaint = Paint()

    init {
        val textPadding8 = resources.getDimensionPixelSize(R.dimen.text_8)
        val textPadding12 = resources.getDimensionPixelSize(R.dimen.text_12)
        val textSize = resources.getDimension(R.dimen.text_12)

        val themeMainText = context.resources.getColor(R.color.static_white, context.theme)
        val backgroundOnexMain = context.resources.getColor(R.color.static_black_40, context.theme)

        chevronView = ImageView(context).apply {
            // Exact LayoutParams make measureChild give the chevron a chevronSize square whatever
            // the parent's specs are.
            layoutParams = LayoutParams(chevronSize, chevronSize)
            setImageResource(R.drawable.ic_glyph_chevron_down_small)
            imageTintList = ColorStateList.valueOf(themeMainText)
            addView(this)
        }

        plusView = ImageView(context).apply {
            // Width viewHeight and height iconHeight; onMeasure reserves this width and
            // onTouchEvent uses it to size the replenish zone.
            layoutParams = LayoutParams(viewHeight, iconHeight)
            setImageResource(R.drawable.ic_plus_green)
            addView(this)
        }

        balanceText = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Single line with end ellipsis, so a balance wider than the AT_MOST width given in
            // onMeasure is cut off rather than wrapped.
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            setTextSize(textSize)
            setTextAppearance(R.style.TextAppearance_Caption_Medium_L)
            setTextColor(themeMainText)
            // Forced left-to-right so the formatted amount and currency symbol keep their order in
            // right-to-left layouts.
            setTextDirection(View.TEXT_DIRECTION_LTR)
            TextPadding.setAutoSize(this, textPadding8, textPadding12, 1, 0)
            addView(this)
        }

        backgroundPaint.apply {
            isAntiAlias = true
            color = backgroundOnexMain
            style = Paint.Style.FILL
        }

        // ViewGroups skip onDraw by default; without this call the two background rectangles would
        // never be painted.
        setWillNotDraw(false)
    }

    /**
     * Runs before the children are drawn, so both rectangles sit behind the chevron, text and plus
     * icon.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(backgroundRoundRect, cornerRadius6, cornerRadius6, backgroundPaint)
        canvas.drawRoundRect(balanceRect, cornerRadius4, cornerRadius4, backgroundPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout places the children first; each child is then passed fresh bounds through
        // ViewUtils.layoutChild computed from leftOffset.
        super.onLayout(changed, left, top, right, bottom)

        // Outer pill spans from leftOffset to the mirrored margin on the right and the full
        // viewHeight; e.g. a 300 px view with 176 px of content gets leftOffset 62 and a pill from
        // 62 to 238.
        backgroundRoundRect = Rect(
            leftOffset,
            0,
            measuredWidth - leftOffset,
            viewHeight
        ).toRectF()

        val isLtr = layoutDirection == LAYOUT_DIRECTION_LTR
        val isChevronVisible = chevronView.visibility == View.VISIBLE

        // In left-to-right layouts the inner rectangle starts spacing4 inside the pill, in
        // right-to-left ones after spacing12 plus the plus icon's width; its width is spacing14
        // plus chevron and text widths, or spacing16 plus the text width when the chevron is
        // hidden.
        val (
            balanceRectLeft,
            balanceRectRight
        ) = if (isLtr && isChevronVisible) {
            // Example: leftOffset 62, spacing4 4, spacing14 14, chevron 14 and text 100 give a
            // rectangle from 66 to 194.
            val lSide = leftOffset + spacing4
            val rSide = (lSide + spacing14) +
                    chevronView.measuredWidth +
                    balanceText.measuredWidth
            lSide to rSide
        } else if (isLtr && !isChevronVisible) {
            val lSide = leftOffset + spacing4
            val rSide = (lSide + spacing16) +
                    balanceText.measuredWidth
            lSide to rSide
        } else if (!isLtr && isChevronVisible) {
            val lSide = leftOffset + spacing12 + plusView.measuredWidth
            val rSide = lSide +
                    spacing14 +
                    balanceText.measuredWidth +
                    chevronView.measuredWidth
            lSide to rSide
        } else {
            val lSide = leftOffset + spacing12 + plusView.measuredWidth
            val rSide = (lSide +
                    spacing16 +
                    balanceText.measuredWidth)
            lSide to rSide
        }

        // Vertically the inner rectangle takes the plus icon's band: with viewHeight 32 and
        // iconHeight 24 it runs from 4 to 28.
        balanceRect = Rect(
            balanceRectLeft,
            (viewHeight - iconHeight) / 2,
            balanceRectRight,
            ((viewHeight - iconHeight) / 2) + iconHeight
        ).toRectF()

        // The text is centred on its measured height, e.g. 16 px tall text in a 32 px view spans 8
        // to 24.
        val baseTextPositionTop = (viewHeight - balanceText.measuredHeight) / 2
        val baseTextPositionBottom = baseTextPositionTop + balanceText.measuredHeight

        // Child positions depend only on chevron visibility, not on layout direction; with the
        // chevron the text starts after spacing10 and the chevron width, otherwise after
        // spacing12.
        if (chevronView.isVisible) {
            val textPositionLeft = leftOffset + spacing10 + chevronView.measuredWidth
            val textPositionRight = textPositionLeft + balanceText.measuredWidth

            ViewUtils.layoutChild(
                this,
                balanceText,
                textPositionLeft,
                baseTextPositionTop,
                textPositionRight,
                baseTextPositionBottom
            )
        } else {
            val textPositionLeft = leftOffset + spacing12
            val textPositionRight = textPositionLeft + balanceText.measuredWidth


            ViewUtils.layoutChild(
                this,
                balanceText,
                textPositionLeft,
                baseTextPositionTop,
                textPositionRight,
                baseTextPositionBottom
            )
        }

        if (chevronView.isVisible) {
            val chevronLeftPosition = leftOffset + spacing8
            val chevronTopPosition = (viewHeight - chevronSize) / 2

            ViewUtils.layoutChild(
                this,
                chevronView,
                chevronLeftPosition,
                chevronTopPosition,
                chevronLeftPosition + chevronView.measuredWidth,
                chevronTopPosition + chevronSize
            )
        } else {
            // A hidden chevron is given empty bounds at the origin instead of its previous
            // position.
            ViewUtils.layoutChild(
                this,
                chevronView,
                0,
                0,
                0,
                0
            )
        }

        val plusPositionTop = (viewHeight - iconHeight) / 2
        val plusPositionBottom = plusPositionTop + iconHeight

        // The plus icon follows the text, so its right edge lands spacing30 minus spacing26, or
        // spacing32 minus spacing28, before the pill's right edge, give or take the pixel lost
        // when onMeasure halves the free width.
        if (isChevronVisible) {
            val plusPositionLeft = leftOffset + spacing26 + chevronView.measuredWidth +
                    balanceText.measuredWidth
            val plusPositionRight = plusPositionLeft + plusView.measuredWidth

            ViewUtils.layoutChild(
                this,
                plusView,
                plusPositionLeft,
                plusPositionTop,
                plusPositionRight,
                plusPositionBottom
            )
        } else {
            val plusPositionLeft = leftOffset + spacing28 + balanceText.measuredWidth
            val plusPositionRight = plusPositionLeft + plusView.measuredWidth

            ViewUtils.layoutChild(
                this,
                plusView,
                plusPositionLeft,
                plusPositionTop,
                plusPositionRight,
                plusPositionBottom
            )
        }
    }

    /**
     * Reports the full spec width and viewHeight whatever the spec mode, and derives leftOffset
     * from how much of that width the content leaves free.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A hidden chevron is not measured; its width is read only in branches where it is
        // visible.
        if (chevronView.isVisible) {
            measureChild(chevronView, widthMeasureSpec, heightMeasureSpec)
        }
        measureChild(plusView, widthMeasureSpec, heightMeasureSpec)

        // The text gets what remains after the fixed spacing, chevron and plus widths, as an
        // AT_MOST limit; e.g. 300 px with spacing30 30, chevron 14 and plus 32 leaves 224 px, so a
        // 100 px balance keeps its width.
        val spacesWidth = MeasureSpec.getSize(widthMeasureSpec)
        val isChevronVisible = chevronView.visibility == View.VISIBLE

        val spaceForText = if (isChevronVisible) {
            spacesWidth - spacing30 - chevronView.measuredWidth - plusView.measuredWidth
        } else {
            spacesWidth - spacing32 - plusView.measuredWidth
        }
        val spaceForTextMeasureSpec =
            MeasureSpec.makeMeasureSpec(spaceForText, MeasureSpec.AT_MOST)

        measureChild(balanceText, spaceForTextMeasureSpec, heightMeasureSpec)

        // Content width uses the same terms with the text's measured width instead of its limit.
        val width = if (chevronView.visibility == View.VISIBLE) {
            spacing30 + chevronView.measuredWidth + balanceText.measuredWidth +
                    plusView.measuredWidth
        } else {
            spacing32 + balanceText.measuredWidth + plusView.measuredWidth
        }

        val sideBreadMax = MeasureSpec.getSize(widthMeasureSpec)
        // Continuing the example, 30 + 14 + 100 + 32 = 176, so leftOffset is (300 - 176) / 2 = 62;
        // an odd remainder leaves the extra pixel on the right.
        leftOffset = (sideBreadMax - width) / 2

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), viewHeight)
    }

    fun setBalance(balanceInfo: BalanceInfo) {
        val format = MoneyFormatter.formatSci(
            value = balanceInfo.balance,
            currencySymbol = balanceInfo.currencySymbol,
            numberFormatType = NumberFormatType.AMOUNT
        )
        balanceText.text = format
        // A new amount changes the text width and with it leftOffset, both rectangles and every
        // child position, hence both redraw and relayout.
        invalidate()
        requestLayout()
    }

    fun setChevronVisible(isVisible: Boolean) {
        // Hiding switches onMeasure to spacing32 without the chevron width and onLayout to the
        // chevron-less positions; the relayout request makes that take effect.
        chevronView.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        invalidate()
        requestLayout()
    }

    /**
     * Hit-testing uses only the x coordinate against two zones: the balance zone from leftOffset
     * across the inner rectangle's width plus spacing4, and the replenish zone of the plus icon
     * width plus spacing4 ending at the pill's right edge.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            // Null and multi-touch events fall back to the default View handling.
            event == null || event.pointerCount > 1 -> {
                return super.onTouchEvent(event)
            }

            else -> {
                val touchX = event.x
                val startXBalanceClick = leftOffset.toFloat()
                val endXBalanceClick =
                    leftOffset.toFloat() + balanceRect.width() + spacing4.toFloat()

                val startXReplenishClick = measuredWidth.toFloat() - spacing4.toFloat() -
                        leftOffset.toFloat() - plusView.measuredWidth.toFloat()
                val endXReplenishClick = measuredWidth.toFloat() - leftOffset.toFloat()

                return when (event.action) {
                    // DOWN is claimed only inside a zone, which is what lets the view receive the
                    // matching UP; a press elsewhere returns false and the rest of that gesture is
                    // not delivered here.
                    MotionEvent.ACTION_DOWN -> {
                        if (startXBalanceClick <= touchX && touchX <= endXBalanceClick ||
                            startXReplenishClick <= touchX && touchX <= endXReplenishClick
                        ) {
                            true
                        } else false
                    }

                    // UP decides from its own x position, so a press that moves between zones
                    // fires the zone where it is released; where the zones overlap the balance
                    // zone wins because it is checked first.
                    MotionEvent.ACTION_UP -> {
                        if (startXBalanceClick <= touchX && touchX <= endXBalanceClick) {
                            balanceClickListener.invoke()
                            true
                        } else if (startXReplenishClick <= touchX && touchX <= endXReplenishClick) {
                            replenishClickListener.invoke()
                            true
                        } else false
                    }

                    else -> super.onTouchEvent(event)
                }
            }
        }
    }

    /**
     * Disabling dims the whole view to half opacity and disables the children; onTouchEvent
     * computes its zones without reading the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        chevronView.isEnabled = enabled
        plusView.isEnabled = enabled
        balanceText.isEnabled = enabled
        alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * Replaces any earlier balance callback; it runs on ACTION_UP inside the balance zone.
     */
    fun setOnBalanceClickListener(balanceClickListener: () -> Unit) {
        this.balanceClickListener = balanceClickListener
    }

    fun setOnReplenishClickListener(replenishClickListener: () -> Unit) {
        this.replenishClickListener = replenishClickListener
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
