/*
 * Hosts one DsLottieEmpty child and sizes it to fit between this view's top and whichever comes
 * higher on screen: the bottom of the visible display frame (where a keyboard ends it) or a
 * visible snackbar. A global layout listener on the root view is added on attach and removed on
 * detach. It requests a new layout when that free space no longer matches the availableHeight
 * cached by the last measure. The remaining public methods pass content, countdown, visibility and
 * click setup straight to the child.
 */
package org.galtalin.uikit.components.lottie_empty

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.descendants
import androidx.core.view.isVisible
import app.core.LottieEmptyConfig as LottieConfig
import com.xslots.client.R
import kotlin.math.min
import org.galtalin.uikit.components.tabbar.DsTabBar

public class DSLottieEmptyContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Re-measures when the space left above the keyboard or snackbar changes.
    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { scheduleHeightUpdate() }

    /**
     * Written on every onMeasure and compared in scheduleHeightUpdate to skip relayouts when the
     * free space has not changed; because it is public, an outside write also changes that
     * comparison.
     */
    public var availableHeight: Int = 0

    /**
     * Built right away by the init block below, with the same attrs and style as this container.
     */
    private val childView: DsLottieEmpty by lazy(LazyThreadSafetyMode.NONE) {
        DsLottieEmpty(context, attrs, defStyleAttr)
    }

    init {
        addView(childView)
    }

    public val caption: AppCompatTextView get() = childView.getCaption()

    public val subtitle: AppCompatTextView get() = childView.getSubtitle()

    /**
     * Does nothing while this view or its parent is not VISIBLE. Posting defers the layout request
     * until after the current global layout dispatch rather than issuing it from inside that
     * callback.
     */
    private fun scheduleHeightUpdate() {
        if (visibility != VISIBLE) return
        if ((parent as View).visibility != VISIBLE) return
        if (availableChildHeight == availableHeight) return

        handler.post {
            childView.requestLayout()
            requestLayout()
        }
    }

    public fun setContent(config: LottieConfig) {
        childView.applyConfig(config, "")
        childView.setButtonOnClickListener(config.onClick)
    }

    public fun bindContent(config: LottieConfig) {
        childView.showWithCountdown(config) {}
    }

    public fun setCountdown(config: LottieConfig, endTimeMs: Long) {
        DsLottieEmpty.updateWithCountdown(childView, config, endTimeMs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the root's observer so layout changes anywhere in the window, such as a
        // keyboard or snackbar appearing, reach this view.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight

        val verticalPadding = paddingTop + paddingBottom

        val resolvedWidth = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding


        // Only the spec size is read, not its mode; a size of 0 becomes -1 so the height falls
        // back to containerHeight. Example: size 800 with 16 padding top and bottom gives 768.
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec).let {
            if (it > 0) it - verticalPadding else -1
        }

        val resolvedHeight = if (measuredHeight > 0) {
            measuredHeight
        } else {
            containerHeight - verticalPadding
        }

        availableHeight = availableChildHeight

        val childAvailableHeight = availableHeight - verticalPadding

        // The child never gets more than the free space. Example: resolvedHeight 768 and
        // availableHeight 600 give the child 568, while this view still reports 800.
        val clampedHeight = min(childAvailableHeight, resolvedHeight)

        val widthSpec = MeasureSpec.makeMeasureSpec(resolvedWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(clampedHeight, MeasureSpec.EXACTLY)

        childView.measure(widthSpec, heightSpec)

        setTag("lottie")

        setMeasuredDimension(
            resolvedWidth + horizontalPadding,
            resolvedHeight + verticalPadding,
        )
    }

    /**
     * Window-coordinate gap from this view's top to the higher of snackbar top and display frame
     * bottom. Example: top 200, snackbar top 1700 and frame bottom 1100 give 900.
     */
    private val availableChildHeight: Int
        get() {
            val top = topYLocation
            val snackTop = snackTopYLocation
            val keyboardTop = keyboardTopYLocation

            val bottom = snackTop.coerceAtMost(keyboardTop)
            return bottom - top
        }

    private val yLocation: Int get() = IntArray(2).also(::getLocationInWindow)[1]

    /**
     * Example: root height 2000, nav 120 and snackbar 100 give 1780; a frame bottom of 2000 is
     * capped to 1780, and a view at y 300 gets 1480.
     */
    private val containerHeight: Int
        get() {
            val screenHeight = rootView.height

            val realUseHeight = screenHeight - navBarHeight - snackHeight

            val visibleDisplayFrame = Rect()

            (parent as ViewGroup).getWindowVisibleDisplayFrame(visibleDisplayFrame)

            return visibleDisplayFrame.bottom.coerceAtMost(realUseHeight) - yLocation
        }

    private val keyboardTopYLocation: Int
        get() {
            val displayFrame = Rect()
            (parent as ViewGroup).getWindowVisibleDisplayFrame(displayFrame)
            return displayFrame.bottom
        }

    /**
     * Adds the system navigation-bar inset to the height of the first visible DsTabBar under the
     * root; each counts as 0 when absent.
     */
    private val navBarHeight: Int
        get() {
            val decorView = context.findWindow().decorView

            val insets = ViewCompat.getRootWindowInsets(decorView)

            val systemWindowBottom = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

            val navigationBar = (rootView as ViewGroup).descendants
                .firstOrNull { it is DsTabBar && it.visibility == VISIBLE }
            val navigationBarHeight = navigationBar?.height ?: 0
            return systemWindowBottom + navigationBarHeight
        }

    /**
     * Counts the snackbar's height whether or not it is visible.
     */
    private val snackHeight: Int
        get() = rootView.findViewById<View>(R.id.snackBarView)?.height ?: 0

    /**
     * Derives the snackbar top from the root height minus its parent's bottom margin, the negated
     * parent translationY, and its measured height. Example: root 2000, margin 16, translation 0
     * and height 120 give 1864. Without a visible snackbar the root height is used, which sets no
     * limit.
     */
    private val snackTopYLocation: Int
        get() = rootView.findViewById<View>(R.id.snackBarView)
            ?.takeIf { it.isVisible }
            ?.let { snackBar ->
                (snackBar.parent as? ViewGroup)?.let { viewGroup ->
                    val translationY = viewGroup.translationY.toInt()
                    val marginBottom = (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                    val bottomOffset = -translationY + marginBottom
                    val totalHeight = bottomOffset + snackBar.measuredHeight
                    rootView.height - totalHeight
                }
            }
            ?: rootView.height


    private val topYLocation: Int get() = IntArray(2).also(::getLocationInWindow)[1]

    companion object {

        const val DEFAULT_OFFSET = 0

        /**
         * Unwraps ContextWrapper base contexts until an Activity is found; any other context type
         * throws ClassCastException.
         */
        fun Context.findWindow(): Window =
            (this as? Activity)?.window
                ?: (this as ContextWrapper).baseContext.findWindow()
    }

    public fun setButtonOnClickListener(listener: View.OnClickListener?) {
        childView.setButtonOnClickListener(listener)
    }

    /**
     * Keeps the child's visibility in step with the container, so hiding the container also hides
     * its content.
     */
    public override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        childView.visibility = visibility
    }

    public fun setSubtitleText(subtitle: CharSequence?) {
        childView.setSubtitleText(subtitle)
    }

    public fun setSubtitleVisible(visible: Boolean) {
        childView.setSubtitleVisible(visible)
    }

    public fun setButtonOnClickListener(function: () -> Unit) {
        childView.setButtonOnClickListener(function)
    }

    public fun setCenterInParent(centerInParent: Boolean) {
        childView.setCenterInParent(centerInParent)
    }
}
