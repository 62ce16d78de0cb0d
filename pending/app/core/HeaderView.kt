/*
 * Draws a fixed-height header row with an optional icon, a one-line title, a live badge, a tag or
 * counter, and a right-aligned button, with a shimmer placeholder while no labelled model is
 * bound. onMeasure sizes the side pieces first, gives the title the width that is left and shrinks
 * its text to fit. onLayout then places the visible children left to right, each centred on half
 * the row height, with the button flush right. setModel drives the state: a labelled model fills
 * the pieces and ends loading, and any other model goes back to the shimmer. Showing the tag, the
 * counter or the live badge hides or detaches the others.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.xslots.client.R
import kotlin.math.max
import kotlin.math.min
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.counter.DsCounter
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.tag.DsTag

class HeaderView(
    context: Context
) : FrameLayout(context, null), ButtonWithTagView {
    /**
     * Pixel sizes are read once from dimension resources at construction. spacing is also the gap
     * after the badge and the counter, and the base for the badge's anchor offsets.
     */
    private val spacing = resources.getDimensionPixelSize(R.dimen.space_8)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_24)
    private val height = resources.getDimensionPixelSize(R.dimen.size_40)
    /**
     * This is the centre line for getVerticalOffset: if height resolves to 40px it is 20, so a
     * 24px icon gets a top of 8.
     */
    private val halfHeight = height / 2
    private val iconGap = resources.getDimensionPixelSize(R.dimen.space_8)
    private val buttonGap = resources.getDimensionPixelSize(R.dimen.space_8)
    private val tagGap = resources.getDimensionPixelSize(R.dimen.space_12)
    private val shimmerHeight = context.resources.getDimensionPixelSize(R.dimen.size_20)
    private val shimmerWidth = context.resources.getDimensionPixelSize(R.dimen.size_128)
    private val shimmerTopMargin = context.resources.getDimensionPixelSize(R.dimen.space_10)

    /**
     * Scratch paint for fitTextSize, refilled from the label's paint on each try so that trial
     * sizes never change the label's own paint.
     */
    private val measurePaint by lazy { TextPaint() }

    private val labelView: TextView = TextView(context).apply {
        applyTextStyle(R.style.TextStyle_Title_Bold_M_TextPrimary)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        tag = "DsHeaderLabelViewTestTag"
    }

    private val iconView: IconImageView = IconImageView(context).apply {
        setColorFilter(context.attr(R.attr.uikitSecondary))
    }

    private val buttonView: DsButton = DsButton(context).apply {
        id = R.id.button
        tag = "tag_button_header_large"
        setButtonStyle(ButtonStyle.QUATERNARY)
        setButtonSize(ButtonSize.EXTRA_SMALL)
        setButtonType(ButtonType.LABEL)
        applyStyle()
    }

    /**
     * The tag is built with a themed context so that it picks up the outlined rectangular style.
     */
    private val tagView: DsTag = DsTag(
        ThemeWrapperContext(
            context,
            R.style.Widget_DSTag_RectangularL_Outlined_Primary
        )
    ).apply {
        tag = "tag_header_large"
        maxLines = 1
    }

    private val badge: BadgeView = BadgeFactory.create(
        context,
        WidgetType.WIDGET_BADGE_LIVE
    )

    private val counter = DsCounter(context).apply {
        setComponentStyle(CounterStyle.CLEAR)
    }

    private val shimmer = DsShimmerView(context).apply {
        background = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.radius_full)
            setColor(
                ColorStateList.valueOf(context.attr(R.attr.uikitSecondary20))
            )
        }
    }

    /**
     * Starts in the loading state: children are cleared, the shimmer is shown and the card loading
     * state is on, the same path setModel takes for models without a label.
     */
    init {
        removeAllViews()
        ViewUtils.show(this, shimmer, null)
        CardViewUtils.showLoading(this)
    }

    /**
     * Each width helper returns the child's measured width plus the gap after it, or 0 while the
     * child is hidden. onMeasure subtracts their sum from the row width to find the title's room.
     */
    private fun getIconWidth(): Int {
        val prop = iconView
        return (if (ViewUtils.isVisible(prop)) prop.measuredWidth + iconGap else null) ?: 0
    }

    private fun getTagWidth(): Int {
        val prop = tagView
        return (if (ViewUtils.isVisible(prop)) prop.measuredWidth + tagGap else null) ?: 0
    }

    private fun getBadgeWidth(): Int {
        val prop = badge
        return (if (ViewUtils.isVisible(prop)) prop.measuredWidth + spacing else null) ?: 0
    }

    private fun getButtonWidth(): Int {
        val prop = buttonView
        return (if (ViewUtils.isVisible(prop)) prop.measuredWidth + buttonGap else null) ?: 0
    }

    private fun getBadgeCounterWidth(): Int {
        val prop = counter
        return (if (ViewUtils.isVisible(prop)) prop.measuredWidth + spacing else null) ?: 0
    }

    /**
     * The top offset centres a child on the row: halfHeight minus half the child's measured
     * height. It is negative for children taller than the row.
     */
    fun getVerticalOffset(view: View) = halfHeight - (view.measuredHeight / 2)

    // Steps the text size down by 10 until the text fits into the given width
    fun fitTextSize(i: Int, i2: Int, charSequence: String): Int {
        // The floor is returned without measuring. So when onMeasure starts at 20, the result is
        // 20 if the text fits at 20sp and 10 otherwise, even if it still overflows at 10.
        if (i2 <= 10) return 10
        measurePaint.set(labelView.paint)
        // The trial size is converted from sp to px with the display metrics, so measureText
        // matches what setTextSize in sp will render.
        val sp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            i2.toFloat(),
            resources.displayMetrics
        )
        measurePaint.textSize = sp
        return if (measurePaint.measureText(charSequence).compareTo(i) <= 0) {
            i2
        } else {
            fitTextSize(
                i,
                i2 - 10,
                charSequence
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // offset is the running x position. Each visible child moves it on by its width plus its
        // trailing gap, while a hidden child is collapsed to an empty rect and leaves it
        // unchanged.
        var offset = 0

        val shimmer = shimmer
        // The shimmer sits at the left edge, shimmerTopMargin from the top, instead of being
        // centred on the row.
        if (ViewUtils.isVisible(shimmer)) {
            ViewUtils.layoutChild(
                this,
                shimmer,
                0,
                shimmerTopMargin,
                shimmer.measuredWidth,
                shimmerTopMargin + shimmer.measuredHeight
            )
        } else shimmer.layout(0, 0, 0, 0)

        val iconView = iconView
        if (ViewUtils.isVisible(iconView)) {
            val iconTop = getVerticalOffset(iconView)
            ViewUtils.layoutChild(
                this,
                iconView,
                offset,
                iconTop,
                offset + iconView.measuredWidth,
                iconTop + iconView.measuredHeight
            )
            offset += iconView.measuredWidth + iconGap
        } else iconView.layout(0, 0, 0, 0)

        val labelView = labelView
        if (ViewUtils.isVisible(labelView)) {
            val labelTop = getVerticalOffset(labelView)
            ViewUtils.layoutChild(
                this,
                labelView,
                offset,
                labelTop,
                offset + labelView.measuredWidth,
                labelTop + labelView.measuredHeight
            )
            // The label's trailing gap is buttonGap.
            offset += labelView.measuredWidth + buttonGap
        } else labelView.layout(0, 0, 0, 0)

        // The badge is not laid out here. Only its width plus spacing is reserved after the label,
        // and it is positioned through its anchor at the end.
        offset += if (ViewUtils.isVisible(badge)) badge.measuredWidth + spacing else 0

        val tagView = tagView
        if (ViewUtils.isVisible(tagView)) {
            val tagTop = getVerticalOffset(tagView)
            ViewUtils.layoutChild(
                this,
                tagView,
                offset,
                tagTop,
                offset + tagView.measuredWidth,
                tagTop + tagView.measuredHeight
            )
            offset += tagView.measuredWidth + tagGap
        } else tagView.layout(0, 0, 0, 0)

        // The counter adds nothing to offset, because nothing else in the left-to-right run
        // follows it.
        val counter = counter
        if (ViewUtils.isVisible(counter)) {
            val counterTop = getVerticalOffset(counter)
            ViewUtils.layoutChild(
                this,
                counter,
                offset,
                counterTop,
                offset + counter.measuredWidth,
                counterTop + counter.measuredHeight
            )
        } else counter.layout(0, 0, 0, 0)

        val buttonView = buttonView
        if (ViewUtils.isVisible(buttonView)) {
            val buttonTop = getVerticalOffset(buttonView)
            // The button is aligned to this view's measured right edge, independent of offset.
            val r = measuredWidth
            ViewUtils.layoutChild(
                this,
                buttonView,
                r - buttonView.measuredWidth,
                buttonTop,
                r,
                buttonTop + buttonView.measuredHeight
            )
        } else buttonView.layout(0, 0, 0, 0)

        val badge = badge
        // Anchor offsets are reset on every layout to 2×spacing across and −spacing down, for
        // example 16 and −8 with an 8px spacing. Placement is skipped once the anchor view
        // reference has been cleared.
        if (ViewUtils.isVisible(badge)) {
            val anchor = badge.anchor
            anchor.gravity = 8388693
            anchor.horizontalOffset = spacing + spacing
            anchor.verticalOffset = -spacing
            val anchorView = anchor.anchorViewRef.get()
            if (anchorView != null) {
                BadgePlacement.place(
                    anchor.target,
                    anchorView,
                    anchor.gravity,
                    anchor.horizontalOffset,
                    anchor.verticalOffset
                )
            }
        }
    }

    override fun onMeasure(i: Int, i2: Int) {
        val size = MeasureSpec.getSize(i)
        // The tag and the button are each capped at 30% of the available width, for example 300px
        // of a 1000px row.
        val desiredTagMaxWidth = (size * 0.3f).toInt()
        val shimmer = shimmer
        if (ViewUtils.isVisible(shimmer))
            shimmer.measure(
                MeasureSpec.makeMeasureSpec(shimmerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(shimmerHeight, MeasureSpec.EXACTLY)
            )

        val iconView = iconView
        if (ViewUtils.isVisible(iconView)) {
            val iconSpec = MeasureSpec.makeMeasureSpec(
                iconSize, MeasureSpec.EXACTLY
            )
            iconView.measure(iconSpec, iconSpec)
        }

        val tagView = tagView
        // The tag gets at most the 30% cap in width and an unspecified height (mode 0).
        if (ViewUtils.isVisible(tagView)) {
            val widthSpec = MeasureSpec.makeMeasureSpec(
                desiredTagMaxWidth, MeasureSpec.AT_MOST
            )
            tagView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, 0))
            // Work that uses halfHeight is posted to the parent when the tag is already attached;
            // otherwise it is handed to an attach-state listener together with the parent.
            val parent: ViewParent = tagView.parent
            if (tagView.isAttachedToWindow) {
                (parent as View).post(PostMeasureRunnable(tagView, halfHeight, parent))
            } else {
                tagView.addOnAttachStateChangeListener(
                    AttachStateListener(
                        tagView,
                        parent,
                        tagView,
                        halfHeight
                    )
                )
            }
        }

        val badge = badge
        if (ViewUtils.isVisible(badge)) {
            // The badge and the counter are measured with unspecified specs, so each takes the
            // size it asks for.
            val badgeSpec = MeasureSpec.makeMeasureSpec(0, 0)
            badge.measure(badgeSpec, badgeSpec)
        }

        val counter = counter
        if (ViewUtils.isVisible(counter)) {
            val counterSpec = MeasureSpec.makeMeasureSpec(0, 0)
            counter.measure(counterSpec, counterSpec)
        }

        val buttonView = buttonView
        // A visible button gets the 30% cap and its own exact height. A hidden one is still
        // measured, at exactly 0x0.
        if (ViewUtils.isVisible(buttonView)) {
            buttonView.measure(
                MeasureSpec.makeMeasureSpec(
                    desiredTagMaxWidth,
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(buttonView.buttonHeight, MeasureSpec.EXACTLY)
            )
        } else buttonView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        )
        // This is the room left for the title, floored at 0. For example, a 1000px row with a
        // visible icon (24+8) and button (200+8) leaves 760.
        val desiredLabelMaxWidth =
            max(size - getIconWidth() - getTagWidth() - getBadgeWidth() - getBadgeCounterWidth() - getButtonWidth(), 0)

        val labelView = labelView
        // The text size is fitted before the width is worked out, because measureText below reads
        // the label's paint at the new size.
        labelView.setTextSize(
            fitTextSize(desiredLabelMaxWidth, 20, labelView.text.toString()).toFloat()
        )
        // The title is measured exactly to its text width but never wider than the room left. A
        // short title therefore leaves the badge space, tag and counter right after its text.
        val finalLabelWidth = min(
            desiredLabelMaxWidth,
            labelView.paint.measureText(
                labelView.text.toString()
            ).toInt()
        )

        // The label is measured only while visible; a hidden one is laid out as an empty rect.
        if (ViewUtils.isVisible(labelView)) {
            labelView.measure(
                MeasureSpec.makeMeasureSpec(finalLabelWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, 0)
            )
        }
        // The height is always the fixed row height, whatever the children measure, and the width
        // takes the full spec size.
        setMeasuredDimension(size, height)
    }

    /**
     * Returns null while the button is hidden, so callers only get a button that is on screen.
     */
    override fun getButton(): DsButton? {
        val prop = buttonView
        return if (ViewUtils.isVisible(prop)) prop else null
    }

    override fun getLabelText(): String {
        return labelView.text.toString()
    }

    /**
     * Returns null while the tag is hidden, the same as getButton.
     */
    override fun getTag(): DsTag? {
        val prop = tagView
        return if (ViewUtils.isVisible(prop)) prop else null
    }

    /**
     * Switches to the static palette: a warning-style button and static white tints for the
     * counter, shimmer and icon. Label and tag colours are left unchanged.
     */
    override fun reset() {
        buttonView.apply {
            setButtonStyle(ButtonStyle.WARNING_STATIC)
            applyStyle()
        }
        counter.setTextColor(context.attr(R.attr.uikitStaticWhite60))
        shimmer.background = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.radius_full)
            setColor(ColorStateList.valueOf(context.attr(R.attr.uikitStaticWhite60)))
        }
        iconView.setColorFilter(context.attr(R.attr.uikitStaticWhite60))
    }

    /**
     * A null icon hides the icon view, which also removes its width and gap from the title's room
     * on the next measure.
     */
    override fun bindState(icon: ImageSource?, placeholder: ImageSource?) {
        val iconView = iconView
        if (icon != null) {
            IconImageView.load(iconView, icon, placeholder)
            ViewUtils.show(this, iconView, null)
        } else ViewUtils.hide(iconView)
    }

    override fun setButtonClickListener(listener: OnClickListener?) {
        buttonView.setOnClickListener(listener)
    }

    /**
     * Null and 0 both give a label-only button, and null sends 0 to updateIcon. Any other id
     * switches to a label with the icon on the right.
     */
    fun setButtonIcon(@DrawableRes iconRes: Int?) {
        buttonView.apply {
            if (iconRes == null) {
                setButtonType(ButtonType.LABEL)
                updateIcon(0)
            } else {
                setButtonType(
                    if (iconRes == 0) ButtonType.LABEL else ButtonType.LABEL_ICON_RIGHT
                )
                updateIcon(iconRes.toInt())
            }
        }
    }

    /**
     * Null or empty text hides the button, which frees its width for the title.
     */
    override fun setButtonLabel(text: CharSequence?) {
        buttonView.apply {
            if (text.isNullOrEmpty()) ViewUtils.hide(this)
            else {
                ViewUtils.show(this@HeaderView, this, null)
                updateLabel(text)
            }
        }
    }

    /**
     * Only a positive count shows the counter. For example, 3 hides the tag, detaches the live
     * badge from the label and shows 3, while null, 0 or a negative value hides the counter.
     */
    override fun setCounter(counter: Int?) {
        val counterView = this.counter
        counterView.apply {
            if (counter != null && counter.compareTo(0) > 0) {
                ViewUtils.hide(tagView)
                badge.apply {
                    labelView.run { anchor.detach(this) }
                }
                ViewUtils.show(this@HeaderView, this, null)
                setCount(counter.toInt())
            } else ViewUtils.hide(counterView)
        }
    }

    override fun setIconColor(color: Int?) {
        // A null colour clears the filter, so the icon keeps its own colours.
        if (color != null) iconView.setColorFilter(color.toInt()) else iconView.setColorFilter(null as ColorFilter?)
    }

    override fun setLabel(text: CharSequence?) {
        labelView.apply {
            if (text.isNullOrEmpty()) ViewUtils.hide(this)
            else {
                ViewUtils.show(this@HeaderView, this, null)
                // The text is replaced, and a new layout requested, only when it changed, since
                // onMeasure refits the text size to the string.
                if (this.text != text) {
                    this.text = text.toString()
                    this@HeaderView.requestLayout()
                }
                // The whole header takes the title as its accessibility description.
                this@HeaderView.contentDescription = text
            }
        }
    }

    override fun setLabelClickListener(listener: OnClickListener?) {
        labelView.setOnClickListener(listener)
    }

    /**
     * A null colour keeps the current text colour.
     */
    override fun setLabelColor(color: Int?) {
        labelView.apply {
            if (color != null) {
                setTextColor(color)
            }
        }
    }

    override fun setModel(model: ModelData) {
        // Order matters here. setTagLabel runs before the live-badge step, so a live badge hides a
        // tag that was just shown, and setCounter(null) finally hides any counter.
        when (model) {
            is ModelDataWithLabel -> {
                setLabel(model.label)
                setButtonLabel(model.buttonLabel)
                setTagLabel(model.tagLabel)

                val showLive = model.badgeVisible
                val labelView = labelView
                val badge = badge
                if (showLive) {
                    ViewUtils.hide(tagView)
                    ViewUtils.hide(counter)
                    // The badge is attached to the title label, which onLayout later uses as the
                    // anchor for placement.
                    badge.anchor.attach(labelView, null)
                } else badge.anchor.detach(labelView)
                badge.visibility = if (showLive) VISIBLE else GONE

                bindState(model.actions, null)
                setButtonIcon(model.icon)
                setCounter(null)

                CardViewUtils.hideLoading(this)
                ViewUtils.hide(shimmer)
            }

            else -> {
                // Any other model drops all children and goes back to the initial loading state.
                removeAllViews()
                ViewUtils.show(this, shimmer, null)
                CardViewUtils.showLoading(this)
            }
        }
    }

    override fun setTagClickListener(listener: OnClickListener?) {
        tagView.setOnClickListener(listener)
    }

    override fun setTagColor(color: Int?) {
        // A null colour is ignored; otherwise the text and a 1-unit stroke on the tag's background
        // take the colour.
        if (color == null) return
        tagView.run {
            setTextColor(color)
            (background as? GradientDrawable)?.apply {
                // mutate() gives this background its own state, so the stroke change does not
                // spread to other drawables loaded from the same resource.
                mutate()
                setStroke(
                    resources.getDimensionPixelSize(R.dimen.size_1),
                    color
                )
            }
        }
    }

    override fun setTagLabel(text: CharSequence?) {
        tagView.apply {
            // Showing a tag hides the counter and detaches the live badge from the title.
            if (text.isNullOrEmpty()) {
                ViewUtils.hide(this)
            } else {
                ViewUtils.hide(counter)
                badge.anchor.detach(labelView)
                ViewUtils.show(this@HeaderView, this, null)
                this.text = text
                requestLayout()
            }
        }
    }

    override fun setTagStyle(@StyleRes styleRes: Int) {
        // The colour is read from index 2 of the tag attributes; a missing value leaves the tag
        // colour unchanged.
        context.obtainStyledAttributes(
            styleRes,
            DsAccountSelectionStyleable.tagAttributes
        ).run {
            setTagColor(AppComponentHolder.getColorOrNull(this, 2))
        }
    }

    /**
     * String-resource form of setLabel, following the same hide-on-empty rule.
     */
    fun setLabel(textRes: Int) {
        setLabel(context.getString(textRes))
    }
}
