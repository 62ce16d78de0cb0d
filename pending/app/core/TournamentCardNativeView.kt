/*
 * Draws a tournament card as one FrameLayout whose child views are built once, attached or
 * detached per model, and sized and placed by hand in onMeasure and onLayout. For an
 * EmptyCardModel2, setModel shows only the shimmer. For a ContentItem, it calls bind and each
 * setter, inserts the bottom panel beneath all children and drops the shimmer. Measuring and
 * layout both read whether a child is attached, since most setters detach views for empty or null
 * values. onMeasure sizes content children before the panel, whose height is summed from theirs,
 * and onLayout stacks them under the banner.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.xslots.client.R
import kotlin.time.Duration.Companion.milliseconds
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.tag.DsTag

/**
 * Native view implementation of the tournament card.
 *
 * Measurements and layout are performed manually in onMeasure/onLayout.
 */
class TournamentCardNativeView(
    context: Context,
) : FrameLayout(context, null), TournamentCardContract {

    /**
     * String tags set on the banner, timer icon, timer label, timer, prize value, title and both
     * buttons, so those children can be located with View.findViewWithTag; nothing in this class
     * reads them back.
     */
    private companion object {
        private const val BANNER_IMAGE_TAG = "TOURNAMENT_CARDS_NATIVE_BANNER_IMAGE_TAG"
        private const val TIMER_ICON_TAG = "TOURNAMENT_CARDS_NATIVE_TIMER_IMAGE_TAG"
        private const val TIMER_LABEL_TAG = "TOURNAMENT_CARDS_NATIVE_TIMER_LABEL_TAG"
        private const val TIMER_TAG = "TOURNAMENT_CARDS_NATIVE_TIMER_TAG"
        private const val PRIZE_VALUE_TAG = "TOURNAMENT_CARDS_NATIVE_PRIZE_VALUE_TAG"
        private const val TITLE_TAG = "TOURNAMENT_CARDS_NATIVE_TITLE_TAG"
        private const val ACTION_BUTTON_TAG = "TOURNAMENT_CARDS_NATIVE_ACTION_BUTTON_TAG"
        private const val INFO_BUTTON_TAG = "TOURNAMENT_CARDS_NATIVE_INFO_BUTTON_TAG"
    }

    // Dimensions - calculated in init
    private val spacingSmall = resources.getDimensionPixelSize(R.dimen.space_4)
    /**
     * Card inset used on both sides when placing children in onLayout, and also the vertical gap
     * above dates and each button. The amount subtracted from the width when measuring children is
     * horizontalPadding, not this.
     */
    private val padding = resources.getDimensionPixelSize(R.dimen.space_12)
    private val innerGap = resources.getDimensionPixelSize(R.dimen.space_8)
    /**
     * Subtracted once from the card width to get the width offered to text, tags and buttons in
     * onMeasure, and added once at the end of the bottom panel height.
     */
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.space_24)
    /**
     * The bottom panel starts this many pixels above the banner's bottom edge, so it is subtracted
     * in getAllHeight and added back inside the panel content height.
     */
    private val bottomOverlap = resources.getDimensionPixelSize(R.dimen.space_20)
    /**
     * Gap between the banner's bottom edge and the bottom of the tag row or rows drawn over the
     * banner.
     */
    private val tagBottomMargin = resources.getDimensionPixelSize(R.dimen.space_16)
    /**
     * Side of the square timer icon; the timer label and timer are placed after it plus innerGap.
     */
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_28)
    /**
     * This and the six fields below are used only as arguments to TextAutoSize.applyUniform for
     * the prize value, title and dates, never as layout margins.
     */
    private val prizeLabelTopMargin = resources.getDimensionPixelSize(R.dimen.text_1)
    private val dateTopMargin = resources.getDimensionPixelSize(R.dimen.text_12)
    private val titleTopMargin = resources.getDimensionPixelSize(R.dimen.text_14)
    private val prizeLabelTitleTopMargin = resources.getDimensionPixelSize(R.dimen.text_16)
    private val dateTitleTopMargin = resources.getDimensionPixelSize(R.dimen.text_18)
    private val prizeLabelBottomMargin = resources.getDimensionPixelSize(R.dimen.text_20)
    private val prizeValueBottomMargin = resources.getDimensionPixelSize(R.dimen.text_24)

    // Height of the top part with image
    private val imageHeight = resources.getDimensionPixelSize(R.dimen.size_128)

    // Total card height
    private val cardHeight = resources.getDimensionPixelSize(R.dimen.size_360)

    // RTL mode
    private val isRtl = AppSettings.current().isRtl

    // --- Child Views ---

    // Banner image
    private val bannerImage =
        ShapeableImageView(context).apply {
            tag = BANNER_IMAGE_TAG
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            setImageDrawable(DrawableUtils.getDrawable(R.drawable.aggregator_tournament_card_banner_placeholder, context))

            // Mirrors the banner image horizontally in RTL; this flips whatever drawable is shown,
            // placeholder or loaded image.
            if (isRtl) {
                scaleX = -1f
            }

            // Shape appearance model derived from the radius_16 dimension, the same dimension the
            // shimmer background uses as its corner radius.
            val shapeAppearanceModel =
                ShapeAppearanceModel
                    .Builder()
                    .c(resources.getDimension(R.dimen.radius_16))
                    .a()
            this.setShapeAppearanceModel(shapeAppearanceModel)
        }

    // Gradient overlay
    private val gradientOverlay =
        View(context).apply {
            // Laid out over exactly the banner's bounds; because bind adds it after the banner, it
            // is drawn on top of the image.
            background =
                DrawableUtils.getDrawable(R.drawable.tournaments_cards_gradient_black_time, context)
        }

    // Bottom container
    private val bottomContainer =
        View(context).apply {
            // Content panel under the text and buttons. setModel inserts it at child index 0 so it
            // draws beneath every other child, and its height comes from
            // getBottomContainerContentHeight.
            this.background = DrawableUtils.getDrawable(R.drawable.rounded_background_16_bottom, context)
            // The background drawable is tinted with the theme's uikitBackgroundContent color
            // rather than holding a fixed color.
            ViewUtils.applyTint(this, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context)))
        }

    private val contentBackground =
        View(context).apply {
            this.background = DrawableUtils.getDrawable(R.drawable.rounded_background_12, context)
            ViewUtils.applyTint(this, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitBackground, context)))
        }

    private val timerIcon =
        ImageView(context).apply {
            tag = TIMER_ICON_TAG
            // Equal inner padding on all sides shrinks the glyph inside the rounded background;
            // onMeasure forces the icon to exactly iconSize square.
            setPadding(resources.getDimensionPixelSize(R.dimen.space_6), resources.getDimensionPixelSize(R.dimen.space_6), resources.getDimensionPixelSize(R.dimen.space_6), resources.getDimensionPixelSize(R.dimen.space_6))
            maxWidth = iconSize
            maxHeight = iconSize
            background = context.getDrawable(R.drawable.rounded_background_6)
            // applyTint colors the rounded background, while setImageTintList two lines below
            // colors the glyph itself.
            ViewUtils.applyTint(this, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite10, context)))
            setImageDrawable(DrawableUtils.getDrawable(R.drawable.ic_glyph_quick_bet_inactive, context))
            setImageTintList(ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context)))
        }

    private val timerLabel =
        AppCompatTextView(context).apply {
            tag = TIMER_LABEL_TAG
            TextAppearances.apply(this, R.style.TextStyle_Caption_Regular_M_StaticWhite)
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            // Alignment comes from the AppSettings isRtl flag, the same flag onLayout uses to
            // mirror positions, rather than from the view's resolved layout direction.
            gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        }

    /**
     * Hosts the Compose countdown; setTimerValue replaces its content each time a timer value
     * arrives.
     */
    private val timerView =
        ComposeView(context).apply {
            tag = TIMER_TAG
        }

    private val prizeValueView =
        AppCompatTextView(context).apply {
            tag = PRIZE_VALUE_TAG
            TextAppearances.apply(this, R.style.TextStyle_Title_Bold_L_TextPrimary)
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            // Measured with an EXACTLY width in onMeasure, so this gravity decides where shorter
            // text sits inside the full inner width.
            gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            TextAutoSize.applyUniform(this, prizeLabelBottomMargin, prizeValueBottomMargin, prizeLabelTopMargin, 0)
        }

    // Title
    private val titleView =
        AppCompatTextView(context).apply {
            tag = TITLE_TAG
            TextAppearances.apply(this, R.style.TextStyle_Title_Medium_S_TextPrimary)
            // The title may wrap to two lines; its measured height feeds both the panel height and
            // the y position of dates and buttons.
            maxLines = 2
            ellipsize = android.text.TextUtils.TruncateAt.END
            gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            TextAutoSize.applyUniform(this, prizeLabelTitleTopMargin, dateTitleTopMargin, prizeLabelTopMargin, 0)
        }

    // Main tag
    private val mainTag =
        DsTag(context).apply {
            // Its style is replaced on every setMainTag call from the model, unlike the additional
            // tag, whose style is fixed below.
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            gravity = Gravity.CENTER
        }

    // Additional tag
    private val additionalTag =
        DsTag(context).apply {
            setStyle(R.style.Widget_DSTag_RectangularL_Filled_Secondary)
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            gravity = Gravity.CENTER
        }

    // Dates
    private val periodDatesView =
        AppCompatTextView(context).apply {
            // Measured AT_MOST, so the view shrinks to its text; in RTL onLayout then aligns its
            // right edge with the card inset.
            TextAppearances.apply(this, R.style.TextStyle_Text_Regular_TextPrimary)
            TextAutoSize.applyUniform(this, dateTopMargin, titleTopMargin, prizeLabelTopMargin, 0)
            maxLines = 2
            ellipsize = android.text.TextUtils.TruncateAt.END
            gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        }

    // Action button
    private val actionButton =
        StatusView(context).apply {
            // Its appearance is set by setType from each ActionButtonModel; clicks go through
            // setActionButtonClickListener.
            tag = ACTION_BUTTON_TAG
        }

    // Info button
    private val infoButton =
        DsButton(context).apply {
            tag = INFO_BUTTON_TAG
            // Style, size and type are fixed here; only the label changes in setInfoButton.
            setButtonStyle(ButtonStyle.SECONDARY)
            setButtonSize(ButtonSize.LARGE)
            setButtonType(ButtonType.LABEL)
        }

    // Shimmer placeholder
    private val shimmerView =
        DsShimmerView(context).apply {
            // Plain rounded rectangle filled with the uikitSecondary20 theme color; while attached
            // it is measured and laid out at the fixed cardHeight.
            val drawable = GradientDrawable()
            drawable.cornerRadius = context.resources.getDimension(R.dimen.radius_16)
            drawable.color = ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary20, context))
            this.background = drawable
        }

    // LoadHelper - lazy initialized
    private val loadHelper by
        lazy {
            // Created on first use by bind and tied to bannerImage. The shimmer argument is null
            // here; the card's placeholder is the separate shimmerView handled in setModel.
            CardImageLoader(
                imageView = bannerImage,
                shimmerView = null,
                components = SingletonCarryImageLoader.get(context),
            )
        }

    // Callbacks
    private var onTimerExpired: () -> Unit = {}

    // State flags
    private var actionButtonVisible: Boolean = true

    // Model ID
    private var modelId: Long = 0L

    init {
        // Remove default placeholders and add shimmer
        removeAllViews()
        // A new card starts in the loading state with only the shimmer attached, so getAllHeight
        // returns cardHeight until content arrives.
        addView(shimmerView)

        CardViewUtils.updateVisibility(this)
    }

    override fun getView(): View = this

    override fun setModel(model: TournamentCardModel) {
        when (model) {
            is EmptyCardModel2 -> {
                // Clearing every child also detaches content views, so each setter's attach check
                // re-adds them the next time a ContentItem arrives.
                removeAllViews()
                addView(shimmerView)
                CardViewUtils.updateVisibility(this)
            }

            is ContentItem -> {
                // Stored before binding, so click listeners, which read modelId when tapped,
                // report the latest item.
                modelId = model.id

                // Load images
                bind(cardData = model.cardData, cardActions = model.cardActions)

                // Set text content
                setPrizeLabel(model.prizeLabel)
                // Setters attach missing views in this order, and a later child draws over an
                // earlier one; bind runs first, so text and tags end up above the banner and
                // gradient.
                setPrizeValue(model.prizeValue)
                setTitle(model.title)
                setMainTag(model.mainTag)
                setAdditionalTag(model.additionalTag)
                setPeriodDates(model.periodDates)
                // setTimer both fills the label and timer and decides whether the icon is
                // attached, so both values are passed in one call.
                setTimer(model.timer)
                setActionButton(model.actionButton)
                setInfoButton(model.infoButton)

                // Add background and show content
                if (ViewUtils.isChildAdded(bottomContainer).not()) {
                    // Index 0 puts the panel under the banner and gradient, so the banner covers
                    // the strip where the panel begins bottomOverlap pixels above the image
                    // bottom.
                    addView(bottomContainer, 0)
                }
                CardViewUtils.showContent(this)

                // Hide shimmer
                if (ViewUtils.isChildAdded(shimmerView)) {
                    // Once the shimmer is detached, getAllHeight switches from cardHeight to the
                    // content-based height.
                    removeView(shimmerView)
                }
            }
        }
    }

    override fun bind(
        cardData: CardImageRequest,
        cardActions: ImageSource,
    ) {
        // The parent checks keep repeated bind calls from adding the same view twice, which
        // addView rejects for a view that already has a parent.
        if (bannerImage.parent == null) {
            addView(bannerImage)
        }

        if (gradientOverlay.parent == null) {
            addView(gradientOverlay)
        }

        // Image loading is handed to CardImageLoader through the lazily created loadHelper.
        CardImageLoader.bind(loadHelper, cardData, cardActions)
    }

    // --- Text setters ---

    override fun setPrizeLabel(label: String) {
        // The prize label is not shown in this view.
    }

    /**
     * Attaches the prize view on the first call and never detaches it; empty input only clears the
     * text. Equal text is skipped, avoiding a text change and the relayout it requests; otherwise
     * the text is cleared and then set.
     */
    override fun setPrizeValue(value: String) {
        if (prizeValueView.parent == null) {
            addView(prizeValueView)
        }
        when {
            value.isEmpty() -> {
                prizeValueView.text = ""
            }

            prizeValueView.text == value -> {}

            else -> {
                prizeValueView.text = ""
                prizeValueView.text = value
            }
        }
    }

    /**
     * Follows the same rules as setPrizeValue: attached once, blanked on empty, untouched when
     * unchanged.
     */
    override fun setTitle(value: String) {
        if (titleView.parent == null) {
            addView(titleView)
        }
        when {
            value.isEmpty() -> {
                titleView.text = ""
            }

            titleView.text == value -> {}

            else -> {
                titleView.text = ""
                titleView.text = value
            }
        }
    }

    /**
     * A tag is shown only for a non-null model with a non-empty title. When it is already shown,
     * it is cleared and detached before the new text and style are applied, then added again, so
     * it becomes the last child and draws above the others.
     */
    override fun setMainTag(model: ExtendedListener?) {
        if (model != null && model.title.isNotEmpty()) {
            if (ViewUtils.isChildAdded(mainTag)) {
                mainTag.setText(null)
                removeView(mainTag)
            }

            mainTag.setText(model.title)
            mainTag.setStyle(model.toStyle())

            if (ViewUtils.isChildAdded(mainTag).not()) {
                addView(mainTag)
            }
        } else {
            if (ViewUtils.isChildAdded(mainTag)) {
                removeView(mainTag)
            }
        }
    }

    override fun setAdditionalTag(model: AdditionalInfo?) {
        // The model is cast to TextAdditionalInfo; a null model gives a null title and hides the
        // tag.
        val title = (model as TextAdditionalInfo?)?.title
        // Uses the same detach-then-re-add flow as setMainTag, but the style stays the one set at
        // construction.
        if (title.isNullOrEmpty().not()) {
            if (ViewUtils.isChildAdded(additionalTag)) {
                additionalTag.setText(null)
                removeView(additionalTag)
            }

            additionalTag.setText(title)

            if (ViewUtils.isChildAdded(additionalTag).not()) {
                addView(additionalTag)
            }
        } else {
            if (ViewUtils.isChildAdded(additionalTag)) {
                removeView(additionalTag)
            }
        }
    }

    override fun setPeriodDates(dates: PeriodDatesModel?) {
        // The displayed text is the model's toString; a null model gives an empty string, and the
        // view is then detached.
        val percentText = dates?.toString().orEmpty()

        when {
            percentText.isEmpty() -> {
                if (ViewUtils.isChildAdded(periodDatesView)) {
                    removeView(periodDatesView)
                }
            }

            else -> {
                if (ViewUtils.isChildAdded(periodDatesView).not()) {
                    addView(periodDatesView)
                }

                // The text is set after attaching, and set again on every call even when
                // unchanged.
                periodDatesView.text = percentText
            }
        }
    }

    /**
     * Label and value are handled independently. The icon is attached when at least one of them is
     * shown and detached when both are absent. For example, a null label with value 60000 attaches
     * the timer and icon and detaches the label.
     */
    override fun setTimer(timer: TimerModel2?) {
        setTimerLabel(timer?.label)
        setTimerValue(timer?.value)

        if (ViewUtils.isChildAdded(timerLabel) || ViewUtils.isChildAdded(timerView)) {
            if (ViewUtils.isChildAdded(timerIcon).not()) {
                addView(timerIcon)
            }
        } else {
            if (ViewUtils.isChildAdded(timerIcon)) {
                removeView(timerIcon)
            }
        }
    }

    private fun setTimerLabel(label: String?) {
        // Null and empty labels both detach the label.
        when (label.isNullOrEmpty()) {
            false -> {
                if (ViewUtils.isChildAdded(timerLabel).not()) {
                    addView(timerLabel)
                }

                timerLabel.text = label
            }

            else -> {
                if (ViewUtils.isChildAdded(timerLabel)) {
                    removeView(timerLabel)
                }
            }
        }
    }

    /**
     * Null detaches the Compose host. Any other value, zero included, attaches it and replaces its
     * content with a timer built from that many milliseconds; for example, 90000 becomes a
     * 90-second Duration.
     */
    private fun setTimerValue(value: Long?) {
        when (val timerValue = value) {
            null -> {
                if (ViewUtils.isChildAdded(timerView)) {
                    removeView(timerView)
                }
            }

            else -> {
                if (ViewUtils.isChildAdded(timerView).not()) {
                    addView(timerView)
                }

                ComposeHost.setContent(timerView, null, content = {
                    TournamentTimerCompose(
                        duration = timerValue.milliseconds,
                        modifier = Modifier,
                        onTimerExpired = onTimerExpired,
                    )
                })
            }
        }
    }

    /**
     * Only stores the callback; it reaches the countdown through the content set by the next
     * setTimerValue call.
     */
    override fun setOnTimerExpiredListener(listener: () -> Unit) {
        this.onTimerExpired = listener
    }

    override fun setActionButton(model: ActionButtonModel?) {
        // Recorded apart from attachment so the click callback and getActionButtonHeight can tell
        // whether a button model is present.
        actionButtonVisible = model != null

        when (model) {
            null -> {
                if (ViewUtils.isChildAdded(actionButton)) {
                    removeView(actionButton)
                }
            }

            else -> {
                if (ViewUtils.isChildAdded(actionButton).not()) {
                    addView(actionButton)
                }

                actionButton.setType(model)
            }
        }
    }

    /**
     * The lambda reads modelId and actionButtonVisible when tapped, not when registered, so it can
     * be set once and still reflect later setModel calls.
     */
    override fun setActionButtonClickListener(onClick: (Long, Boolean) -> Unit) {
        actionButton.setOnClickListener { onClick.invoke(modelId, actionButtonVisible) }
    }

    /**
     * Null detaches the info button; otherwise it is attached and updated from model.label.
     */
    override fun setInfoButton(model: TournamentCardsNativeInfoButtonType?) {
        when (model) {
            null -> {
                if (ViewUtils.isChildAdded(infoButton)) {
                    removeView(infoButton)
                }
            }

            else -> {
                if (ViewUtils.isChildAdded(infoButton).not()) {
                    addView(infoButton)
                }

                infoButton.j(model.label)
                infoButton.f()
            }
        }
    }

    /**
     * Registered through bindClick; the id passed is the one current at click time.
     */
    override fun setInfoButtonClickListener(onClick: (Long) -> Unit) {
        infoButton.bindClick { onClick.invoke(modelId) }
    }

    /**
     * The tag size helpers return 0 for a detached tag, so a missing tag adds nothing to row width
     * or height. Sizes come from the last onMeasure.
     */
    private fun getMainTagWidth(): Int {
        if (ViewUtils.isChildAdded(mainTag).not()) return 0
        return mainTag.measuredWidth
    }

    private fun getMainTagHeight(): Int {
        if (ViewUtils.isChildAdded(mainTag).not()) return 0
        return mainTag.measuredHeight
    }

    private fun getAdditionalTagWidth(): Int {
        if (ViewUtils.isChildAdded(additionalTag).not()) return 0
        return additionalTag.measuredWidth
    }

    private fun getAdditionalTagHeight(): Int {
        if (ViewUtils.isChildAdded(additionalTag).not()) return 0
        return additionalTag.measuredHeight
    }

    /**
     * Decides whether both tags fit side by side, and takeIf drops the gap when the additional tag
     * has zero width. Example: main 100, additional 80 and spacingSmall 4 give 184; with
     * measuredWidth 300 and padding 12 the limit is 276, so both share one row. With the
     * additional tag missing, 0 + 4 is not above 4, so the row is just 100.
     */
    private fun hasRoomForTags(): Boolean {
        // Tag row width = mainTag width + gap + additionalTag width
        val rowTagsWidth = getMainTagWidth() + ((getAdditionalTagWidth() + spacingSmall).takeIf { it > spacingSmall } ?: 0)
        // card width without the horizontal paddings
        val viewWidth = measuredWidth - (padding * 2)

        return rowTagsWidth < viewWidth
    }

    /**
     * Adds padding as a top gap. A button that is detached or measured at zero height, where the
     * sum equals padding, contributes 0.
     */
    private fun getInfoButtonHeightWithMarginTop(): Int {
        val infoButtonHeightWithMarginTop = infoButton.measuredHeight + padding
        return when {
            infoButtonHeightWithMarginTop > padding && ViewUtils.isChildAdded(infoButton) -> infoButtonHeightWithMarginTop
            else -> 0
        }
    }

    /**
     * Used only to offset the info button in onLayout. Returns 0 when no action model is set, or
     * when this view's own current height is at most padding; otherwise it returns the button
     * height plus padding.
     */
    private fun getActionButtonHeight(): Int {
        if (actionButtonVisible.not()) return 0
        val actionButtonHeight = actionButton.measuredHeight + padding
        if (height <= padding) return 0
        return actionButtonHeight
    }

    /**
     * Counterpart of getInfoButtonHeightWithMarginTop for the action button. Used while measuring,
     * it checks attachment rather than actionButtonVisible.
     */
    private fun getActionButtonHeightWithMarginTop(): Int {
        val actionButtonHeightWithMarginTop = actionButton.measuredHeight + padding
        return when {
            actionButtonHeightWithMarginTop > padding && ViewUtils.isChildAdded(actionButton) -> actionButtonHeightWithMarginTop
            else -> 0
        }
    }

    /**
     * Total view height:
     * - if shimmer is shown - fixed card height,
     * - otherwise image height + bottom container height, minus the part where they overlap.
     */
    private fun getAllHeight(): Int {
        // Checks parent rather than visibility, so an attached but hidden shimmer still forces
        // cardHeight.
        if (shimmerView.parent != null) return cardHeight

        // Example: imageHeight 200, panel 300 and bottomOverlap 20 give a card height of 480.
        return imageHeight + bottomContainer.measuredHeight - bottomOverlap
    }

    /**
     * Content height inside bottomContainer.
     * Built from sequential paddings + text/buttons heights.
     */
    private fun getBottomContainerContentHeight(): Int {
        // Worked example: prize 40, bottomOverlap 20, innerGap 8, title 50, dates 30 plus padding
        // 12, action 48 plus 12, info 48 plus 12 and horizontalPadding 24 give
        // 40+20+8+50+42+60+60+24 = 304.
        var heightContentView = 0

        heightContentView += prizeValueView.measuredHeight + bottomOverlap + innerGap
        heightContentView += titleView.measuredHeight

        val periodDatesHeight = periodDatesView.measuredHeight + padding
        // Dates count only when attached and measured taller than zero; the greater-than-padding
        // test is how zero height is detected.
        heightContentView += if (ViewUtils.isChildAdded(periodDatesView) && periodDatesHeight > padding) {
            periodDatesHeight
        } else {
            0
        }

        heightContentView += getActionButtonHeightWithMarginTop()
        heightContentView += getInfoButtonHeightWithMarginTop()

        heightContentView += horizontalPadding

        return heightContentView
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Only the size of the width spec is used, whatever its mode. The height spec is not read,
        // and the height comes from getAllHeight.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        if (ViewUtils.isChildAdded(mainTag)) {
            // Tags get at most the inner width and any height; their measured sizes later drive
            // hasRoomForTags and tag placement.
            mainTag.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        if (ViewUtils.isChildAdded(additionalTag)) {
            additionalTag.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Banner image
        if (ViewUtils.isChildAdded(bannerImage)) {
            // The banner and the gradient below are forced to the full card width and the fixed
            // imageHeight.
            bannerImage.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY),
            )
        }

        // Gradient overlay - same size as image
        if (ViewUtils.isChildAdded(gradientOverlay)) {
            gradientOverlay.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY),
            )
        }

        // Timer icon
        if (ViewUtils.isChildAdded(timerIcon)) {
            timerIcon.measure(
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
            )
        }

        // The label may use the inner width minus the icon and its gap, so it stays on the same
        // row as the icon.
        if (ViewUtils.isChildAdded(timerLabel)) {
            // Timer label
            timerLabel.measure(
                View.MeasureSpec.makeMeasureSpec(width - horizontalPadding - iconSize - innerGap, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // The Compose timer is measured unconstrained and takes its own content size.
        if (ViewUtils.isChildAdded(timerView)) {
            // Timer
            timerView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Prize value
        if (ViewUtils.isChildAdded(prizeValueView)) {
            // Prize value and title get exactly the inner width, so their width never depends on
            // text length.
            prizeValueView.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Title
        if (ViewUtils.isChildAdded(titleView)) {
            titleView.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        if (ViewUtils.isChildAdded(periodDatesView)) {
            // Dates
            periodDatesView.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Action button
        if (ViewUtils.isChildAdded(actionButton)) {
            actionButton.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Info button
        if (ViewUtils.isChildAdded(infoButton)) {
            infoButton.measure(
                View.MeasureSpec.makeMeasureSpec((width - horizontalPadding), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Measured after every content child because getBottomContainerContentHeight reads their
        // fresh measured heights; moving this block earlier would size the panel from the previous
        // pass.
        if (ViewUtils.isChildAdded(bottomContainer)) {
            // Bottom container
            val bottomHeight = getBottomContainerContentHeight()
            bottomContainer.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottomHeight, View.MeasureSpec.EXACTLY),
            )
        }

        if (ViewUtils.isChildAdded(shimmerView)) {
            // Shimmer - fill entire card
            shimmerView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY),
            )
        }

        setMeasuredDimension(width, getAllHeight())
    }

    /**
     * Positions are in this view's own coordinates. For the timer row, prize, title and dates, the
     * start edge is padding in LTR and measuredWidth minus padding in RTL; tags and buttons always
     * start at padding on the left.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        if (ViewUtils.isChildAdded(bannerImage)) {
            // Banner image - top part
            bannerImage.layout(0, 0, measuredWidth, imageHeight)
        }

        if (ViewUtils.isChildAdded(gradientOverlay)) {
            // Gradient overlay - same position as image
            gradientOverlay.layout(0, 0, measuredWidth, imageHeight)
        }

        // The timer row sits padding from the top-start corner over the banner, and the label and
        // timer follow the icon after innerGap toward the end side.
        if (ViewUtils.isChildAdded(timerIcon)) {
            val startY: Int = padding + timerIcon.measuredHeight
            val rect: Rect =
                when (isRtl) {
                    true -> {
                        Rect(
                            measuredWidth - padding - timerIcon.measuredWidth,
                            padding,
                            measuredWidth - padding,
                            startY,
                        )
                    }

                    else -> {
                        Rect(padding, padding, padding + timerIcon.measuredWidth, startY)
                    }
                }
            timerIcon.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(timerLabel)) {
            // The label is top-aligned with the icon at y equal to padding.
            val startY: Int = padding + timerLabel.measuredHeight
            val rect: Rect =
                when (isRtl) {
                    true -> {
                        Rect(
                            measuredWidth - padding - timerIcon.measuredWidth - innerGap - timerLabel.measuredWidth,
                            padding,
                            measuredWidth - padding - timerIcon.measuredWidth - innerGap,
                            startY,
                        )
                    }

                    else -> {
                        Rect(padding + timerIcon.measuredWidth + innerGap, padding, padding + timerIcon.measuredWidth + innerGap + timerLabel.measuredWidth, startY)
                    }
                }
            timerLabel.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(timerView)) {
            // The timer is bottom-aligned with the icon: endY is the icon's bottom and startY
            // rises by the timer's height. Example: padding 12, icon 28 and timer 20 give top 20
            // and bottom 40.
            val endY: Int = padding + timerIcon.measuredHeight
            val startY: Int = endY - timerView.measuredHeight
            val rect: Rect =
                when (isRtl) {
                    true -> {
                        Rect(
                            measuredWidth - padding - timerIcon.measuredWidth - innerGap - timerView.measuredWidth,
                            startY,
                            measuredWidth - padding - timerIcon.measuredWidth - innerGap,
                            endY,
                        )
                    }

                    else -> {
                        Rect(padding + timerIcon.measuredWidth + innerGap, startY, padding + timerIcon.measuredWidth + innerGap + timerView.measuredWidth, endY)
                    }
                }
            timerView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(bottomContainer)) {
            // The panel begins bottomOverlap above the banner's bottom and extends by its measured
            // height.
            val startY: Int = imageHeight - bottomOverlap
            bottomContainer.layout(0, startY, measuredWidth, startY + bottomContainer.measuredHeight)
        }

        var currentY: Int = imageHeight + padding // Start after image with padding

        if (ViewUtils.isChildAdded(prizeValueView)) {
            val rect =
                when (isRtl) {
                    true -> {
                        Rect(measuredWidth - padding - prizeValueView.measuredWidth, currentY, measuredWidth - padding, currentY + prizeValueView.measuredHeight)
                    }

                    else -> {
                        Rect(padding, currentY, padding + prizeValueView.measuredWidth, currentY + prizeValueView.measuredHeight)
                    }
                }
            prizeValueView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
        // currentY now marks the title's top; dates and buttons below are placed relative to
        // currentY plus the title height.
        currentY += prizeValueView.measuredHeight + innerGap

        if (ViewUtils.isChildAdded(titleView)) {
            val rect =
                when (isRtl) {
                    true -> {
                        Rect(measuredWidth - padding - titleView.measuredWidth, currentY, measuredWidth - padding, currentY + titleView.measuredHeight)
                    }

                    else -> {
                        Rect(padding, currentY, padding + titleView.measuredWidth, currentY + titleView.measuredHeight)
                    }
                }
            titleView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(mainTag)) {
            // Without room for both tags, the additional tag takes the lower row and the main tag
            // is lifted by its height plus spacingSmall. Example: imageHeight 200, tagBottomMargin
            // 16, additional height 24 and spacingSmall 4 put the main tag's bottom at 156 and the
            // additional tag's bottom at 184.
            val startY: Int = imageHeight - tagBottomMargin - (if (!hasRoomForTags()) ((getAdditionalTagHeight() + spacingSmall).takeIf { it > spacingSmall } ?: 0) else 0)
            val rect = Rect(padding, startY - getMainTagHeight(), padding + getMainTagWidth(), startY)
            ViewUtils.layoutChild(this, mainTag, rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(additionalTag)) {
            val startY: Int = imageHeight - tagBottomMargin
            // With room, the additional tag starts after the main tag plus spacingSmall; otherwise
            // it starts at padding, below the main tag. Example: padding 12, main width 100 and
            // spacingSmall 4 give left 116.
            val leftX: Int = padding + (if (hasRoomForTags()) ((getMainTagWidth() + spacingSmall).takeIf { it > spacingSmall } ?: 0) else 0)
            val rect = Rect(leftX, startY - getAdditionalTagHeight(), leftX + getAdditionalTagWidth(), startY)
            ViewUtils.layoutChild(this, additionalTag, rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(periodDatesView)) {
            // Dates below
            val rect =
                when (isRtl) {
                    true -> {
                        // Dates start padding below the title's bottom edge.
                        Rect(measuredWidth - padding - periodDatesView.measuredWidth, currentY + titleView.measuredHeight + padding, measuredWidth - padding, currentY + titleView.measuredHeight + padding + periodDatesView.measuredHeight)
                    }

                    else -> {
                        Rect(padding, currentY + titleView.measuredHeight + padding, padding + periodDatesView.measuredWidth, currentY + titleView.measuredHeight + padding + periodDatesView.measuredHeight)
                    }
                }
            periodDatesView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        if (ViewUtils.isChildAdded(contentBackground)) {
            contentBackground.layout(
                padding,
                currentY + titleView.measuredHeight + padding,
                measuredWidth - padding,
                currentY + titleView.measuredHeight + padding + contentBackground.measuredHeight,
            )
        }

        if (ViewUtils.isChildAdded(actionButton)) {
            // Calculate offset: title height + padding + period dates height with padding (if any)
            val topY =
                currentY +
                    titleView.measuredHeight +
                    padding +
                    (if (ViewUtils.isChildAdded(periodDatesView) && (periodDatesView.measuredHeight + padding) > padding) periodDatesView.measuredHeight + padding else 0)
            actionButton.layout(
                padding,
                topY,
                padding + actionButton.measuredWidth,
                topY + actionButton.measuredHeight,
            )
        }

        if (ViewUtils.isChildAdded(infoButton)) {
            // Calculate offset: title height + padding + period dates height with padding (if any) + action button height (if any)
            val topY =
                currentY +
                    titleView.measuredHeight +
                    padding +
                    (if (ViewUtils.isChildAdded(periodDatesView) && (periodDatesView.measuredHeight + padding) > padding) periodDatesView.measuredHeight + padding else 0) +
                    getActionButtonHeight()
            // getActionButtonHeight checks actionButtonVisible rather than attachment to decide
            // whether the action button's space is skipped.
            infoButton.layout(
                padding,
                topY,
                padding + infoButton.measuredWidth,
                topY + infoButton.measuredHeight,
            )
        }

        if (ViewUtils.isChildAdded(shimmerView)) {
            // Shimmer - fill entire card
            shimmerView.layout(0, 0, measuredWidth, cardHeight)
        }

        // Visibility decides the final bounds: a visible shimmer covers the card at cardHeight,
        // while a hidden or gone one collapses to zero size even though it stays attached.
        when (shimmerView.visibility) {
            View.VISIBLE -> {
                shimmerView.layout(0, 0, measuredWidth, cardHeight)
            }

            else -> {
                shimmerView.layout(0, 0, 0, 0)
            }
        }
    }
}
