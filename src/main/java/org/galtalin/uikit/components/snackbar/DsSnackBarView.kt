/*
 * Renders custom snackbar content that Material's snackbar can host through ContentViewCallback,
 * with a title, an icon, an optional subtitle and an optional cancel action. Construction inflates
 * the layout, checks that each required child exists, wraps the children in a binding and sets up
 * the shadow insets. The setters change the bound views directly. dispatchDraw paints the layered
 * shadow beneath the children before drawing them.
 */
package org.galtalin.uikit.components.snackbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.snackbar.ContentViewCallback
import com.xslots.client.R
import org.galtalin.uikit.databinding.SnackbarLayoutBinding
import app.core.ViewErrorReporter
import app.core.ViewFinder

class DsSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.snackbarStyle
) : ConstraintLayout(context, attrs, defStyleAttr),
    ContentViewCallback {

    val binding: SnackbarLayoutBinding

    private val shadowHelper: ShadowHelper

    /**
     * This method has no effect here.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
    }

    /**
     * This method has no effect here.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.infoIcon.setImageResource(resId)
    }

    /**
     * Makes the subtitle visible on every call, even when text is null or empty.
     */
    fun setSubtitle(text: CharSequence?) {
        binding.subtitle.visibility = VISIBLE
        binding.subtitle.text = text
    }

    /**
     * Reserves space_12 at the end of the title, shows the action container and makes its click
     * run action. A later call replaces the click listener.
     */
    fun setCancelAction(action: () -> Unit) {
        val marginEnd = resources.getDimensionPixelSize(R.dimen.space_12)
        val title = binding.title
        val params = title.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = marginEnd
        title.layoutParams = params

        binding.flAction.visibility = View.VISIBLE
        binding.flAction.setOnClickListener { action() }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Both dimensions are read again on every draw; radius16 rounds the shadow shape and
        // radius8 shifts its top edge down.
        val radius16 = resources.getDimensionPixelSize(R.dimen.radius_16).toFloat()
        val radius8 = resources.getDimensionPixelSize(R.dimen.radius_8).toFloat()

        with(shadowHelper) {

            // With the insets set in the constructor, the shape runs from radius8 to width minus
            // radius8 horizontally, and from twice radius8 to height minus radius16 vertically.
            // For example, with radius8 of 8 and radius16 of 16 pixels on a 300 by 100 view, the
            // rect is 8, 16, 292, 84.
            rect.set(
                0f + insetLeft,
                radius8 + insetTop,
                width - insetRight,
                height - insetBottom
            )
            paint.apply {
                clearShadowLayer()
                // The fill itself is transparent, so only the shadow layer can leave visible
                // pixels.
                color = Color.TRANSPARENT

                // Each layer gets its own pass over the same shape, so the shadows stack in list
                // order.
                shadowLayers.forEach { layer ->
                    setShadowLayer(
                        layer.radius,
                        0f,
                        layer.offsetY,
                        layer.color,
                    )
                    canvas.drawRoundRect(rect, radius16, radius16, paint)
                }
                // Cleared again so the shared paint carries no shadow into later use.
                clearShadowLayer()
            }
        }
        // Called last so the children draw on top of the shadow.
        super.dispatchDraw(canvas)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.snackbar_layout, this)

        // Looks up a child of the inflated layout and fails with its resource name when it is absent.
        fun <T : View> requireView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            val view = ViewFinder.findChildViewById(this, id) as T?
            if (view != null) {
                return view
            }
            ViewErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))
            throw NullPointerException()
        }

        // The barrier and the guideline are only checked for presence; they are not kept in the
        // binding.
        requireView<Barrier>(R.id.barrier)
        val cancelIcon = requireView<AppCompatImageView>(R.id.cancelIcon)
        val constraintLayout = requireView<ConstraintLayout>(R.id.constraintLayout)
        val actionContainer = requireView<FrameLayout>(R.id.flAction)
        requireView<Guideline>(R.id.guideline)
        val infoIcon = requireView<AppCompatImageView>(R.id.infoIcon)
        val subtitle = requireView<TextView>(R.id.subtitle)
        val title = requireView<TextView>(R.id.title)
        val actionLabel = requireView<TextView>(R.id.tvActionLabel)

        binding = SnackbarLayoutBinding(
            this,
            cancelIcon,
            constraintLayout,
            actionContainer,
            infoIcon,
            subtitle,
            title,
            actionLabel
        )

        shadowHelper = ShadowHelper(this).apply {

            addLayer(
                ShadowLayer(
                    0f,
                    2f,
                    context.getColor(R.color.static_black_4)
                )
            )

            addLayer(
                ShadowLayer(
                    8f,
                    24f,
                    context.getColor(R.color.static_black_8)
                )
            )
        }

        val radius8 = resources.getDimensionPixelSize(R.dimen.radius_8).toFloat()
        val radius16 = resources.getDimensionPixelSize(R.dimen.radius_16).toFloat()

        // The insets match the offsets used in dispatchDraw, and the same amounts are applied as
        // padding.
        shadowHelper.apply {
            insetLeft = radius8
            insetTop = radius8
            insetRight = radius8
            insetBottom = radius16

            setPadding(radius8.toInt(), radius8.toInt(), radius8.toInt(), radius16.toInt())
        }

        if (isAttachedToWindow) {
            invalidate()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
