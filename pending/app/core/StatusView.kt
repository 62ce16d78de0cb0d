/*
 * Shows one of three status modes in a row of fixed height: a primary button while preparing, a
 * green check with a label once accepted, or a red warning with a label when blocked. setType
 * refreshes the views and swaps the children only when the model changes. onMeasure and onLayout
 * branch on that stored model to size and place them. Clicks reach the single listener as true
 * from the button and as false from the blocked icon or label. Icon and label are centred as one
 * group and mirrored under RTL.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton

class StatusView @JvmOverloads constructor(context: Context) : FrameLayout(context, null) {

    private val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_40)
    private val innerPeddings: Int = resources.getDimensionPixelSize(R.dimen.size_16)
    private val smallGap: Int = resources.getDimensionPixelSize(R.dimen.space_8)
    private val midleGap: Int = resources.getDimensionPixelSize(R.dimen.space_12)
    private val isRtl = AppSettings.current().isRtl

    private val dsButton: DsButton = DsButton(context).apply {
        setButtonStyle(ButtonStyle.PRIMARY)
        visibility = GONE
    }

    private val iconView = ImageView(context).apply {
        visibility = GONE
    }

    private val labelView = TextView(context).apply {
        setTextStyle(R.style.TextStyle_Headline_Medium)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = if (isRtl) Gravity.END else Gravity.START
        layoutDirection = LAYOUT_DIRECTION_LOCALE
        visibility = GONE
    }

    /**
     * The last model shown, or null until setType matches a known state. Measure and layout branch
     * on its runtime class.
     */
    private var currentType: ActionButtonModel? = null
    private var clickListener: ((Boolean) -> Unit)? = null

    fun setOnClickListener(listener: (Boolean) -> Unit) {
        clickListener = listener
    }

    /**
     * A model that is none of the three State types is ignored, and the previous display stays in
     * place.
     */
    fun setType(type: ActionButtonModel) {
        when (type) {
            is State.Prepare -> setTypePrepare(type)
            is State.AcceptedResult -> setTypeAccepted(type)
            is State.BlockedState -> setTypeBlocked(type)
        }
    }

    fun getDsButton(): DsButton {
        return dsButton
    }

    private fun setTypePrepare(type: ActionButtonModel) {
        dsButton.setTitle(type.label)
        bindOnce(dsButton) {
            clickListener?.invoke(true)
        }
        dsButton.visibility = VISIBLE
        iconView.visibility = GONE
        labelView.visibility = GONE

        // Children are torn down and re-added only when the model differs by equals. A repeated
        // call just refreshes the title, click handling and visibility.
        if (currentType != type) {
            currentType = type
            removeAllViews()
            addView(dsButton)
        }
    }

    private fun setTypeAccepted(type: ActionButtonModel) {
        // Drops the listeners so that, in the accepted state, taps on the icon or label reach no
        // callback.
        iconView.setOnClickListener(null)
        labelView.setOnClickListener(null)

        iconView.setImageDrawable(ResourceDrawables.getDrawable(R.drawable.ic_status_green_check_circle, context))

        // measuredWidth can still be 0 before the first measure pass. onMeasure calls updateLabel
        // again with the spec width, so the label is refit then.
        updateLabel(measuredWidth, type.label)
        labelView.setTextColor(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticGreen, context))
        labelView.text = type.label

        dsButton.visibility = GONE
        iconView.visibility = VISIBLE
        labelView.visibility = VISIBLE

        if (currentType != type) {
            currentType = type
            removeAllViews()
            addView(iconView)
            addView(labelView)
        }
    }

    private fun setTypeBlocked(type: ActionButtonModel) {

        iconView.setImageDrawable(ResourceDrawables.getDrawable(R.drawable.ic_status_red_warning_circle, context))
        bind(iconView) {
            clickListener?.invoke(false)
        }

        updateLabel(measuredWidth, type.label)
        labelView.setTextColor(ThemeAttrs.getThemeAttrData(R.attr.uikitWarning, context))
        labelView.text = type.label
        bind(labelView) {
            clickListener?.invoke(false)
        }

        dsButton.visibility = GONE
        iconView.visibility = VISIBLE
        labelView.visibility = VISIBLE

        if (currentType != type) {
            currentType = type
            removeAllViews()
            addView(iconView)
            addView(labelView)
        }
    }

    fun updateLabel(viewWidth: Int, label: String) {
        // Width left for the label after both outer gaps, the icon and the icon-to-label gap. With
        // width 300, midleGap 12, innerPeddings 16 and smallGap 8, this is 300-24-16-8 = 252.
        val containerWidth = viewWidth - 2 * midleGap - innerPeddings - smallGap
        labelView.applyLabel(
            containerWidth,
            labelView.resources.getDimension(R.dimen.text_8),
            labelView.resources.getDimension(R.dimen.text_16),
            label,
        )
    }

    // Icon and label are centered together as one group inside the horizontal gaps.
    private fun Rect.iconRect() {
        val containerWidth = measuredWidth
        // Space left over once the icon, the gap and the measured label are placed, and half of it
        // goes before the group. With the numbers above and a 200 px label, this is 300-24-224 =
        // 52, so the icon spans 38..54.
        val freeSpace = containerWidth - midleGap * 2 - (labelView.measuredWidth + smallGap + innerPeddings)
        if (!isRtl) {
            val startPad = midleGap + freeSpace / 2
            left = startPad
            right = startPad + innerPeddings
            // innerPeddings doubles as the icon's square size, centred vertically in the row of
            // height iconSize.
            top = (iconSize - innerPeddings) / 2
            bottom = top + innerPeddings
        } else {
            // RTL mirrors the same offsets from the right edge. With the numbers above, the icon
            // spans 246..262.
            right = measuredWidth - midleGap - freeSpace / 2
            left = right - innerPeddings
            top = (iconSize - innerPeddings) / 2
            bottom = top + innerPeddings
        }
    }

    private fun Rect.labelRect() {
        val containerWidth = measuredWidth
        val freeSpace = containerWidth - midleGap * 2 - (labelView.measuredWidth + innerPeddings + smallGap)

        if (!isRtl) {
            // The label starts after the icon and smallGap: 12+16+8+26 = 62. For a 200 px label it
            // ends at 262, which is 8 px past the icon's right edge at 54.
            val startPad = midleGap + innerPeddings + smallGap + freeSpace / 2
            left = startPad
            right = startPad + labelView.measuredWidth
            top = (iconSize - labelView.measuredHeight) / 2
            bottom = top + labelView.measuredHeight
        } else {
            // Mirrored: the right edge is 300-12-16-8-26 = 238 and the left edge is 38, leaving
            // the 8 px gap before the icon at 246.
            right = measuredWidth - midleGap - innerPeddings - smallGap - freeSpace / 2
            left = right - labelView.measuredWidth
            top = (iconSize - labelView.measuredHeight) / 2
            bottom = top + labelView.measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // Only the current mode's children are measured, since setType removed the others from the
        // view.
        when (currentType) {
            is State.Prepare -> {
                dsButton.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY)
                )
            }
            is State.AcceptedResult, is State.BlockedState -> {
                iconView.measure(innerPeddings, innerPeddings)
                // The label may grow up to the width left beside the icon and the gaps, with
                // unbounded height.
                val dimenContainerWidth = availableWidth - 2 * midleGap - innerPeddings - smallGap
                updateLabel(availableWidth, labelView.text?.toString().orEmpty())
                labelView.measure(
                    View.MeasureSpec.makeMeasureSpec(dimenContainerWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            else -> {
                // With no recognised model the view takes no space and skips the final size below.
                setMeasuredDimension(0, 0)
                Log.i("onMeasure", "Unknown view type $currentType")
                return
            }
        }

        // Height is always iconSize; the width is the size taken from the width spec.
        setMeasuredDimension(availableWidth, iconSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        when (currentType) {
            is State.Prepare -> {
                dsButton.layout(0, 0, measuredWidth, iconSize)
            }
            is State.AcceptedResult, is State.BlockedState -> {
                // The rects are filled from measured sizes, so this relies on onMeasure having run
                // for the same mode.
                val iRect = Rect()
                val lRect = Rect()

                iRect.iconRect()
                lRect.labelRect()

                iconView.layout(iRect.left, iRect.top, iRect.right, iRect.bottom)
                labelView.layout(lRect.left, lRect.top, lRect.right, lRect.bottom)
            }
            else -> {
                Log.i("onLayout", "Unknown view type $currentType")
                dsButton.layout(0, 0, 0, 0)
                iconView.layout(0, 0, 0, 0)
                labelView.layout(0, 0, 0, 0)
            }
        }
    }
}
