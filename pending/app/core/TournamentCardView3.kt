/*
 * Renders a tournament card as one FrameLayout that creates every child view once in init and then
 * adds or removes children as each bound field is present or absent, instead of toggling
 * visibility. setModel routes a ContentItem through the individual setters, which attach or detach
 * the banner, tags, prize, title, dates, timer row and buttons, then drops the shimmer; an
 * EmptyCardModel2 resets the card to the shimmer alone. onMeasure sizes only attached children and
 * must measure the content before bottomContainer, whose height sums theirs. onLayout then places
 * each attached child by hand from those sizes, mirroring horizontal positions when isRtl is set.
 * Click and timer-expiry callbacks read modelId, hasActionButton and timerExpiredListener, so they
 * follow the most recently bound model.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.xslots.client.R

import kotlinx.datetime.Clock

import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.tag.DsTag

/**
 * Custom view implementing the tournament card with all its sub-views
 * (banner, tags, prize, timers, buttons).
 */
class TournamentCardView3(
    context: Context,
) : FrameLayout(context, null),
    TournamentCardContract {
    // ___ Private Views ___
    private val bannerImage: ShapeableImageView
    /**
     * Laid out with exactly the banner's bounds; bindData adds it after bannerImage, so it draws
     * over the image.
     */
    private val bannerGradient: View
    /**
     * Background panel for the lower content. It starts bottomOffset above the banner's bottom
     * edge and is added at child index 0, so it draws behind every other child.
     */
    private val bottomContainer: View
    private val prizeValueView: AppCompatTextView
    private val titleView: AppCompatTextView
    private val dateContainer: TournamentDateContainer
    private val mainTag: DsTag
    private val additionalTag: DsTag
    private val timerIcon: ImageView
    private val timerLabel: AppCompatTextView
    private val timerView: ComposeView
    private val actionButton: StatusView
    private val infoButton: DsButton
    private val shimmerView: DsShimmerView

    /**
     * Id of the last bound ContentItem. It stays 0 until one is bound and is read by the click
     * listeners at click time.
     */
    private var modelId: Long = 0L
    /**
     * Written by setActionButton and true until the first bind. It is passed to the action click
     * listener and decides whether getActionButtonHeight pushes the info button down.
     */
    private var hasActionButton = true
    /**
     * A no-op until setOnTimerExpiredListener is called; the countdown receives whatever this
     * holds when its content composes.
     */
    private var timerExpiredListener: () -> Unit = {}

    /**
     * Lazy so the loader is built on the first bindData, after init has assigned bannerImage.
     * Property initializers run in declaration order, so building it eagerly here would read
     * bannerImage before init sets it.
     */
    private val loadHelperLazy =
        lazy {
            // The empty lambda means show-state changes reported by the loader have no effect on
            // this card.
            CardImageLoader(
                imageView = bannerImage,
                imageManager = UiCoreImageManagerProvider.imageManager,
                onShowStateChange = { _ -> },
            )
        }

    private val loadHelper: CardImageLoader
        get() = loadHelperLazy.value

    /**
     * Pixel sizes read once at construction. bannerHeight is the starting point for the top of
     * every row below the banner, and collapsedHeight is the whole card height while the shimmer
     * is attached.
     */
    private val bannerHeight = resources.getDimensionPixelSize(R.dimen.size_136)
    private val collapsedHeight = resources.getDimensionPixelSize(R.dimen.size_360)
    private val bottomOffset = resources.getDimensionPixelSize(R.dimen.space_20)
    private val padding: Int = resources.getDimensionPixelSize(R.dimen.space_12)
    private val smallSpacing: Int = resources.getDimensionPixelSize(R.dimen.space_4)
    private val mediumSpacing: Int = resources.getDimensionPixelSize(R.dimen.space_8)

    /**
     * tagReservedWidth is kept free at the end of the tag row, both when measuring each tag and
     * when deciding whether the two tags share a row.
     */
    private val tagReservedWidth = resources.getDimensionPixelSize(R.dimen.space_64)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_28)
    private val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.space_24)

    /**
     * Read once per card, so a later change in AppSettings does not mirror an existing card. It is
     * declared above init because init reads it and Kotlin runs initializers and init blocks in
     * declaration order.
     */
    private val isRtl = AppSettings.current().isRtl
    /**
     * Absolute LEFT or RIGHT rather than START/END, so text alignment follows isRtl rather than
     * the view's resolved layout direction.
     */
    private val gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT

    /**
     * Builds every child once but attaches only the shimmer, so a freshly built card is in the
     * same state the EmptyCardModel2 branch of setModel produces.
     */
    init {
        val iconPadding = resources.getDimensionPixelSize(R.dimen.space_6)
        val autoSizeStep = resources.getDimensionPixelSize(R.dimen.text_1)
        val textSize12 = resources.getDimensionPixelSize(R.dimen.text_12)
        val textSize14 = resources.getDimensionPixelSize(R.dimen.text_14)
        val textSize16 = resources.getDimensionPixelSize(R.dimen.text_16)
        val textSize20 = resources.getDimensionPixelSize(R.dimen.text_20)
        val textSize24 = resources.getDimensionPixelSize(R.dimen.text_24)

        val shapeBuilder = ShapeAppearanceModel.Builder()
        shapeBuilder.c(resources.getDimension(R.dimen.radius_16))
        val shapeModel = shapeBuilder.build()

        val banner = ShapeableImageView(context)
        banner.tag = "TOURNAMENT_CARDS_NATIVE_BANNER_IMAGE_TAG"
        banner.scaleType = ImageView.ScaleType.CENTER_CROP
        banner.setImageDrawable(getDrawableCompat(R.drawable.aggregator_tournament_card_banner_placeholder, context))
        // Banner and gradient are flipped horizontally in RTL, so the artwork and its shading
        // mirror with the rest of the layout.
        if (isRtl) {
            banner.scaleX = -1.0f
        }
        banner.shapeAppearanceModel = shapeModel
        bannerImage = banner

        val gradient = View(context)
        gradient.background = getDrawableCompat(R.drawable.tournaments_cards_gradient_black_dates, context)
        if (isRtl) {
            gradient.scaleX = -1.0f
        }
        bannerGradient = gradient

        val bottom = View(context)
        bottom.background = context.getDrawable(R.drawable.rounded_background_16_bottom)
        bottom.applyBackgroundTint(ColorStateList.valueOf(getThemeColor(R.attr.uikitBackgroundContent, context)))
        bottomContainer = bottom

        val prizeValue = AppCompatTextView(context)
        prizeValue.tag = "TOURNAMENT_CARDS_NATIVE_PRIZE_VALUE_TAG"
        applyTextStyle(prizeValue, R.style.TextStyle_Title_Bold_L_TextPrimary)
        prizeValue.maxLines = 1
        prizeValue.ellipsize = TextUtils.TruncateAt.END
        prizeValue.gravity = gravity
        prizeValue.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        setAutoSizeConfiguration(prizeValue, textSize20, textSize24, autoSizeStep, 0)
        prizeValueView = prizeValue

        val title = AppCompatTextView(context)
        title.tag = "TOURNAMENT_CARDS_NATIVE_TITLE_TAG"
        applyTextStyle(title, R.style.TextStyle_Headline_Medium_TextPrimary)
        title.maxLines = 2
        title.ellipsize = TextUtils.TruncateAt.END
        title.gravity = gravity
        title.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        setAutoSizeConfiguration(title, textSize14, textSize16, autoSizeStep, 0)
        titleView = title

        val dates = TournamentDateContainer(context)
        dates.tag = "TOURNAMENT_CARDS_NATIVE_DATE_CONTAINER"
        dateContainer = dates

        val mainTagView = DsTag(context)
        mainTagView.maxLines = 1
        mainTagView.ellipsize = TextUtils.TruncateAt.END
        mainTagView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        mainTagView.gravity = Gravity.CENTER
        mainTag = mainTagView

        val additionalTagView = DsTag(context)
        additionalTagView.setStyle(R.style.Widget_DSTag_RectangularL_Filled_Secondary)
        additionalTagView.maxLines = 1
        additionalTagView.ellipsize = TextUtils.TruncateAt.END
        additionalTagView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        additionalTagView.gravity = Gravity.CENTER
        additionalTag = additionalTagView

        // onMeasure forces the icon to iconSize square, and this padding insets the glyph inside
        // the tinted rounded background.
        val icon = ImageView(context)
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        icon.maxWidth = iconSize
        icon.maxHeight = iconSize
        icon.background = context.getDrawable(R.drawable.rounded_background_6)
        icon.applyBackgroundTint(ColorStateList.valueOf(getThemeColor(R.attr.uikitBackground, context)))
        icon.setImageDrawable(getDrawableCompat(R.drawable.ic_glyph_history, context))
        icon.imageTintList = ColorStateList.valueOf(getThemeColor(R.attr.uikitSecondary, context))
        timerIcon = icon

        val label = AppCompatTextView(context)
        label.tag = "TOURNAMENT_CARDS_NATIVE_TIMER_LABEL_TAG"
        applyTextStyle(label, R.style.TextStyle_Text_Regular_Secondary)
        label.maxHeight = iconSize
        label.maxLines = 2
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = gravity
        label.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        setAutoSizeConfiguration(label, textSize12, textSize14, autoSizeStep, 0)
        timerLabel = label

        val timer = ComposeView(context)
        timer.tag = "TOURNAMENT_CARDS_NATIVE_TIMER_TAG"
        timerView = timer

        val action = StatusView(context)
        action.tag = "TOURNAMENT_CARDS_NATIVE_ACTION_BUTTON_TAG"
        actionButton = action

        val info = DsButton(context)
        info.tag = "TOURNAMENT_CARDS_NATIVE_INFO_BUTTON_TAG"
        info.setButtonStyle(ButtonStyle.SECONDARY)
        info.setButtonSize(ButtonSize.LARGE)
        info.setButtonType(ButtonType.LABEL)
        infoButton = info

        // Placeholder shown until content is bound; its rounded, tinted background is built in
        // code rather than loaded from a drawable resource.
        val shimmer = DsShimmerView(context)
        val shimmerBackground = GradientDrawable()
        shimmerBackground.setCornerRadius(context.resources.getDimension(R.dimen.radius_16))
        shimmerBackground.setColor(ColorStateList.valueOf(getThemeColor(R.attr.uikitSecondary20, context)))
        shimmer.background = shimmerBackground
        shimmerView = shimmer

        // Leaves the shimmer as the only child, which is the same start state that EmptyCardModel2
        // restores.
        removeAllViews()
        addView(shimmerView)
        setupCardView()
    }

    // ___ Public Methods ___
    override fun setModel(model: TournamentCardModel) {
        // Only ContentItem and EmptyCardModel2 are handled; each setter attaches its view when the
        // value is present and detaches it otherwise.
        when (model) {
            is ContentItem -> {
                // Stored first, so clicks after this bind report the new id.
                modelId = model.id
                bindData(
                    model.imageRequest,
                    model.imageSource,
                )
                setPeriodDates(model.periodDates)
                setPrizeLabel(model.prizeLabel)
                setPrizeValue(model.prizeValue)
                setTitle(model.title)
                setMainTag(model.mainTag)
                setAdditionalTag(model.additionalTag)
                setTimer(model.timer)
                // Must follow setTimer. The icon is attached only while a timer label or countdown
                // is attached. Example: a timer with a label but null timeLeft keeps the label,
                // drops the countdown and keeps the icon.
                val timerIsVisible = timerView.isAttached() || timerLabel.isAttached()
                if (timerIsVisible && !timerIcon.isAttached()) {
                    addView(timerIcon)
                } else if (!timerIsVisible && timerIcon.isAttached()) {
                    removeView(timerIcon)
                }
                setActionButton(model.actionButton)
                setInfoButton(model.infoButton)
                // Index 0 keeps the panel beneath the banner where the two overlap by
                // bottomOffset.
                if (!bottomContainer.isAttached()) {
                    addView(bottomContainer, 0)
                }
                refreshCardView()
                // The shimmer goes last, after the content is in place; while it is attached,
                // getAllHeight reports collapsedHeight and content heights are ignored.
                if (shimmerView.isAttached()) {
                    removeView(shimmerView)
                }
            }

            is EmptyCardModel2 -> {
                // Dropping every child clears all bound content. The next ContentItem restores
                // each part because every setter attaches its view when absent.
                removeAllViews()
                addView(shimmerView)
                setupCardView()
            }
        }
    }

    /**
     * Attaches the banner and its gradient when absent, then passes the request to the loader. The
     * first call also creates the loader.
     */
    override fun bindData(
        imageRequest: CardImageRequest,
        imageSource: ImageSource,
    ) {
        if (bannerImage.parent == null) {
            addView(bannerImage)
        }
        if (bannerGradient.parent == null) {
            addView(bannerGradient)
        }

        loadHelper.load(imageRequest, imageSource)
    }

    /**
     * A null model or an empty title detaches the tag. Otherwise an attached tag is cleared and
     * removed before its new text and style are set. Re-adding it moves it to the end of the child
     * list, so it draws above earlier children.
     */
    override fun setMainTag(model: ExtendedListener?) {
        val mainTag = mainTag
        if (model == null || model.title.isEmpty()) {
            if (mainTag.isAttached()) {
                removeView(mainTag)
            }
            return
        }
        if (mainTag.isAttached()) {
            mainTag.text = null
            removeView(mainTag)
        }
        mainTag.text = model.title
        mainTag.setStyle(model.getMainTagStyle())
        if (!mainTag.isAttached()) {
            addView(mainTag)
        }
    }

    /**
     * Same attach and detach pattern as setMainTag, but the tag keeps the fixed secondary style
     * set in init.
     */
    override fun setAdditionalTag(model: ExtendedEventHandler?) {
        val additionalTag = additionalTag
        if (model == null || model.title.isEmpty()) {
            if (additionalTag.isAttached()) {
                removeView(additionalTag)
            }
            return
        }
        if (additionalTag.isAttached()) {
            additionalTag.text = null
            removeView(additionalTag)
        }
        additionalTag.text = model.title
        if (!additionalTag.isAttached()) {
            addView(additionalTag)
        }
    }

    /**
     * Attaches the title on first use. An empty title clears the text, a different title replaces
     * it, and an equal title leaves the view untouched.
     */
    override fun setTitle(title: String) {
        if (titleView.parent == null) {
            addView(titleView)
        }
        if (title.isEmpty()) {
            titleView.text = ""
        } else if (titleView.text != title) {
            titleView.text = ""
            titleView.text = title
        }
    }

    override fun setPrizeLabel(label: String) {
        // Prize label is not shown by this view
    }

    /**
     * Follows the same rules as setTitle, applied to the prize value.
     */
    override fun setPrizeValue(value: String) {
        if (prizeValueView.parent == null) {
            addView(prizeValueView)
        }
        if (value.isEmpty()) {
            prizeValueView.text = ""
        } else if (prizeValueView.text != value) {
            prizeValueView.text = ""
            prizeValueView.text = value
        }
    }

    /**
     * Null dates detach the container so onLayout skips it; otherwise the start and end dates are
     * passed on at every bind.
     */
    override fun setPeriodDates(periodDates: PeriodDatesModel?) {
        val dateContainer = dateContainer
        if (periodDates == null) {
            if (dateContainer.isAttached()) {
                removeView(dateContainer)
            }
            return
        }

        if (!dateContainer.isAttached()) {
            addView(dateContainer)
        }
        dateContainer.setDates(periodDates.startDate, periodDates.endDate)
    }

    /**
     * A null timer passes null to both halves, which removes the label and the countdown; setModel
     * handles the timer icon afterwards.
     */
    override fun setTimer(timer: TimerModel2?) {
        setTimerLabel(timer?.label)
        setTimerValue(timer?.timeLeft)
    }

    /**
     * hasActionButton is updated before the null check, so it also becomes false when the button
     * is removed.
     */
    override fun setActionButton(model: ActionButtonModel?) {
        hasActionButton = model != null
        val actionButton = actionButton
        if (model == null) {
            if (actionButton.isAttached()) {
                removeView(actionButton)
            }
            return
        }

        if (!actionButton.isAttached()) {
            addView(actionButton)
        }
        actionButton.setType(model)
    }

    /**
     * The lambda reads modelId and hasActionButton when clicked, so it can be set once and still
     * report the current model.
     */
    override fun setActionButtonClickListener(listener: (Long, Boolean) -> Unit) {
        val onClick = View.OnClickListener { listener(modelId, hasActionButton) }
        actionButton.setOnClickListener(onClick)
    }

    /**
     * Null detaches the button; otherwise it is attached before the calls that take the model's
     * label.
     */
    override fun setInfoButton(model: TournamentCardsNativeInfoButtonType?) {
        val infoButton = infoButton
        if (model == null) {
            if (infoButton.isAttached()) {
                removeView(infoButton)
            }
            return
        }

        if (!infoButton.isAttached()) {
            addView(infoButton)
        }
        infoButton.j(model.label)
        infoButton.f()
    }

    /**
     * Registered with setSafeClickListener rather than setOnClickListener; the id is read when the
     * click happens.
     */
    override fun setInfoButtonClickListener(listener: (Long) -> Unit) {
        val onClick = View.OnClickListener { listener(modelId) }
        infoButton.setSafeClickListener(onClick)
    }

    /**
     * Reaches only countdowns composed after this call, so set it before setModel for the first
     * timer to receive it.
     */
    override fun setOnTimerExpiredListener(listener: () -> Unit) {
        timerExpiredListener = listener
    }

    /**
     * The card is its own view for the contract.
     */
    override fun getView(): View = this

    /**
     * Every vertical position is recomputed from bannerHeight plus the measured heights above that
     * row, rather than chained from the previous child's laid-out bounds.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val bottomTemp: Int
        if (bannerImage.isAttached()) {
            bannerImage.layout(0, 0, measuredWidth, bannerHeight)
        }

        if (bannerGradient.isAttached()) {
            bannerGradient.layout(0, 0, measuredWidth, bannerHeight)
        }

        // With bannerHeight 136 and bottomOffset 20, the panel's top is 116, so it overlaps the
        // banner by 20 px.
        if (bottomContainer.isAttached()) {
            bottomTemp = bannerHeight - bottomOffset
            bottomContainer.layout(0, bottomTemp, measuredWidth, bottomTemp + bottomContainer.measuredHeight)
        }

        // Centered vertically in the banner: with bannerHeight 136 and a 40 px tall container, top
        // = 68 − 20 = 48. In LTR it sits mediumSpacing from the right edge; in RTL it sits
        // mediumSpacing from the left edge.
        val dateRect =
            if (dateContainer.isAttached()) {
                val topTemp = bannerHeight / 2 - dateContainer.measuredHeight / 2
                val bottomTemp = topTemp + dateContainer.measuredHeight
                if (!isRtl) {
                    Rect(
                        measuredWidth - mediumSpacing - dateContainer.measuredWidth,
                        topTemp,
                        measuredWidth - mediumSpacing,
                        bottomTemp,
                    )
                } else {
                    Rect(
                        mediumSpacing,
                        topTemp,
                        mediumSpacing + dateContainer.measuredWidth,
                        bottomTemp,
                    )
                }
            } else {
                null
            }
        if (dateRect != null) {
            dateContainer.layout(
                dateRect.left,
                dateRect.top,
                dateRect.right,
                dateRect.bottom,
            )
        }

        // This outer topTemp is used only by the main tag below; the blocks in between declare
        // their own topTemp that shadows it.
        val topTemp = padding
        val prizeRect =
            if (prizeValueView.isAttached()) {
                // The prize sits padding below the banner at the start side: the left edge in LTR,
                // the right edge in RTL.
                val topTemp = bannerHeight + padding
                val bottomTemp = topTemp + prizeValueView.measuredHeight

                if (!isRtl) {
                    Rect(
                        padding,
                        topTemp,
                        padding + prizeValueView.measuredWidth,
                        bottomTemp,
                    )
                } else {
                    Rect(
                        measuredWidth - padding - prizeValueView.measuredWidth,
                        topTemp,
                        measuredWidth - padding,
                        bottomTemp,
                    )
                }
            } else {
                null
            }
        if (prizeRect != null) {
            prizeValueView.layout(
                prizeRect.left,
                prizeRect.top,
                prizeRect.right,
                prizeRect.bottom,
            )
        }

        val titleRect =
            if (titleView.isAttached()) {
                // The title follows the prize with mediumSpacing between them. The timer and
                // action rows below recompute this same top.
                val topTemp = bannerHeight + padding + prizeValueView.measuredHeight + mediumSpacing
                var bottomTemp = topTemp + titleView.measuredHeight
                if (!isRtl) {
                    Rect(
                        padding,
                        topTemp,
                        padding + titleView.measuredWidth,
                        bottomTemp,
                    )
                } else {
                    Rect(
                        measuredWidth - padding - titleView.measuredWidth,
                        topTemp,
                        measuredWidth - padding,
                        bottomTemp,
                    )
                }
            } else {
                null
            }
        if (titleRect != null) {
            titleView.layout(
                titleRect.left,
                titleRect.top,
                titleRect.right,
                titleRect.bottom,
            )
        }

        // In both directions the main tag sits at (padding, padding) over the banner's top-left
        // corner; only its right and bottom edges depend on its measured size.
        val mainTagRect =
            if (mainTag.isAttached()) {
                Rect(
                    padding,
                    topTemp,
                    padding + mainTag.measuredWidth,
                    padding + mainTag.measuredHeight,
                )
            } else {
                null
            }
        if (mainTagRect != null) {
            layoutChild(mainTag, mainTagRect.left, mainTagRect.top, mainTagRect.right, mainTagRect.bottom)
        }

        val additionalTagRect =
            if (additionalTag.isAttached()) {
                // extraWidth is the additional tag's width plus smallSpacing, or 0 when that tag
                // has no measured width.
                val extraWidth =
                    (getAdditionalTagWidth() + smallSpacing)
                        .takeIf { additionalTag.isAttached() && it > smallSpacing } ?: 0
                // The additional tag goes next to the main tag when both fit in one row, otherwise below it
                val leftCheck = getMainTagWidth() + extraWidth < measuredWidth - padding * 2 - tagReservedWidth
                val leftTemp = (getMainTagWidth() + smallSpacing).takeIf { leftCheck && it > smallSpacing } ?: 0
                // When the tags stack, the additional tag starts smallSpacing below the main tag.
                // If there is no main tag height, it falls back to padding.
                val topTemp =
                    (getMainTagHeight() + smallSpacing + padding)
                        .takeIf { !leftCheck && it > smallSpacing + padding } ?: padding
                Rect(
                    padding + leftTemp,
                    topTemp,
                    padding + leftTemp + additionalTag.measuredWidth,
                    topTemp + additionalTag.measuredHeight,
                )
            } else {
                null
            }
        if (additionalTagRect != null) {
            layoutChild(
                additionalTag,
                additionalTagRect.left,
                additionalTagRect.top,
                additionalTagRect.right,
                additionalTagRect.bottom,
            )
        }

        // The timer row begins padding below the title's bottom, and the icon sits at the start
        // side of that row.
        val timerIconRect =
            if (timerIcon.isAttached()) {
                val topTemp = bannerHeight + padding + prizeValueView.measuredHeight + mediumSpacing
                val bottomTemp = topTemp + titleView.measuredHeight + padding
                if (!isRtl) {
                    Rect(
                        padding,
                        bottomTemp,
                        padding + timerIcon.measuredWidth,
                        bottomTemp + timerIcon.measuredHeight,
                    )
                } else {
                    Rect(
                        measuredWidth - padding - timerIcon.measuredWidth,
                        bottomTemp,
                        measuredWidth - padding,
                        bottomTemp + timerIcon.measuredHeight,
                    )
                }
            } else {
                null
            }
        if (timerIconRect != null) {
            timerIcon.layout(timerIconRect.left, timerIconRect.top, timerIconRect.right, timerIconRect.bottom)
        }

        val timerLabelRect =
            if (timerLabel.isAttached()) {
                // timerLeft reserves the countdown's width plus padding at the trailing end, or
                // nothing when the countdown is detached or has zero width.
                val timerWidth = (timerView.measuredWidth + padding).takeIf { it > padding } ?: 0
                val timerLeft = if (timerView.isAttached()) timerWidth else 0
                val topTemp = bannerHeight + padding + prizeValueView.measuredHeight + mediumSpacing
                val bottomTemp = topTemp + titleView.measuredHeight + padding
                // Centers the label on the icon: a 28 px icon and a 20 px label give 14 − 10 = 4
                // px below the row top.
                val iconHeight = timerIcon.measuredHeight / 2 - timerLabel.measuredHeight / 2
                val topLabel = bottomTemp + iconHeight
                // In LTR the label spans from after the icon to before the countdown; in RTL the
                // same span is mirrored.
                if (!isRtl) {
                    Rect(
                        mediumSpacing + timerIcon.measuredWidth + padding,
                        topLabel,
                        measuredWidth - padding - timerLeft,
                        topLabel + timerLabel.measuredHeight,
                    )
                } else {
                    Rect(
                        timerLeft + padding,
                        topLabel,
                        measuredWidth - padding - timerIcon.measuredWidth - mediumSpacing,
                        topLabel + timerLabel.measuredHeight,
                    )
                }
            } else {
                null
            }
        if (timerLabelRect != null) {
            timerLabel.layout(timerLabelRect.left, timerLabelRect.top, timerLabelRect.right, timerLabelRect.bottom)
        }

        val timerViewRect =
            if (timerView.isAttached()) {
                val topTemp = bannerHeight + padding + prizeValueView.measuredHeight + mediumSpacing
                val bottomTemp = topTemp + titleView.measuredHeight + padding
                // The countdown is centered on the icon's vertical middle and placed at the
                // trailing edge, opposite the icon.
                val topView = bottomTemp + timerIcon.measuredHeight / 2 - timerView.measuredHeight / 2
                if (!isRtl) {
                    Rect(
                        measuredWidth - padding - timerView.measuredWidth,
                        topView,
                        measuredWidth - padding,
                        topView + timerView.measuredHeight,
                    )
                } else {
                    Rect(
                        padding,
                        topView,
                        padding + timerView.measuredWidth,
                        topView + timerView.measuredHeight,
                    )
                }
            } else {
                null
            }
        if (timerViewRect != null) {
            timerView.layout(timerViewRect.left, timerViewRect.top, timerViewRect.right, timerViewRect.bottom)
        }

        // The left edge is padding in both directions. The top is the title's top plus the title
        // height plus the timer-row term.
        val actionRect =
            if (actionButton.isAttached()) {
                val topTemp = bannerHeight + padding + prizeValueView.measuredHeight + mediumSpacing
                val bottomTemp =
                    topTemp + titleView.measuredHeight +
                        ((getDateContainerContentHeight() + padding).takeIf { height > padding } ?: 0)
                Rect(
                    padding,
                    bottomTemp,
                    padding + actionButton.measuredWidth,
                    bottomTemp + actionButton.measuredHeight,
                )
            } else {
                null
            }
        if (actionRect != null) {
            actionButton.layout(actionRect.left, actionRect.top, actionRect.right, actionRect.bottom)
        }

        // The top is built from bottomOffset, the prize and title heights and the timer-row term,
        // then moved down by getActionButtonHeight, which is 0 when the last model had no action
        // button.
        val infoRect =
            if (infoButton.isAttached()) {
                val topWithoutAddInfo =
                    bannerHeight + bottomOffset + prizeValueView.measuredHeight + titleView.measuredHeight +
                        ((getDateContainerContentHeight() + padding).takeIf { height > padding } ?: 0)
                Rect(
                    padding,
                    topWithoutAddInfo + getActionButtonHeight(),
                    padding + infoButton.measuredWidth,
                    topWithoutAddInfo + infoButton.measuredHeight + getActionButtonHeight(),
                )
            } else {
                null
            }
        if (infoRect != null) {
            infoButton.layout(infoRect.left, infoRect.top, infoRect.right, infoRect.bottom)
        }

        // Full width and collapsedHeight, which matches what getAllHeight returns while the
        // shimmer is attached.
        if (shimmerView.isAttached()) {
            shimmerView.layout(
                0,
                0,
                measuredWidth,
                collapsedHeight,
            )
        }
    }

    /**
     * Only the size of the width spec is used; its mode is ignored, and the height comes from
     * getAllHeight rather than heightMeasureSpec. Children are measured in dependency order: the
     * countdown before its label, and all content before bottomContainer.
     */
    @Suppress("MagicNumber")
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val widthWithoutPadding = MeasureSpec.getSize(widthMeasureSpec)

        // Unbounded width and at most bannerHeight tall, so it fits inside the banner it is
        // centered on.
        if (dateContainer.isAttached()) {
            dateContainer.measure(
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                makeMeasureSpec(bannerHeight, MeasureSpec.AT_MOST),
            )
        }

        // Each tag may be at most width − 2·padding − tagReservedWidth wide, for example 360 − 24
        // − 64 = 272. onLayout checks the combined tag width against the same limit.
        if (mainTag.isAttached()) {
            mainTag.measure(
                makeMeasureSpec(widthWithoutPadding - padding * 2 - tagReservedWidth, MeasureSpec.AT_MOST),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        if (additionalTag.isAttached()) {
            additionalTag.measure(
                makeMeasureSpec(widthWithoutPadding - padding * 2 - tagReservedWidth, MeasureSpec.AT_MOST),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        if (bannerImage.isAttached()) {
            bannerImage.measure(
                MeasureSpec.makeMeasureSpec(widthWithoutPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY),
            )
        }

        if (bannerGradient.isAttached()) {
            bannerGradient.measure(
                MeasureSpec.makeMeasureSpec(widthWithoutPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY),
            )
        }

        if (prizeValueView.isAttached()) {
            prizeValueView.measure(
                TextViewExtensions.widthMeasureSpecWithPadding(padding, 2, widthWithoutPadding, MeasureSpec.EXACTLY),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }
        if (titleView.isAttached()) {
            titleView.measure(
                TextViewExtensions.widthMeasureSpecWithPadding(padding, 2, widthWithoutPadding, MeasureSpec.EXACTLY),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        if (timerIcon.isAttached()) {
            timerIcon.measure(
                makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
                makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
            )
        }

        // The countdown reports its natural size, and the label width below depends on it.
        if (timerView.isAttached()) {
            timerView.measure(
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        // The label gets an exact width. With a 360 px card, horizontalSpacing 24, iconSize 28,
        // mediumSpacing 8 and an 80 px countdown plus padding 12, it is 360 − 24 − 28 − 8 − 92 =
        // 208.
        if (timerLabel.isAttached()) {
            val timerWidth = (timerView.measuredWidth + padding).takeIf { it > padding } ?: 0
            val additionalWidth = if (timerView.isAttached()) timerWidth else 0
            val labelMaxWidth =
                widthWithoutPadding - horizontalSpacing - iconSize - mediumSpacing - additionalWidth
            timerLabel.measure(
                MeasureSpec.makeMeasureSpec(
                    labelMaxWidth,
                    MeasureSpec.EXACTLY,
                ),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        if (actionButton.isAttached()) {
            actionButton.measure(
                TextViewExtensions.widthMeasureSpecWithPadding(padding, 2, widthWithoutPadding, MeasureSpec.EXACTLY),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        if (infoButton.isAttached()) {
            infoButton.measure(
                TextViewExtensions.widthMeasureSpecWithPadding(padding, 2, widthWithoutPadding, MeasureSpec.EXACTLY),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
        }

        // Measured last because getBottomContainerContentHeight sums the measured heights of the
        // prize, title, timer icon and both buttons; measuring it earlier would read their
        // previous sizes.
        if (bottomContainer.isAttached()) {
            bottomContainer.measure(
                MeasureSpec.makeMeasureSpec(widthWithoutPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getBottomContainerContentHeight(), MeasureSpec.EXACTLY),
            )
        }

        if (shimmerView.isAttached()) {
            shimmerView.measure(
                MeasureSpec.makeMeasureSpec(widthWithoutPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(collapsedHeight, MeasureSpec.EXACTLY),
            )
        }

        val heightWithoutPadding = getAllHeight()
        setMeasuredDimension(widthWithoutPadding, heightWithoutPadding)
    }

    /**
     * Null or empty text removes the label. Otherwise the text is cleared and set again on every
     * call, unlike setTitle, which skips equal text.
     */
    private fun setTimerLabel(label: String?) {
        val timerLabel = timerLabel
        if (label.isNullOrEmpty()) {
            if (timerLabel.isAttached()) {
                removeView(timerLabel)
            }
            return
        }

        if (!timerLabel.isAttached()) {
            addView(timerLabel)
        }
        timerLabel.text = ""
        timerLabel.text = label
    }

    /**
     * Null removes the countdown; otherwise its Compose content is replaced at every bind.
     */
    private fun setTimerValue(timeLeft: Long?) {
        val timerView = timerView
        if (timeLeft == null) {
            if (timerView.isAttached()) {
                removeView(timerView)
            }
            return
        }
        if (!timerView.isAttached()) {
            addView(timerView)
        }
        timerView.setComposeContent(
            null,
            content = {
                val direction = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
                CompositionLocalProvider(
                    LocalLayoutDirection provides direction,
                    LocalJssColors provides JssColors,
                    LocalJssTypography provides JssTypography,
                    LocalJssDimensions provides JssDimensions,
                ) {
                    DsKitThemeNoElevation(
                        colorSet = JssThemeProvider.colors,
                        dimensions = JssThemeProvider.dimensions,
                        typefaces = JssThemeProvider.typefaces,
                        darkMode = JssThemeProvider.colors.isDark,
                    ) {
                        // timeLeft is turned into an absolute deadline at bind time. Example:
                        // timeLeft 90000 bound at epoch millis T counts down to T + 90000, so
                        // rebinding the same value later moves the deadline later.
                        TournamentTimerWidget(
                            timeStampInMillis =
                                timeLeft + Clock.System.now().toEpochMilliseconds(),
                            onTimerExpired = timerExpiredListener,
                        )
                    }
                }
            },
        )
    }

    /**
     * Returns 0 when the tag is detached, so the tag-row check treats a missing main tag as zero
     * width.
     */
    private fun getMainTagWidth(): Int =
        mainTag
            .takeIf { it.isAttached() }
            ?.measuredWidth ?: 0

    private fun getAdditionalTagWidth(): Int =
        additionalTag
            .takeIf { it.isAttached() }
            ?.measuredWidth ?: 0

    private fun getMainTagHeight(): Int =
        mainTag
            .takeIf { it.isAttached() }
            ?.measuredHeight ?: 0

    /**
     * With the shimmer attached this is collapsedHeight. Otherwise, with bannerHeight 136, a 222
     * px bottom container and bottomOffset 20, it is 136 + 222 − 20 = 338, which is the panel's
     * bottom edge.
     */
    private fun getAllHeight(): Int =
        if (shimmerView.parent != null) {
            collapsedHeight
        } else {
            bannerHeight + bottomContainer.measuredHeight - bottomOffset
        }

    // Height of the timer row (timer icon plus top margin)
    private fun getDateContainerContentHeight(): Int =
        timerIcon
            .takeIf { it.isAttached() }
            ?.measuredHeight
            ?.plus(padding)
            ?.takeIf { it > padding } ?: 0

    /**
     * Info button height plus padding as its top margin, or 0 when the button is detached or
     * measured at zero height.
     */
    private fun getInfoButtonHeightWithMarginTop(): Int =
        infoButton
            .takeIf { it.isAttached() }
            ?.measuredHeight
            ?.plus(padding)
            ?.takeIf { it > padding } ?: 0

    /**
     * Same shape as the info helper, applied to the action button; only the bottom-container sum
     * uses it.
     */
    private fun getActionButtonHeightWithMarginTop(): Int =
        actionButton
            .takeIf { it.isAttached() }
            ?.measuredHeight
            ?.plus(padding)
            ?.takeIf { it > padding } ?: 0

    /**
     * Keyed on hasActionButton rather than on attachment, so it is 0 whenever the last bound model
     * had no action button.
     */
    private fun getActionButtonHeight(): Int =
        if (hasActionButton) {
            actionButton.measuredHeight.plus(padding).takeIf { height > padding } ?: 0
        } else {
            0
        }

    /**
     * The start margin includes bottomOffset because the panel begins that far inside the banner.
     * Example: 20 + 8 + 12, prize 30, title 40, timer row 28 + 12, action 48 + 12, no info, end 12
     * gives 222.
     */
    private fun getBottomContainerContentHeight(): Int {
        val startPaddingsAmount = bottomOffset + mediumSpacing + padding
        val endPaddingsAmount = padding

        return startPaddingsAmount +
            prizeValueView.measuredHeight +
            titleView.measuredHeight +
            getDateContainerContentHeight() +
            getActionButtonHeightWithMarginTop() +
            getInfoButtonHeightWithMarginTop() +
            endPaddingsAmount
    }
}
