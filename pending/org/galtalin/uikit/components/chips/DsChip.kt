/*
 * A chip view that shows an optional left icon, a label, an optional value text and an optional
 * right icon, with a message counter or a badge drawn by delegates on the inner container.
 * Construction inflates the layout, checks that every required child exists, and then reads XML
 * attributes through applyAttributes, which setStyle also calls to restyle the chip at runtime.
 * Colors come from a ChipStyle's theme attributes, turned into ColorStateLists and pushed to the
 * views. The hasActionIcon flag is shared state: it decides whether selection lives on the chip or
 * on the right icon, and whether clicks on the chip itself go through.
 */
package org.galtalin.uikit.components.chips

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.BidiFormatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.core.BadgeDelegate
import app.core.BadgeType
import app.core.BonusChipsBinding
import app.core.ChipStyle
import app.core.ClickThrottle
import app.core.CountSetter
import app.core.DsAccountSelectionStyleable
import app.core.ImageTarget2
import app.core.MainDispatcherHolder
import app.core.MessageCounter
import app.core.ThemeAttrs
import app.core.ThemeAttrs.getThemeAttrData
import app.core.ViewErrorReporter
import app.core.ViewUtils
import app.core.alternateStyle
import app.core.getIntegerAttr
import app.core.getStringAttr
import app.core.toStyleRes
import com.bumptech.glide.Glide
import com.xslots.client.R

class DsChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CountSetter {
    /**
     * Public selection callback; setSelected calls it before onSelectInternalListener, with the
     * same value.
     */
    private var onSelectListener: ((DsChip, Boolean) -> Unit)? = null
    private var onSelectInternalListener: ((DsChip, Boolean) -> Unit)? = null

    /**
     * Kept so icons set after a style is applied get the same tint; this includes left icons,
     * placeholders and a decorative right icon.
     */
    private var iconTint: ColorStateList? = null
    /**
     * Stored even when there is no action icon, so a later setActionIcon still tints with it.
     */
    private var actionIconTint: ColorStateList? = null
    /**
     * True only while the right icon acts as a toggle. It moves selection state onto rightIcon and
     * makes performClick refuse clicks.
     */
    private var hasActionIcon = false
    /**
     * When true, setTextMaxLines becomes a no-op. It does not reset the text view's current
     * maxLines.
     */
    private var unlimitedLines = false

    private val binding: BonusChipsBinding
    private val counterDelegate: MessageCounter
    private val badgeDelegate: BadgeDelegate

