/*
 * Draws a row of four safes standing over a stairs bitmap painted along the bottom edge, and
 * forwards taps and state-change completions to callers. The constructor builds the safes once,
 * with equal weights, wider outer margins and a bottom margin that lifts them onto the stairs.
 * Callers set listeners, then push states with setSafesState, where an empty list resets every
 * safe to its default state. Size values are lazy and cached on first use, so the bitmap position
 * and safes height reflect only the first measure and draw.
 */
package org.galtalin.resident.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.graphics.scale
import app.core.SafeState
import app.core.SafeView
import app.core.StepParams
import app.core.StepsSize
import app.core.setOnSingleClickListener
import com.xslots.client.R

class ResidentSafeLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val INITIAL_INDEX = 0

        private fun computeSafeMarginBottom(resident: ResidentSafeLineView): Int {
            // 90 percent of the stairs height: at density 2.0 the stairs are 330 px, which gives
            // 330 * 90 / 100 = 297 px.
            return resident.stepsSize.height * 90 / 100
        }

        private fun computeBitmapY(resident: ResidentSafeLineView): Float {
            // Places the bitmap so its bottom edge lines up with the view's bottom edge.
            return resident.measuredHeight.toFloat() - resident.stepsBitmap.height
        }

        private fun createStepsBitmap(context: Context, resident: ResidentSafeLineView): Bitmap {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_resident_steps)
            return bitmap.scale(resident.stepsSize.width, resident.stepsSize.height)
        }
    }

    private val stepViews = mutableListOf<SafeView>()
    private var onSafeClickListener: (Int) -> Unit = {}
    private var onSafeAppliedListener: (SafeState) -> Unit = {}

    private var appliedCount = 0
    private var stepsApplied: Boolean = false

    /**
     * 165 dp square, for example 330 x 330 px at density 2.0.
     */
    private val stepsSize by lazy {
        StepsSize(
            (165 * context.resources.displayMetrics.density).toInt(),
            (165 * context.resources.displayMetrics.density).toInt()
        )
    }

    private val stepsPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val bitmapY by lazy {
        computeBitmapY(this)
    }

    private val bitmapX by lazy {
        0f
    }

    private val stepsBitmap by lazy {
        createStepsBitmap(context, this)
    }

    private val safesMarginBottom by lazy {
        computeSafeMarginBottom(this)
    }

    private val safesHeight by lazy {
        // This is first read in onMeasure after super.onMeasure, so it keeps that first measured
        // height minus the stairs height.
        measuredHeight - stepsSize.height
    }

    init {
        setWillNotDraw(false)
        orientation = HORIZONTAL
        // Four safes already attached: nothing to build
        if (childCount != 4) {
            removeAllViews()
            stepViews.clear()
            for (i in INITIAL_INDEX until 4) {
                val safeView = SafeView(context)
                val stepParams = getStepParams(index = i)
                val marginStart = stepParams.marginStart
                val marginEnd = stepParams.marginEnd
                addView(safeView)
                safeView.setOnSingleClickListener {
                    onSafeClickListener.invoke(i)
                }
                (safeView.layoutParams as LayoutParams).apply {
                    weight = 1f
                    setMarginStart(marginStart)
                    setMarginEnd(marginEnd)
                    // Reading this here computes safesMarginBottom during construction, before any
                    // measure pass.
                    bottomMargin = safesMarginBottom
                    safeView.layoutParams = this
                }
                stepViews.add(safeView)
            }
            bindSafeViews()
        }
    }

    fun bindSafeViews() {
        appliedCount = 0
        stepViews.forEach {
            it.setOnApplyListener {
                onSafeAppliedListener.invoke(it)
            }
            // In this reset path each safe's completion is forwarded at once, without any
            // counting.
            it.applyState(SafeState(), stepsApplied)
        }
    }

    fun setSafesState(safes: List<SafeState>) {
        appliedCount = 0
        if (safes.isEmpty()) {
            bindSafeViews()
        } else {
            safes.forEach {
                // SafeState.index is one-based, and indices outside 1..4 match no safe and are
                // skipped.
                stepViews.getOrNull(it.index - 1)?.apply {
                    setOnApplyListener {
                        // The applied listener fires on the last completion among the
                        // supplied states, passing that state.
                        appliedCount++
                        if (appliedCount == safes.size) onSafeAppliedListener.invoke(it)
                    }
                    applyState(it, stepsApplied)
                }
            }
        }
    }

    fun getStepParams(index: Int): StepParams {
        // The outer safes get the larger space_28 margin on their outer side, while the inner
        // sides and the middle safes use space_4.
        return when (index) {
            INITIAL_INDEX -> StepParams(
                marginStart = resources.getDimension(R.dimen.space_28).toInt(),
                marginEnd = resources.getDimension(R.dimen.space_4).toInt(),
            )
            3 -> StepParams(
                marginStart = resources.getDimension(R.dimen.space_4).toInt(),
                marginEnd = resources.getDimension(R.dimen.space_28).toInt(),
            )
            else -> StepParams(
                marginStart = resources.getDimension(R.dimen.space_4).toInt(),
                marginEnd = resources.getDimension(R.dimen.space_4).toInt(),
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super.onDraw, at x 0 and at the y cached from the first draw.
        canvas.drawBitmap(stepsBitmap, bitmapX, bitmapY, stepsPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height expression reduces to safesMarginBottom + safesHeight. At density 2.0 with a
        // first measured height of 800 px, that is 297 + 470 = 767 px.
        setMeasuredDimension(measuredWidth, MeasureSpec.getSize(stepsSize.height - (stepsSize.height - safesMarginBottom) + safesHeight))
    }


    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Copies the row's clickability onto every safe, so all taps can be turned on or off in
        // one call.
        stepViews.forEach {
            it.setClickable(clickable)
        }
    }

    fun setOnSafeAppliedListener(listener: (SafeState) -> Unit) {
        onSafeAppliedListener = listener
    }

    fun setOnSafeClickListener(listener: (Int) -> Unit) {
        onSafeClickListener = listener
    }
}
