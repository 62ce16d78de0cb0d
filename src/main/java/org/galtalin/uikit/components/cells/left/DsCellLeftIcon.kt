/*
 * The left icon of a cell: an image view that owns a message counter, a badge and a bottom icon,
 * an optional circular stroke drawn over the image, and setters for tint and background. Init
 * reads the bottom icon's gravity and offsets, the stroke colour and the icon tint from XML
 * attributes and the theme. The stroke path is rebuilt in onMeasure and drawn in onDraw, so
 * setIconStrokeColor requests layout to rebuild it. Changes to the background tint and enabled
 * state are passed on to the badge.
 */
package org.galtalin.uikit.components.cells.left

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import app.core.AttributeUtils
import app.core.BadgeHelper
import app.core.BadgeType
import app.core.BadgeView
import app.core.CellIconBase
import app.core.CountSetter
import app.core.DrawableUtils
import app.core.DsAccountSelectionStyleable
import app.core.IconStroke
import app.core.IconStyleable
import app.core.MessageCounter
import app.core.ViewUtils
import app.core.ThemeAttrs
import com.xslots.client.R

/**
 * Левая иконка в ячейке.
 *
 * [BaseCell.getCellLeftView]
 */

class DsCellLeftIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CellIconBase(
    context, attrs, defStyle
), CountSetter {

    /**
     * Each helper is given a lambda instead of the parent itself, so the parent is read when the
     * lambda runs; the lambda yields null if the parent is not a ViewGroup.
     */
    private val countHelper: MessageCounter = MessageCounter(this) { parent as? ViewGroup }

    private var iconStroke: IconStroke? = null

    val badge: BadgeHelper<BadgeView> = BadgeHelper<BadgeView>(this) { parent as? ViewGroup }

    private val bottomIcon: BadgeHelper<BadgeView> = BadgeHelper<BadgeView>(this) { parent as? ViewGroup }

    private val defaultBackground by lazy(LazyThreadSafetyMode.NONE) {
        GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }

    private val defaultBackgroundTint by lazy(LazyThreadSafetyMode.NONE) {
        context.getColor(android.R.color.transparent)
    }

    init {
        countHelper.setup(attrs)
        badge.setup(attrs, DEFAULT_FLAG)

        // Both default-style arguments are 0, so values come only from the XML attributes and the
        // theme.
        val array = context.obtainStyledAttributes(
            attrs,
            DsAccountSelectionStyleable.LEFT_ICON_CELL,
            0,
            0
        )

        tag = "DsCellLeftIcon"

        // Without the attribute, the bottom icon sits at the bottom-end corner.
        bottomIcon.gravity = array.getInt(
            R.styleable.DsCellLeftIcon_dsCellLeftIconBottomIconGravity,
            Gravity.BOTTOM or Gravity.END
        )

        bottomIcon.horizontalOffset = AttributeUtils.getDimension(
            array,
            R.styleable.DsCellLeftIcon_dsCellLeftIconBottomIconHorizontalOffset,
            6
        )

        bottomIcon.verticalOffset = AttributeUtils.getDimension(
            array,
            R.styleable.DsCellLeftIcon_dsCellLeftIconBottomIconVerticalOffset,
            7
        )

        // An unset colour reads as 0, which setIconStrokeColor treats as no stroke.
        setIconStrokeColor(
            array.getColor(
                R.styleable.DsCellLeftIcon_dsCellLeftIconStrokeColor,
                0
            )
        )
        array.recycle()

        val iconTintTypedArray = context.obtainStyledAttributes(
            attrs,
            IconStyleable.ATTRS,
            0,
            0
        )

        // The tint is applied only when the attribute resolves; otherwise the current tint is
        // kept.
        AttributeUtils.getColorStateList(
            R.styleable.CellIcon_cellIconTint,
            context,
            iconTintTypedArray
        )?.let(::setIconTint)

        iconTintTypedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        iconStroke?.let {
            canvas.drawPath(it.path, it.paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a stroke there is no path to rebuild.
        val iconStroke = iconStroke ?: return

        val strokeWidth = iconStroke.paint.strokeWidth
        val root = iconStroke.view
        val centerX = (root.measuredWidth / 2).toFloat()
        val centerY = (root.measuredHeight / 2).toFloat()
        // Example: a 48x40 measure with a stroke width of 2 gives a centre of (24, 20) and a
        // radius of 20 - 2 = 18. Integer division floors odd sizes, so a width of 49 also gives
        // 24.
        val radius = minOf(centerX, centerY) - strokeWidth

        val path = iconStroke.path
        path.reset()
        path.addCircle(centerX, centerY, radius, Path.Direction.CW)
    }

    override fun setCount(count: Int?) {
        countHelper.setMessageCount(count)
        // The counter is attached only when the bottom icon view already exists.
        bottomIcon.view?.counter?.attach(this)
    }

    fun setBottomIcon(icon: Int) {
        setBottomIcon(DrawableUtils.getDrawable(icon, context))
    }

    fun setBottomIcon(drawable: Drawable?) {
        if (drawable != null) {
            // The custom badge is created once and then reused, with only its drawable swapped.
            if (bottomIcon.view == null) {
                bottomIcon.show(BadgeType.WIDGET_BADGE_CUSTOM)
            }
            bottomIcon.view?.setImageDrawable(drawable)
        } else {
            bottomIcon.show(null)
        }
    }

    fun setIconResource(
        @DrawableRes resId: Int
    ) {
        setImageResource(resId)
    }

    fun setIconDrawable(drawable: Drawable?) {
        setImageDrawable(drawable)
    }

    fun setIconTint(@ColorInt color: Int) {
        setIconTint(ColorStateList.valueOf(color))
    }

    fun setIconTint(colorStateList: ColorStateList?) {
        imageTintList = colorStateList
    }

    fun setIconStrokeColor(@ColorInt color: Int?) {
        // Both null and 0 clear the stroke; any other colour builds a new IconStroke for this
        // view.
        iconStroke = color?.takeIf { it != 0 }?.let {
            IconStroke(this, it)
        }
        requestLayout()
    }

    fun setIconBackgroundTint(color: Int) {
        // The argument goes through ThemeAttrs.getThemeAttrData before it becomes a single-colour
        // tint.
        ViewUtils.setBackgroundTint(this, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(color, context)))
    }

    fun setBadgeBackgroundTint(@ColorInt color: Int) {
        badge.setBackgroundTint(color)
    }

    fun setBackgroundWithDrawable(background: Drawable?) {
        this.background = background
        // Clearing the tint lets the new drawable show with its own colours. Because this calls
        // the override below, it also queues a badge refresh.
        setBackgroundTintList(null)
    }

    fun setBackgroundDrawableRes(@DrawableRes background: Int) {
        this.background = context.getDrawable(background)
        setBackgroundTintList(null)
    }


    fun setBadgeVisible(isVisible: Boolean) {
        badge.view?.isVisible = isVisible
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // A stateful tint list already follows the enabled state, so ViewUtils adjusts the tint
        // only for plain tints or when no tint is set.
        if (imageTintList?.isStateful != true) {
            ViewUtils.setImageTintEnabled(this, enabled)
        }

        badge.view?.isEnabled = enabled

        // The stroke is fully opaque (255) when enabled and about half transparent (127) when
        // disabled.
        iconStroke?.paint?.alpha = if (enabled) 0xFF else 0x7F
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        super.setBackgroundTintList(tint)
        // Refreshes the badge after layout, using the same doOnLayout timing as the menu cell.
        doOnLayout {
            badge.refresh()
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