    private var style: ChipStyle
    private var maxLines = 1
    private val clickGuard: ClickThrottle
    /**
     * Start or end padding of the container, set on whichever side shows an icon.
     */
    private val iconPadding: Int
    /**
     * End spacing for coupon and large prominent badges; badgeOffset below is used for every other
     * badge type except live and small prominent.
     */
    private val largeBadgeOffset: Int
    private val badgeOffset: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.ds_chip_view, this)

        val container = findViewById<LinearLayout>(R.id.chipsContainer)
        val leftIconView = findViewById<ImageView>(R.id.leftIcon)
        val leftIconCard = findViewById<CardView>(R.id.leftIconCard)
        val rightIconView = findViewById<ImageView>(R.id.rightIcon)
        val rightIconCard = findViewById<CardView>(R.id.rightIconCard)
        val textView = findViewById<TextView>(R.id.text)
        val valueView = findViewById<TextView>(R.id.value)

        // Every child listed here is dereferenced through binding, so a missing one is reported by
        // its resource name and then fails construction at once.
        if (container == null || leftIconView == null || leftIconCard == null || rightIconView == null || rightIconCard == null || textView == null || valueView == null) {
            val missing = when {
                container == null -> R.id.chipsContainer
                leftIconView == null -> R.id.leftIcon
                leftIconCard == null -> R.id.leftIconCard
                rightIconView == null -> R.id.rightIcon
                rightIconCard == null -> R.id.rightIconCard
                textView == null -> R.id.text
                else -> R.id.value
            }
            val message = "Missing required view with ID: ${resources.getResourceName(missing)}"
            ViewErrorReporter.report(message)
            throw NullPointerException()
        }
        binding = BonusChipsBinding(this, container, leftIconView, leftIconCard, rightIconView, rightIconCard, textView, valueView)

        // The counter and badge both attach to the same container. setCount and setBadge clear
        // each other, so only one shows at a time.
        counterDelegate = MessageCounter(container, null)
        badgeDelegate = BadgeDelegate(container, null)

        style = ChipStyle.PRIMARY
        maxLines = 1
        clickGuard = MainDispatcherHolder.defaultClickThrottle
        iconPadding = resources.getDimensionPixelSize(R.dimen.space_6)
        largeBadgeOffset = resources.getDimensionPixelSize(R.dimen.space_1)
        badgeOffset = resources.getDimensionPixelSize(R.dimen.space_2)

        // The delegates read their own attributes before applyAttributes runs, so the badge type
        // is known by the time applyBadgeOffset runs at the end of init.
        counterDelegate.readAttributes(attrs)
        counterDelegate.applyPlaceholderBackground(
            R.attr.uikitBackground.getThemeAttrData(context)
        )
        badgeDelegate.readAttributes(attrs, defStyleAttr = 0)

        val attributes = context.obtainStyledAttributes(
            attrs,
            DsAccountSelectionStyleable.chipAttrs,
            0,
            0
        )

        applyAttributes(attributes)
        attributes.recycle()

        // Runs after the attributes have set the background tint list, so the first drawn state
        // already uses the style colors.
        refreshBackgroundTint()
        applyBadgeOffset()
    }

    /**
     * Each color is built from the style's primary attribute plus a fallback attribute and applied
     * through the setters. As a result, iconTint and actionIconTint are also stored for icons set
     * later.
     */
    fun applyStyle(style: ChipStyle) {
        val iconTint = style.iconTintAttr.getThemeAttrData(context).let {
            ThemeAttrs.createColorStateList(it, style.iconTintFallback.getThemeAttrData(context))
        }
        setIconTint(iconTint)

        val actionTint = style.actionIconTintAttr.getThemeAttrData(context).let {
            ThemeAttrs.createColorStateList(it, style.actionIconTintAttr.getThemeAttrData(context))
        }
        setActionIconTint(actionTint)

        val textColor = style.textColorAttr.getThemeAttrData(context).let {
            ThemeAttrs.createColorStateList(it, style.textColorFallback.getThemeAttrData(context))
        }
        setTextColor(textColor)

        val valueTextColor = style.valueColorAttr.getThemeAttrData(context).let {
            ThemeAttrs.createColorStateList(it, style.valueColorFallback.getThemeAttrData(context))
        }
        setValueTextColor(valueTextColor)

        val backgroundTint = style.backgroundTintAttr.getThemeAttrData(context).let {
            ThemeAttrs.createColorStateList(it, style.backgroundTintFallback.getThemeAttrData(context))
        }
        binding.chipsContainer.backgroundTintList = backgroundTint

        // The container's background drawable is tinted explicitly, in addition to setting
        // backgroundTintList on the view.
        binding.chipsContainer.background?.setTintList(binding.chipsContainer.backgroundTintList)
    }

    /**
     * Shared by init and setStyle. The order matters: setValueText may swap style for its
     * alternate before applyStyle(style) runs, so the colors follow the final style. setRightIcon
     * clears action mode and setActionIcon then sets it again, so when both icons are given, the
     * action icon replaces the right one. Selection is synced last because isSelected depends on
     * that mode.
     */
    private fun applyAttributes(attributes: TypedArray) {
        val text = attributes.getStringAttr(context, 7) ?: ""
        val valueText = attributes.getStringAttr(context, 21) ?: ""
        val id = attributes.getInt(16, 0)
        // Unknown enum values fall back to PRIMARY. For example, 3 gives OVERLAY and 7 gives
        // PRIMARY.
        style = when (id) {
            0 -> ChipStyle.PRIMARY
            1 -> ChipStyle.SECONDARY
            2 -> ChipStyle.TERTIARY
            3 -> ChipStyle.OVERLAY
            else -> ChipStyle.PRIMARY
        }
        val leftIconRes = attributes.getDrawable(10)
        val actionIconRes = attributes.getDrawable(14)
        val actionIconRes2 = attributes.getDrawable(3)
        val disabledBackgroundColor = attributes.getIntegerAttr(4)
        val disabledLabelColor = attributes.getIntegerAttr(17)
        val disabledValueColor = attributes.getIntegerAttr(20)
        val leftIconDisabledTint = attributes.getIntegerAttr(8)
        val actionIconDisabledTint = attributes.getIntegerAttr(12)
        val leftRadius = attributes.getDimension(9, 0f)
        val rightRadius = attributes.getDimension(13, 0f)

        setLeftIconRadius(leftRadius)
        setRightIconRadius(rightRadius)
        setText(text)
        setValueText(valueText)
        applyStyle(style)
        setLeftIcon(leftIconRes)
        setRightIcon(actionIconRes)
        setActionIcon(actionIconRes2)
        setSelectedInternal(isSelected)

        // The disabled colors are applied only while the chip is both selected and enabled at the
        // time the attributes are read. A null entry is skipped by each setter.
        if (isSelected && isEnabled) {
            setBackgroundDisabledColor(disabledBackgroundColor)
            setLabelDisabledColor(disabledLabelColor)
            setValueDisabledColor(disabledValueColor)
            setLeftIconDisabledTint(leftIconDisabledTint)
            setRightIconDisabledTint(actionIconDisabledTint)
        }
    }

    private fun applyBadgeOffset() {
        // Live and small prominent badges need no extra end offset
        val noOffsetCfg = listOf(
            BadgeType.WIDGET_BADGE_LIVE,
            BadgeType.WIDGET_BADGE_PROMINENT_S,
        )
        val largeOffsetCfg = listOf(
            BadgeType.WIDGET_BADGE_COUPON,
            BadgeType.WIDGET_BADGE_PROMINENT_L,
        )
        val delegate = badgeDelegate
        // Example: a COUPON badge gets largeBadgeOffset (space_1), a LIVE badge gets 0, and any
        // other type gets badgeOffset (space_2).
        val spacing = when {
            largeOffsetCfg.contains(delegate.getBadgeType()) -> largeBadgeOffset
            noOffsetCfg.contains(delegate.getBadgeType()) -> 0
            else -> badgeOffset
        }
        // A zero spacing leaves the holder's existing offsets as they are rather than resetting
        // them. The call is also skipped when there is no badge holder.
        if (spacing > 0) {
            delegate.getBadgeHolder()?.setOffsets(endSpacing = spacing)
        }
    }

    private fun updateStartPadding() {
        // The direction comes from BidiFormatter's default-locale context, not from this view's
        // layout direction. In RTL the start side is the right padding.
        val isRtl = BidiFormatter.getInstance().isRtlContext
        val padding = iconPadding
        val container = binding.chipsContainer

        if (isRtl) {
            container.setPadding(container.paddingLeft, container.paddingTop, padding, container.paddingBottom)
        } else {
            container.setPadding(padding, container.paddingTop, container.paddingRight, container.paddingBottom)
        }
    }

    /**
     * A null url hides the left icon and its card, and nothing else changes.
     */
    fun loadLeftIcon(url: String?, placeholder: Drawable?) {
        binding.leftIcon.isVisible = url != null
        binding.leftIconCard.isVisible = url != null
        if (url == null) {
            return
        }
        // The placeholder is tinted like a regular left icon, so the loading state matches the
        // chip's icon color.
        placeholder?.setTintList(iconTint)
        Glide
            .with(context)
            .load(url)
            .addListener(ImageTarget2({ updateStartPadding() }, { }))
            .placeholder(placeholder)
            .into(binding.leftIcon)
        updateStartPadding()
    }

    /**
     * Used for both action and decorative right icons, so the toggle click listener is attached in
     * both cases. Also pads the end side, mirrored for RTL as in updateStartPadding.
     */
    private fun showActionIcon(icon: Drawable, tint: ColorStateList?) {
        binding.rightIcon.apply {
            setImageDrawable(icon)
            icon.setTintList(tint)
            isVisible = true
            setOnClickListener {
                // Inside apply, isSelected is the ImageView's own state, so the icon flips first.
                // The new value is then passed to the chip's setSelected, which fires both
                // listeners.
                isSelected = !isSelected
                this@DsChip.setSelected(isSelected)
            }
        }
        binding.rightIconCard.isVisible = true
        val isRtl = BidiFormatter.getInstance().isRtlContext
        val padding = iconPadding
        val container = binding.chipsContainer

        if (isRtl) {
            container.setPadding(padding, container.paddingTop, container.paddingRight, container.paddingBottom)
        } else {
            container.setPadding(container.paddingLeft, container.paddingTop, padding, container.paddingBottom)
        }
    }

    private fun refreshBackgroundTint() {
        ViewUtils.applyBackgroundTint(binding.chipsContainer, binding.chipsContainer.backgroundTintList)
    }

    fun getText(): CharSequence = binding.text.text

    /**
     * In action-icon mode, selection is read from the right icon, which showActionIcon toggles on
     * click.
     */
    override fun isSelected(): Boolean {
        return if (hasActionIcon) {
            binding.rightIcon.isSelected
        } else {
            super.isSelected()
        }
    }

    override fun performClick(): Boolean {
        // Clicks are dropped while an action icon is present, or while no more than minInterval
        // has passed since MainDispatcherHolder.lastClickUptime. For example, with a 500 ms
        // interval, a click 300 ms after the last one returns false. This method does not update
        // lastClickUptime.
        return if (!hasActionIcon && SystemClock.uptimeMillis() - MainDispatcherHolder.lastClickUptime > clickGuard.minInterval) {
            super.performClick()
        } else {
            false
        }
    }

    /**
     * Null only clears action mode; it leaves any right icon currently shown on screen.
     */
    fun setActionIcon(icon: Drawable?) {
        hasActionIcon = icon != null
        if (icon == null) {
            return
        }
        showActionIcon(icon, actionIconTint)
    }

    fun setActionIconTint(tint: ColorStateList?) {
        actionIconTint = tint
        if (hasActionIcon) {
            // Without an action icon, the right icon follows iconTint instead (see setIconTint).
            binding.rightIcon.imageTintList = tint
        }
    }

    /**
     * Null is ignored. The style's background attribute forms the base of the list and the given
     * color is combined with it through createColorStateList.
     */
    fun setBackgroundActiveColor(color: Int?) {
        color?.let {
            val container = binding.chipsContainer
            val base = style.backgroundTintAttr.getThemeAttrData(context)

            binding.chipsContainer.backgroundTintList =
                ThemeAttrs.createColorStateList(base, it)
            refreshBackgroundTint()
            container.background?.setTintList(container.backgroundTintList)
        }
    }

    /**
     * Unlike setBackgroundActiveColor, this does not call refreshBackgroundTint; only the
     * container's drawable is re-tinted.
     */
    fun setBackgroundDisabledColor(color: Int?) {
        color?.let {
            val container = binding.chipsContainer
            val base = R.attr.dsChipBackgroundDisabledColor.getThemeAttrData(context)
            binding.chipsContainer.backgroundTintList =
                ThemeAttrs.createColorStateList(base, it)
            container.background?.setTintList(container.backgroundTintList)
        }
    }

    /**
     * Null is ignored and does not remove a badge that is already shown; use setCount to clear it.
     */
    fun setBadge(type: BadgeType?) {
        if (type == null) {
            return
        }
        counterDelegate.setCount(null)
        badgeDelegate.setBadge(type)
    }

    override fun setCount(count: Int?) {
        badgeDelegate.setBadge(null)
        counterDelegate.setCount(count)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickability and the right icon's enabled state follow the chip, so a disabled chip
        // cannot be toggled through its action icon either.
        isClickable = enabled
        binding.rightIcon.isEnabled = enabled
        ViewUtils.setEnabledState(this, enabled)
    }

    fun setIconActiveTint(color: Int) {
        val base = style.iconTintAttr.getThemeAttrData(context)
        setIconTint(ThemeAttrs.createColorStateList(base, color))
    }

    fun setIconTint(tint: ColorStateList?) {
        iconTint = tint
        binding.leftIcon.imageTintList = tint
        // A decorative right icon shares the left icon's tint; an action icon keeps
        // actionIconTint.
        if (!hasActionIcon) {
            binding.rightIcon.imageTintList = tint
        }
    }

    fun setLabelDisabledColor(color: Int?) {
        color ?: return
        val base = R.attr.dsChipTextDisabledColor.getThemeAttrData(context)
        val tint = ThemeAttrs.createColorStateList(base, color)
        setTextColor(tint)
    }

    /**
     * Null hides the left icon and its card. A drawable is tinted with the stored iconTint and the
     * start padding is applied.
     */
    fun setLeftIcon(icon: Drawable?) {
        binding.leftIcon.isVisible = icon != null
        binding.leftIconCard.isVisible = icon != null
        if (icon == null) {
            return
        }
        binding.leftIcon.setImageDrawable(icon)
        icon.setTintList(iconTint)
        updateStartPadding()
    }

    fun setLeftIcon(@DrawableRes iconRes: Int) {
        // If the resource cannot be loaded, the call returns without changing visibility, unlike
        // passing a null Drawable.
        val icon = context.getDrawable(iconRes) ?: return
        binding.leftIcon.isVisible = true
        binding.leftIconCard.isVisible = true
        binding.leftIcon.setImageDrawable(icon)
        icon.setTintList(iconTint)
        updateStartPadding()
    }

    fun setLeftIconDisabledTint(color: Int?) {
        color ?: return
        val base = R.attr.dsChipLeftIconDisabledTint.getThemeAttrData(context)
        val tint = ThemeAttrs.createColorStateList(base, color)
        // Goes through setIconTint, so this replaces the stored iconTint and also recolors a
        // decorative right icon.
        setIconTint(tint)
    }

    fun setLeftIconRadius(radius: Float) {
        binding.leftIconCard.radius = radius
    }

    fun setOnSelectInternalListener(listener: ((DsChip, Boolean) -> Unit)?) {
        onSelectInternalListener = listener
    }

    fun setOnSelectListener(listener: ((DsChip, Boolean) -> Unit)?) {
        onSelectListener = listener
    }

    /**
     * A right icon is decorative: it turns off action-icon mode so selection falls back to the
     * chip itself, and it takes the left icon's tint instead of the action tint; null hides the icon.
     */
    fun setRightIcon(icon: Drawable?) {
        hasActionIcon = false
        if (icon == null) {
            binding.rightIcon.isVisible = false
            binding.rightIconCard.isVisible = false
            return
        }
        showActionIcon(icon, iconTint)

    }

    fun setRightIconDisabledTint(color: Int?) {
        color ?: return
        val selected = R.attr.dsChipRightIconDisabledTint.getThemeAttrData(context)
        // Written straight to the view and not stored, so a later setIconTint or setActionIconTint
        // call overwrites it.
        binding.rightIcon.imageTintList = ThemeAttrs.createColorStateList(selected, color)
    }

    fun setRightIconRadius(radius: Float) {
        binding.rightIconCard.radius = radius
    }

    fun setStyle(styleRes: Int) {
        // The style's attributes are run through applyAttributes again, so the text, value, icons,
        // radii and colors from that style replace the current ones. The delegates then reread the
        // style before the badge offset is recomputed.
        val attributes = context.obtainStyledAttributes(styleRes, DsAccountSelectionStyleable.chipAttrs)
        applyAttributes(attributes)
        attributes.recycle()

        counterDelegate.readAttributes(styleRes)

        badgeDelegate.readAttributes(styleRes)

        applyBadgeOffset()
    }

    override fun setSelected(selected: Boolean) {
        // Listeners fire even in action-icon mode, where the chip's own selected state is not
        // changed.
        setSelectedInternal(selected)
        onSelectListener?.invoke(this, selected)
        onSelectInternalListener?.invoke(this, selected)
    }

    /**
     * Bypasses both the action-icon check and the listeners, setting the view's own selected state
     * directly.
     */
    fun setSelectedForced(selected: Boolean) {
        super.setSelected(selected)
        refreshBackgroundTint()
    }

    private fun setSelectedInternal(selected: Boolean) {
        if (!hasActionIcon) {
            super.setSelected(selected)
            refreshBackgroundTint()
        }
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
        // Null or empty text hides the label so it takes no space.
        binding.text.isVisible = text != null && text.isNotEmpty()
    }

    fun setTextActiveColor(color: Int?) {
        color ?: return
        val base = style.textColorAttr.getThemeAttrData(context)
        setTextColor(ThemeAttrs.createColorStateList(base, color))
    }

    fun setTextColor(tint: ColorStateList?) {
        // Null falls back to a single-color list built from the theme's textColor attribute data.
        binding.text.setTextColor(tint ?: ColorStateList.valueOf(android.R.attr.textColor.getThemeAttrData(context)))
    }

    fun setTextMaxLines(lines: Int?) {
        if (unlimitedLines) {
            return
        }
        // Null keeps the previously stored value and applies it again.
        lines?.let {
            maxLines = it
        }
        binding.text.maxLines = maxLines
    }

    fun setUnlimitedLines(unlimited: Boolean) {
        unlimitedLines = unlimited
    }

    fun setValueDisabledColor(color: Int?) {
        color ?: return
        val base = R.attr.dsChipValueDisabledColor.getThemeAttrData(context)
        val tint = ThemeAttrs.createColorStateList(base, color)
        setValueTextColor(tint)
    }

    fun setValueText(text: CharSequence?) {
        // Null or empty input is ignored; a value that is already shown stays visible.
        if (text == null || text.isEmpty()) {
            return
        }
        binding.value.text = text
        binding.value.isVisible = true

        // A chip that shows a value switches to the alternate variant of its style
        if (style != style.alternateStyle()) {
            style = style.alternateStyle()
            applyStyle(style)
        }
    }

    fun setValueTextColor(tint: ColorStateList?) {
        binding.value.setTextColor(tint ?: ColorStateList.valueOf(android.R.attr.textColor.getThemeAttrData(context)))
    }

    fun setStyle(style: ChipStyle) {
        // Delegates to the style-resource overload, so the chip's content is reread as well as its
        // colors.
        setStyle(style.toStyleRes())
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
