/*
 * Builds a tournament card by hand on a FrameLayout: a banner with a gradient, a prize label and
 * value over the banner, a tinted content panel that overlaps the banner, and below it a title,
 * tags, period dates, a separator, a timer row and two buttons. setModel passes each field to a
 * setter that adds its child view when the value is present and removes it when absent, so the set
 * of children changes per model. onMeasure measures only children whose isAttached holds, then
 * sizes the panel from the sum of the *HeightWithMarginTop helpers. onLayout places every child by
 * summing the same helpers, so it depends on the measured sizes from the latest pass. A
 * TournamentCardEmpty model clears every child and shows only a shimmer placeholder of fixed
 * height.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.xslots.client.R
import kotlin.Unit
import kotlin.math.max
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.separator.DsSeparator
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.tag.DsTag

class TournamentCardView4(context: Context) :
    FrameLayout(
        context,
        null
    ), TournamentCardContract {

    /**
     * Pixel sizes read once at construction and used as margins and gaps throughout measure and
     * layout.
     */
    private val space4 = resources.getDimensionPixelSize(R.dimen.space_4)
    private val space6 = resources.getDimensionPixelSize(R.dimen.space_6)
    private val space8 = resources.getDimensionPixelSize(R.dimen.space_8)
    private val space12 = resources.getDimensionPixelSize(R.dimen.space_12)
    private val space20 = resources.getDimensionPixelSize(R.dimen.space_20)
    private val space24 = resources.getDimensionPixelSize(R.dimen.space_24)
    private val space16 = resources.getDimensionPixelSize(R.dimen.space_16)

    /**
     * Text sizes in pixels, passed in pairs as the lower and upper bounds of each text view's
     * uniform auto-size, with text_1 as the third argument.
     */
    private val text_1 = resources.getDimensionPixelSize(R.dimen.text_1)
    private val text10 = resources.getDimensionPixelSize(R.dimen.text_10)
    private val text12 = resources.getDimensionPixelSize(R.dimen.text_12)
    private val text14 = resources.getDimensionPixelSize(R.dimen.text_14)
    private val text16 = resources.getDimensionPixelSize(R.dimen.text_16)
    private val text18 = resources.getDimensionPixelSize(R.dimen.text_18)
    private val text20 = resources.getDimensionPixelSize(R.dimen.text_20)
    private val text24 = resources.getDimensionPixelSize(R.dimen.text_24)

    /**
     * bannerHeight sets the height of the banner and gradient and is the origin for every content
     * y position; maxHeight is the card's whole height while the shimmer is shown.
     */
    private val bannerHeight = resources.getDimensionPixelSize(R.dimen.size_116)
    private val separatorHeight = resources.getDimensionPixelSize(R.dimen.size_1)
    private val maxHeight = resources.getDimensionPixelSize(R.dimen.size_360)

    /**
     * Created on first use, which is the first bind call.
     */
    private val loadHelper by lazy { BannerLoadHelper(this) }

    /**
     * Read once per instance, so a later change to the setting does not mirror a card that already
     * exists.
     */
    private val isRtl = AppSettings.current().isRtl
    /**
     * In RTL the image is flipped with scaleX -1. Only the top corners are rounded, and the
     * content panel covers the banner's bottom edge.
     */
    private val bannerImage = ShapeableImageView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_BANNER_IMAGE_TAG"
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageDrawable(DrawableUtils.getDrawable(R.drawable.aggregator_tournament_card_banner_placeholder, context))
        if (isRtl) {
            scaleX = -1f
        }
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
            .setTopRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
            .build()
    }

    /**
     * Covers the same rectangle as the banner and is flipped in RTL like the banner, so the
     * gradient stays aligned with the flipped image.
     */
    private val gradientOverlay = View(context).apply {
        background = DrawableUtils.getDrawable(R.drawable.tournaments_cards_gradient_black_prize, context)
        if (isRtl) {
            scaleX = -1f
        }
    }

    /**
     * Rounded panel behind the title, tags and buttons, tinted with the theme content color.
     * onLayout starts it space20 above the banner's bottom edge, so it overlaps the banner.
     */
    private val contentBackground = View(context).apply {
        background = context.getDrawable(R.drawable.rounded_background_16)
        val color = AttrResolver.getThemeAttrData(R.attr.uikitBackgroundContent, context)
        applyToDrawable(ColorStateList.valueOf(color))
    }

    /**
     * Single line, ellipsized at the end, and aligned right in RTL or left otherwise. onLayout
     * mirrors its position to match.
     */
    private val prizeLabel = AppCompatTextView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_PRIZE_LABEL_TAG"
        TextAppearanceUtils.setTextAppearance(this, R.style.TextStyle_Caption_Regular_L_StaticWhite)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
        setGravity(gravity)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        AutoSizeUtils.setUniformAutoSize(this, text10, text12, text_1, 0)
    }

    /**
     * Sits under prizeLabel over the banner, with a larger auto-size range than the label.
     */
    private val prizeValue = AppCompatTextView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_PRIZE_VALUE_TAG"
        TextAppearanceUtils.setTextAppearance(this, R.style.TextStyle_Title_Bold_L_Shrink_StaticWhite)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
        setGravity(gravity)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        AutoSizeUtils.setUniformAutoSize(this, text20, text24, text_1, 0)
    }

    /**
     * Allows up to two lines. Its measured height moves every block below it down, since all those
     * y values start from the title.
     */
    private val titleView = AppCompatTextView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_TITLE_TAG"
        TextAppearanceUtils.setTextAppearance(this, R.style.TextStyle_Title_Medium_S_TextPrimary)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
        setGravity(gravity)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        AutoSizeUtils.setUniformAutoSize(this, text16, text18, text_1, 0)
    }

    /**
     * Its style is not fixed here; setMainTag applies the style from each model.
     */
    private val mainTag = DsTag(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setGravity(Gravity.CENTER)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    /**
     * Uses one fixed style. Whether it shares a row with mainTag is decided by
     * fitsAdditionalTagInline.
     */
    private val additionalTag = DsTag(context).apply {
        setStyle(R.style.Widget_DSTag_RectangularL_Filled_Secondary)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setGravity(Gravity.CENTER)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }
    /**
     * Shows the period dates text, up to two lines.
     */
    private val periodDatesView = AppCompatTextView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_DATES_VALUE_TAG"
        TextAppearanceUtils.setTextAppearance(this, R.style.TextStyle_Text_Regular_Secondary)
        AutoSizeUtils.setUniformAutoSize(this, text12, text14, text_1, 0)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
        setGravity(gravity)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    /**
     * Measured to exactly separatorHeight tall and drawn in the theme separator color.
     */
    private val separatorView = DsSeparator(context).apply {
        setBackgroundColor(AttrResolver.getThemeAttrData(R.attr.uikitSeparator, context))
    }

    /**
     * Shares its row with timerView. onMeasure gives it the width left after the timer and both
     * side margins.
     */
    private val timerLabel = AppCompatTextView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_TIMER_LABEL_TAG"
        TextAppearanceUtils.setTextAppearance(this, R.style.TextStyle_Text_Regular_Secondary)
        AutoSizeUtils.setUniformAutoSize(this, text12, text14, text_1, 0)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
        setGravity(gravity)
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    /**
     * Holds Compose content that setTimer replaces on every call.
     */
    private val timerView = ComposeView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_TIMER_TAG"
    }

    /**
     * Shown only while setActionButton gets a non-null model.
     */
    private val actionButton = ActionButtonView(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_ACTION_BUTTON_TAG"
    }
    /**
     * Shown only while setInfoButton gets a non-null model. Its look is fixed here; only the label
     * changes per model.
     */
    private val infoButton = DsButton(context).apply {
        tag = "TOURNAMENT_CARDS_NATIVE_INFO_BUTTON_TAG"
        setButtonStyle(ButtonStyle.SECONDARY)
        setButtonSize(ButtonSize.LARGE)
        setButtonType(ButtonType.LABEL)
    }

    /**
     * Loading placeholder: a rounded rectangle in a theme color, laid out full width at maxHeight.
     */
    private val shimmerView = DsShimmerView(context).apply {
        val drawable = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.radius_16)
            color = ColorStateList.valueOf(AttrResolver.getThemeAttrData(R.attr.uikitSecondary20, context))
        }
        background = drawable
    }

    /**
     * Read only when the timer fires, inside the lambda given to TournamentTimer. A listener set
     * after setTimer therefore still takes effect without recomposing.
     */
    private var timerExpiredCallback: () -> Unit = {}
    /**
     * Passed to both click callbacks. setModel sets it from each content model; it stays 0 until
     * the first one arrives.
     */
    private var boundTime: Long = 0

    /**
     * A new card starts in the loading state, with the shimmer as its only child.
     */
    init {
        removeAllViews()
        addView(shimmerView)
        ViewTreeUtils.invalidateLayout(this)
    }

    /**
     * A null or empty value removes the label; otherwise the label is added if missing and its
     * text is set.
     */
    private fun setTimerLabel(value: String?) {
        val field: TextView = timerLabel
        if (value.isNullOrEmpty()) {
            if (field.isAttached) removeView(field)
            return
        }
        if (field.isAttached.not()) {
            addView(field)
        }
        field.text = ""
        field.text = value
    }

    /**
     * Adds the banner and then the gradient when they are missing, so they sit beneath every text
     * child added later in setModel. Then hands the data and actions to loadHelper.
     */
    override fun bind(
        cardData: CardData,
        cardActions: CardActions,
    ) {
        if (bannerImage.parent == null) {
            addView(bannerImage)
        }
        if (gradientOverlay.parent == null) {
            addView(gradientOverlay)
        }

        loadHelper.bind(cardData, cardActions)
    }

    /**
     * The card is itself the view to host.
     */
    override fun getView(): View = this

    /**
     * Reads only measured sizes from onMeasure. Each block's y is recomputed as the title position
     * plus the helper heights of every block above it, so a missing block collapses to 0 and the
     * blocks below move up.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Banner and gradient both fill the full width at the top, bannerHeight tall.
        if (bannerImage.isAttached) {
            bannerImage.layout(0, 0, measuredWidth, bannerHeight)
        }

        if (gradientOverlay.isAttached) {
            gradientOverlay.layout(0, 0, measuredWidth, bannerHeight)
        }

        // With bannerHeight 116 and space20 20 (as pixel values), the panel starts at y 96 and
        // runs for the height measured in onMeasure.
        if (contentBackground.isAttached) {
            val yStart = bannerHeight - space20
            contentBackground.layout(0, yStart, measuredWidth, yStart + contentBackground.measuredHeight)
        }

        // In LTR the label starts space16 from the left edge; in RTL its right edge sits space16
        // from the right edge. Its top is space16 + space8 below the card top.
        run {
            if (prizeLabel.isAttached) {
                val x = space16
                val y = space16 + space8
                val bottom = y + prizeLabel.measuredHeight
                val geom = if (isRtl.not()) {
                    Rect(x, y, x + prizeLabel.measuredWidth, bottom)
                } else {
                    val right = measuredWidth - space16
                    val left = right - prizeLabel.measuredWidth
                    Rect(left, y, right, bottom)
                }
                prizeLabel.layout(geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // Placed under the label with a space6 gap, at the same horizontal inset and with the same
        // RTL mirroring.
        run {
            if (prizeValue.isAttached) {
                val x = space16
                val y = space16 + space8 + prizeLabel.measuredHeight + space6
                val bottom = y + prizeValue.measuredHeight
                val geom = if (isRtl.not()) {
                    Rect(x, y, x + prizeValue.measuredWidth, bottom)
                } else {
                    val right = measuredWidth - space16
                    val left = right - prizeValue.measuredWidth
                    Rect(left, y, right, bottom)
                }
                prizeValue.layout(geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // Starts at getStartYTitle. With the numbers above that is 108, which is space20 - space8
        // = 12 below the panel top. It is inset by space12 and mirrored in RTL.
        run {
            if (titleView.isAttached) {
                val x = space12
                val y = getStartYTitle()
                val bottom = y + titleView.measuredHeight
                val geom = if (isRtl.not()) {
                    Rect(x, y, x + titleView.measuredWidth, bottom)
                } else {
                    val right = measuredWidth - space12
                    val left = right - titleView.measuredWidth
                    Rect(left, y, right, bottom)
                }
                titleView.layout(geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // Placed space8 under the title and always from the left edge, with no RTL branch. Its
        // size comes from the attached-aware width and height helpers.
        if (mainTag.isAttached) {
            val x = space12
            val y = getStartYTitle() + titleView.measuredHeight + space8
            val geom = Rect(
                x,
                y,
                x + getMainTagWidth(),
                y + getMainTagHeight(),
            )
            layoutChild(mainTag, geom.left, geom.top, geom.right, geom.bottom)
        }

        // Example with main tag 80×24, space4 4, space8 8 and space12 12. Inline gives x = 80 + 4
        // + 12 = 96 and y = title bottom + 8. Stacked gives x = 12 and y = title bottom + 24 + 4 +
        // 8 = title bottom + 36. With no main tag height, the y fallback is space8 even when not
        // inline.
        run {
            if (additionalTag.isAttached) {
                val inline = fitsAdditionalTagInline()
                // Beside the main tag when both fit in one row, otherwise below it
                val y = getStartYTitle() + titleView.measuredHeight +
                    ((getMainTagHeight() + space4 + space8).takeIf { !inline && it > space4 + space8 } ?: space8)
                val x = run {
                    val mainRight = (getMainTagWidth() + space4).takeIf { inline && it > space4 } ?: 0
                    mainRight + space12
                }
                val geom = Rect(
                    x,
                    y,
                    x + additionalTag.measuredWidth,
                    y + additionalTag.measuredHeight,
                )
                layoutChild(additionalTag, geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // The tags block helper already holds its own space8 top margin; the extra space8 here is
        // the dates' top margin, matching getPeriodDatesHeightWithMarginTop.
        if (periodDatesView.isAttached) {
            val x = space12
            val y = getStartYTitle() + titleView.measuredHeight + getTagsHeightWithMarginTop() + space8
            val bottom = y + periodDatesView.measuredHeight
            val geom = if (isRtl.not()) {
                Rect(x, y, x + periodDatesView.measuredWidth, bottom)
            } else {
                val right = measuredWidth - space12
                val left = right - periodDatesView.measuredWidth
                Rect(left, y, right, bottom)
            }
            periodDatesView.layout(geom.left, geom.top, geom.right, geom.bottom)
        }

        // y is the top of the timer block, under the separator. The timer is centered on half the
        // block height and shifted down by space6. In LTR it sits at the right edge, and in RTL at
        // the left, opposite the label.
        run {
            if (timerView.isAttached) {
                val x = space12
                val y =
                    getStartYTitle() + titleView.measuredHeight + getTagsHeightWithMarginTop() + getPeriodDatesHeightWithMarginTop() + getSeparatorHeightWithMarginTop()
                // Example: timer 20 tall and label 34 tall give a block height of max(32, 46) =
                // 46, so the timer's top is y + 23 - 10 + 6 = y + 19.
                val yCenter = (getTimerBlockHeightWithMarginTop() / 2) + y - (timerView.measuredHeight / 2) + space6
                val bottom = yCenter + timerView.measuredHeight
                val geom = if (isRtl.not()) {
                    Rect(
                        measuredWidth - space12 - timerView.measuredWidth,
                        yCenter,
                        measuredWidth - space12,
                        bottom,
                    )
                } else {
                    Rect(
                        x,
                        yCenter,
                        x + timerView.measuredWidth,
                        bottom,
                    )
                }

                timerView.layout(geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // Uses the same centering as the timer but on the opposite side. With the example above
        // the label's top is y + 23 - 17 + 6 = y + 12, which is exactly its space12 top margin
        // when it is the taller item.
        run {
            if (timerLabel.isAttached) {
                val x = space12
                val y =
                    getStartYTitle() + titleView.measuredHeight + getTagsHeightWithMarginTop() + getPeriodDatesHeightWithMarginTop() + getSeparatorHeightWithMarginTop()
                val yCenter = (getTimerBlockHeightWithMarginTop() / 2) + y - (timerLabel.measuredHeight / 2) + space6
                val bottom = yCenter + timerLabel.measuredHeight
                val geom = if (isRtl.not()) {
                    Rect(
                        x,
                        yCenter,
                        x + timerLabel.measuredWidth,
                        bottom,
                    )
                } else {
                    Rect(
                        measuredWidth - space12 - timerLabel.measuredWidth,
                        yCenter,
                        measuredWidth - space12,
                        bottom,
                    )
                }
                timerLabel.layout(geom.left, geom.top, geom.right, geom.bottom)
            }
        }

        // The space12 here is the separator's own top margin, the same one counted in
        // getSeparatorHeightWithMarginTop, so blocks below it shift by exactly that helper.
        run {
            if (separatorView.isAttached) {
                val startX = space12
                val startY =
                    getStartYTitle() + titleView.measuredHeight + getPeriodDatesHeightWithMarginTop() + getTagsHeightWithMarginTop() + space12
                val endX = startX + separatorView.measuredWidth
                val endY = startY + separatorView.measuredHeight
                separatorView.layout(startX, startY, endX, endY)
            }
        }

        // Sits under the timer block with a space12 gap, which is the same margin counted in
        // getActionButtonHeightWithMarginTop.
        run {
            if (actionButton.isAttached) {
                val startX = space12
                val startY =
                    getStartYTitle() + titleView.measuredHeight + getTagsHeightWithMarginTop() + getPeriodDatesHeightWithMarginTop() + getSeparatorHeightWithMarginTop() + getTimerBlockHeightWithMarginTop() + space12
                val endX = startX + actionButton.measuredWidth
                val endY = startY + actionButton.measuredHeight
                actionButton.layout(startX, startY, endX, endY)
            }
        }

        // Also adds the action button block's height, so with no action button the info button
        // moves up into its place.
        run {
            if (infoButton.isAttached) {
                val startX = space12
                val startY =
                    getStartYTitle() + titleView.measuredHeight + getTagsHeightWithMarginTop() + getPeriodDatesHeightWithMarginTop() + getSeparatorHeightWithMarginTop() + getTimerBlockHeightWithMarginTop() + getActionButtonHeightWithMarginTop() + space12
                val endX = startX + infoButton.measuredWidth
                val endY = startY + infoButton.measuredHeight
                infoButton.layout(startX, startY, endX, endY)
            }
        }

        // Fills the width at the fixed maxHeight, matching getAllHeight while the shimmer is
        // attached.
        if (shimmerView.isAttached) {
            shimmerView.layout(0, 0, measuredWidth, maxHeight)
        }
    }

    /**
     * The width is the spec size in every mode. Setting it early, with height 0, lets the tag
     * helpers called while sizing contentBackground see this pass's width through
     * fitsAdditionalTagInline. The real height is set at the end.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(measuredWidth, 0)

        // Both tags are measured AT_MOST so they wrap their text, and they must be measured before
        // contentBackground, whose height depends on them.
        run {
            if (mainTag.isAttached) {
                mainTag.measure(
                    MeasureSpecs.makeSpec(space12, 2, measuredWidth, AT_MOST),
                    makeMeasureSpec(0, UNSPECIFIED),
                )
            }
        }

        run {
            if (additionalTag.isAttached) {
                additionalTag.measure(
                    MeasureSpecs.makeSpec(space12, 2, measuredWidth, AT_MOST),
                    makeMeasureSpec(0, UNSPECIFIED),
                )
            }
        }

        if (bannerImage.isAttached) {
            bannerImage.measure(
                makeMeasureSpec(measuredWidth, EXACTLY),
                makeMeasureSpec(bannerHeight, EXACTLY),
            )
        }

        if (gradientOverlay.isAttached) {
            gradientOverlay.measure(
                makeMeasureSpec(measuredWidth, EXACTLY),
                makeMeasureSpec(bannerHeight, EXACTLY),
            )
        }

        // Text views and buttons get an EXACTLY width from MeasureSpecs.makeSpec with their side
        // margin, and an unspecified height so they report their natural height.
        if (prizeLabel.isAttached) {
            prizeLabel.measure(
                MeasureSpecs.makeSpec(space16, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (prizeValue.isAttached) {
            prizeValue.measure(
                MeasureSpecs.makeSpec(space16, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (titleView.isAttached) {
            titleView.measure(
                MeasureSpecs.makeSpec(space12, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (periodDatesView.isAttached) {
            periodDatesView.measure(
                MeasureSpecs.makeSpec(space12, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (separatorView.isAttached) {
            separatorView.measure(
                MeasureSpecs.makeSpec(space12, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(separatorHeight, EXACTLY),
            )
        }

        // Measured unconstrained and before timerLabel, because the label's width subtracts
        // getTimerWidthWithMargin. Example: width 360, space12 12 and timer width 80 give a label
        // width of 360 - (24 + 92) = 244.
        if (timerView.isAttached) {
            timerView.measure(
                makeMeasureSpec(0, UNSPECIFIED),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (timerLabel.isAttached) {
            timerLabel.measure(
                makeMeasureSpec(measuredWidth - ((space12 * 2) + getTimerWidthWithMargin()), EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (actionButton.isAttached) {
            actionButton.measure(
                MeasureSpecs.makeSpec(space12, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        if (infoButton.isAttached) {
            infoButton.measure(
                MeasureSpecs.makeSpec(space12, 2, measuredWidth, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED),
            )
        }

        // Measured after every block it stacks, since getBottomContainerContentHeight reads their
        // measured heights.
        if (contentBackground.isAttached) {
            contentBackground.measure(
                makeMeasureSpec(measuredWidth, EXACTLY),
                makeMeasureSpec(getBottomContainerContentHeight(), EXACTLY),
            )
        }

        if (shimmerView.isAttached) {
            shimmerView.measure(
                makeMeasureSpec(measuredWidth, EXACTLY),
                makeMeasureSpec(maxHeight, EXACTLY),
            )
        }

        // While the shimmer is attached this is maxHeight; otherwise it comes from the banner and
        // the panel, as in getAllHeight.
        val width = measuredWidth
        val height = getAllHeight()
        setMeasuredDimension(width, height)
    }

    /**
     * Example: banner 116 and panel 300 give 116 + 300 - 20 = 396, since the panel overlaps the
     * banner by space20.
     */
    private fun getAllHeight(): Int {
        if (shimmerView.parent != null) return maxHeight

        return bannerHeight + contentBackground.measuredHeight - space20
    }

    /**
     * Returns the title's measured height.
     */
    private fun getTitleHeight(): Int{
        return +titleView.measuredHeight
    }

    /**
     * The title starts space8 above the banner's bottom edge, inside the overlapping panel.
     */
    private fun getStartYTitle(): Int{
        return bannerHeight - space8
    }

    /**
     * Detached blocks add 0, and a final space24 pads the bottom. The title is counted without a
     * top margin.
     */
    private fun getBottomContainerContentHeight(): Int{
        return titleView.measuredHeight + getTagsHeightWithMarginTop() + getPeriodDatesHeightWithMarginTop() + getSeparatorHeightWithMarginTop() + getTimerBlockHeightWithMarginTop() + getActionButtonHeightWithMarginTop() + getInfoButtonHeightWithMarginTop() + space24
    }

    /**
     * This reads this view's measuredWidth, which onMeasure sets from the width spec before
     * measuring its children. During a measure pass it therefore sees the current pass's width.
     */
    fun fitsAdditionalTagInline(): Boolean {
        // The tags share a row when the main tag width + additional tag width + space4 is strictly
        // less than the width minus both space12 margins. Example: width 360 gives 336, and 150 +
        // 184 = 334 fits. With no additional tag only the main tag width counts, so a lone tag
        // narrower than 336 counts as inline.
        val additionalTagWidth = getAdditionalTagWidth()

        val extraWidth = (additionalTagWidth + space4).takeIf { additionalTag.isAttached && it > space4 } ?: 0

        val availableWidth = measuredWidth - (space12 * 2)

        return getMainTagWidth() + extraWidth < availableWidth
    }

    /**
     * Gives 0 when the main tag is detached, so callers can add it without checks.
     */
    private fun getMainTagWidth(): Int {
        return when {
            mainTag.isAttached -> mainTag.measuredWidth
            else -> null
        } ?: 0
    }

    private fun getMainTagHeight(): Int{
        return when {
            mainTag.isAttached -> mainTag.measuredHeight
            else -> null
        } ?: 0
    }

    /**
     * Inline, the row height is the main tag height when it is positive, else the additional tag
     * height, plus space8. Stacked, it is both heights + space8 + the gap. Example with two
     * 24-tall tags: inline gives 32, stacked gives 24 + 24 + 8 + 4 = 60. Either way, zero tag
     * height gives 0 rather than a bare margin.
     */
    private fun getTagsHeightWithMarginTop(): Int {
        return if (fitsAdditionalTagInline()) {
            val mergedHeight = when {
                mainTag.isAttached -> mainTag.measuredHeight.takeIf { it > 0 }
                else -> null
            } ?: getAdditionalTagHeight()

            (mergedHeight + space8).takeIf { it > space8 } ?: 0
        } else {
            val spaceTags = getVerticalSpaceTags()
            (getMainTagHeight() + getAdditionalTagHeight() + space8 + spaceTags).takeIf {
                it > (space8 + spaceTags)
            } ?: 0
        }
    }

    /**
     * Gives 0 when the additional tag is detached.
     */
    private fun getAdditionalTagHeight(): Int {
        return when {
            additionalTag.isAttached -> additionalTag.measuredHeight
            else -> null
        } ?: 0
    }

    private fun getAdditionalTagWidth(): Int {
        return when {
            additionalTag.isAttached -> additionalTag.measuredWidth
            else -> null
        } ?: 0
    }

    /**
     * The space4 gap between stacked tags applies only when both have a positive height.
     */
    private fun getVerticalSpaceTags(): Int {
        return when {
            getMainTagHeight() > 0 && getAdditionalTagHeight() > 0 -> space4
            else -> null
        } ?: 0
    }

    /**
     * Gives height + space8, or 0 when the view is detached or measured 0 tall, so an empty dates
     * block adds no margin.
     */
    private fun getPeriodDatesHeightWithMarginTop(): Int {
        return when {
            periodDatesView.isAttached -> (periodDatesView.measuredHeight + space8).takeIf {
                it > space8
            }

            else -> null
        } ?: 0
    }

    /**
     * Adds the separator's space12 top margin, or 0 when it is detached.
     */
    private fun getSeparatorHeightWithMarginTop(): Int {
        return when {
            separatorView.isAttached ->
                (separatorView.measuredHeight + space12).takeIf {
                    it > space12
                }

            else -> null
        } ?: 0
    }

    /**
     * Timer width plus the space12 gap, or 0 with no timer, so the label takes that width back.
     */
    private fun getTimerWidthWithMargin(): Int {
        val timerViewWithMargin = when {
            timerView.isAttached -> (timerView.measuredWidth + space12).takeIf {
                it > space12
            }
            else -> null
        } ?: 0

        return timerViewWithMargin
    }

    /**
     * The timer and the label share one row, so the block is as tall as the taller of the two,
     * each with space12 added.
     */
    private fun getTimerBlockHeightWithMarginTop(): Int {
        val timerViewHeightWithMargin = when {
            timerView.isAttached -> (timerView.measuredHeight + space12).takeIf {
                it > space12
            }

            else -> null
        } ?: 0

        val labelHeightWithMargin = when {
            timerLabel.isAttached -> (timerLabel.measuredHeight + space12).takeIf {
                it > space12
            }

            else -> null
        } ?: 0

        return max(timerViewHeightWithMargin, labelHeightWithMargin)
    }

    /**
     * Same pattern as the other blocks: height + space12, or 0.
     */
    private fun getActionButtonHeightWithMarginTop(): Int {
        val actionButtonHeightWithMargin = when {
            actionButton.isAttached -> (actionButton.measuredHeight + space12).takeIf {
                it > space12
            }
            else -> null
        } ?: 0

        return actionButtonHeightWithMargin
    }

    /**
     * Same pattern as the action button; it adds to the panel height through
     * getBottomContainerContentHeight.
     */
    private fun getInfoButtonHeightWithMarginTop(): Int {

        val infoButtonHeightWithMargin = when {
            infoButton.isAttached -> (infoButton.measuredHeight + space12).takeIf {
                it > space12
            }

            else -> null
        } ?: 0

        return infoButtonHeightWithMargin
    }

    /**
     * Null removes the button. Otherwise the button is added if missing and set to the model's
     * type.
     */
    override fun setActionButton(actionButton: ActionButtonModel?) {
        if (actionButton == null) {
            if (this.actionButton.isAttached) removeView(this.actionButton)
        } else {
            if (this.actionButton.isAttached.not()) addView(this.actionButton)
            this.actionButton.setType(actionButton)
        }
    }

    /**
     * boundTime is read at click time, so the callback gets the current model's value. The second
     * argument is always false here.
     */
    override fun setActionButtonClickListener(function: (Long, Boolean) -> Unit) {
        this.actionButton.setOnClickListener {
            function(boundTime, false)
        }
    }

    /**
     * The model must be a TitleTagModel; any other TagModel fails the cast. An attached tag is
     * cleared and removed before being added again, which puts it last among the children.
     */
    override fun setAdditionalTag(model: TagModel?) {
        val field: DsTag = additionalTag
        if (model == null || (model as TitleTagModel).title.isEmpty()) {
            if (field.isAttached) removeView(field)
            return
        }
        if (field.isAttached) {
            field.text = null
            removeView(field)
        }
        field.text = (model as TitleTagModel).title
        if (field.isAttached.not()) {
            addView(field)
        }
    }

    /**
     * Null removes the button. Otherwise the button is added if missing, then the label is set and
     * refreshState runs.
     */
    override fun setInfoButton(infoButtonModel: InfoButtonModel?) {
        if (infoButtonModel == null) {
            if (this.infoButton.isAttached) removeView(this.infoButton)
        } else {
            if (this.infoButton.isAttached.not()) addView(this.infoButton)

            this.infoButton.setLabel(infoButtonModel.label)
            this.infoButton.refreshState()
        }
    }

    /**
     * Uses the debounced listener; boundTime is read when the click is handled.
     */
    override fun setInfoButtonClickListener(function: (Long) -> Unit) {
        this.infoButton.setDebouncedClickListener {
            function(boundTime)
        }
    }

    /**
     * Same remove-and-re-add pattern as setAdditionalTag, plus the style from the model, applied
     * before adding.
     */
    override fun setMainTag(model: MainTagModel?) {
        val field: DsTag = mainTag
        if (model == null || model.title.isEmpty()) {
            if (field.isAttached) removeView(field)
            return
        }
        if (field.isAttached) {
            field.text = null
            removeView(field)
        }
        field.text = model.title
        field.setStyle(model.getStyleRes())
        if (field.isAttached.not()) {
            addView(field)
        }
    }

    /**
     * Order matters. bind adds the banner and gradient first, and the setters then add the texts.
     * Inserting contentBackground at index 3 puts it after the shimmer, banner and gradient and
     * before prizeLabel, so it draws over the banner and under the text. The shimmer is removed
     * last. Other model types change nothing.
     */
    override fun setModel(model: TournamentCardModel) {
        if (model is TournamentCardContent) {
            boundTime = model.boundTime
            bind(model.cardData, model.cardActions)
            setPrizeLabel(model.prizeLabel)
            setPrizeValue(model.prizeValue)
            setTitle(model.title)

            setMainTag(model.mainTag)
            setAdditionalTag(model.additionalTag)
            // setTimer runs after setPeriodDates, so its updateSeparatorVisibility call sees the
            // final state of both blocks.
            setPeriodDates(model.periodDates)

            setTimer(model.timer)
            setActionButton(model.actionButton)

            setInfoButton(model.infoButton)

            if (!contentBackground.isAttached) {
                addView(contentBackground, 3)
            }

            ViewTreeUtils.notifyLayout(this)

            if (shimmerView.isAttached) removeView(shimmerView)

        } else if (model is TournamentCardEmpty) {
            removeAllViews()
            addView(shimmerView)
            ViewTreeUtils.invalidateLayout(this)
        }
    }

    /**
     * Stored only; the lambda given to the timer reads it when the timer fires.
     */
    override fun setOnTimerExpiredListener(l: () -> Unit) {
        timerExpiredCallback = l
    }

    /**
     * The text comes from the model's toString(). A null model or empty text removes the view.
     */
    override fun setPeriodDates(model: PeriodDatesModel?) {
        val text = model?.toString()
        val quality: TextView = periodDatesView
        if (text.isNullOrEmpty()) {
            if (quality.isAttached) removeView(quality)
        } else {
            if (quality.isAttached.not()) addView(quality)
            quality.text = ""
            quality.text = text
        }
        updateSeparatorVisibility()
    }

    /**
     * The label stays attached once added. Its text is rewritten only when it differs from the new
     * value.
     */
    override fun setPrizeLabel(value: String) {
        if (prizeLabel.parent == null) addView(prizeLabel)
        if (prizeLabel.text != value) {
            prizeLabel.text = ""
            prizeLabel.text = value
        }
    }

    /**
     * Same rule as setPrizeLabel: added once, and text set only when changed.
     */
    override fun setPrizeValue(value: String) {
        if (prizeValue.parent == null) addView(prizeValue)
        if (prizeValue.text != value) {
            prizeValue.text = ""
            prizeValue.text = value
        }
    }

    /**
     * The label is handled first and on its own, so a model with a label but no expiresAt shows
     * the label without a timer. A non-null expiresAt replaces the Compose content with a timer
     * built from expiresAt and format.
     */
    override fun setTimer(model: TimerModel?) {
        setTimerLabel(model?.label)
        val expiredSeconds = model?.expiresAt
        val format = model?.format
        if (expiredSeconds == null) {
            if (timerView.isAttached) removeView(timerView)
        } else {
            if (timerView.isAttached.not()) addView(timerView)
            timerView.setContent {
                TournamentTimer(expiredSeconds, format) {
                    timerExpiredCallback()
                }
            }
        }
        updateSeparatorVisibility()
    }

    /**
     * The separator is present only when the dates and at least one of timer or label are
     * attached. With dates and a timer it is added; with no dates, or with neither timer nor
     * label, it is removed. Otherwise it stays as it is.
     */
    fun updateSeparatorVisibility() {
        val shouldShow = timerView.isAttached || timerLabel.isAttached
        when {
            periodDatesView.isAttached && shouldShow && separatorView.isAttached.not() -> {
                addView(separatorView)
            }

            separatorView.isAttached && (periodDatesView.isAttached.not() || shouldShow.not()) -> {
                removeView(separatorView)
            }
        }
    }

    /**
     * The title stays attached once added, and its text is rewritten only when the value differs.
     */
    override fun setTitle(value: String) {
        if (titleView.parent == null) addView(titleView)
        if (titleView.text != value) {
            titleView.text = ""
            titleView.text = value
        }
    }
}
