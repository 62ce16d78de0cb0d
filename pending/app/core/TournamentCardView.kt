/*
 * Builds a fixed-size tournament card as a FrameLayout that creates all of its child views up
 * front and positions them itself. Callers pass a CardModel to setModel. A SubItem shows the
 * banner layers, tags, amount, title and period, while an EmptyCardModel removes the children and
 * shows only the shimmer placeholder. Each setter shows or hides one child depending on whether
 * its text is empty or blank, and every hidden child is measured to zero size and laid out at an
 * empty rect. onMeasure must run before onLayout, because the layout arithmetic stacks the amount,
 * title and tags on the measured sizes of their neighbours.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.xslots.client.R
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.tag.DsTag

@SuppressLint("ViewConstructor")
class TournamentCardView(context: Context) : FrameLayout(context), TournamentCard {

    /**
     * Pixel sizes are read from resources once, at construction. onMeasure and onLayout use only
     * these values, so the card's size and every child's position ignore the parent's measure
     * specs and layout bounds.
     */
    private val smallSpace = resources.getDimensionPixelSize(R.dimen.space_4)
    private val mediumSpace = resources.getDimensionPixelSize(R.dimen.space_12)
    private val largeSpace = resources.getDimensionPixelSize(R.dimen.space_20)
    private val endMargin = resources.getDimensionPixelSize(R.dimen.space_24)

    /**
     * These are the card's only size. The text views and tags also derive their maxWidth from
     * cardWidth when they are built.
     */
    private val cardWidth = resources.getDimensionPixelSize(R.dimen.aggregatorTournamentCardColorGradientLWidth)
    private val cardHeight = resources.getDimensionPixelSize(R.dimen.size_320)

    /**
     * The banner fills the top bannerHeight pixels, and the gradient overlaps its lowest
     * gradientHeight pixels.
     */
    private val bannerHeight = resources.getDimensionPixelSize(R.dimen.size_176)
    private val gradientHeight = resources.getDimensionPixelSize(R.dimen.size_96)

    /**
     * Used only as the measured height of tintedBackground; onLayout stretches that view from
     * bannerHeight down to cardHeight regardless.
     */
    private val mediaHeight = resources.getDimensionPixelSize(R.dimen.size_144)

    /**
     * Height of the footer overlay; the date rows, the title and the amount are all positioned
     * relative to it.
     */
    private val footerHeight = resources.getDimensionPixelSize(R.dimen.size_50)

    /**
     * Created on first use, which happens inside load. A plain initializer here would run before
     * bannerImage below is assigned, because Kotlin runs property initializers in declaration
     * order.
     */
    private val loadHelper: CardLoadHelper by lazy {
        CardLoadHelper(bannerImage)
    }

    /**
     * Only the top corners are rounded, so the banner follows the card's top edge. The placeholder
     * drawable is shown from construction on.
     */
    private val bannerImage = ShapeableImageView(context).apply {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
            .setTopRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
            .build()

        setShapeAppearanceModel(shapeAppearanceModel)
        scaleType = ImageView.ScaleType.CENTER_CROP
        outlineProvider = null
        elevation = 0f

        // In RTL the image is mirrored horizontally through scaleX = -1. The setting is read once
        // here, so an existing card keeps the direction it was built with.
        val isForRTL = AppSettings.current().isRtl

        scaleX = if (isForRTL) -1f else 1f

        setImageDrawable(
            DrawableUtils.getDrawableEx(
                R.drawable.aggregator_tournament_card_banner_placeholder,
                context
            )
        )
    }

    /**
     * Starts with the red gradient, matching the red tint of tintedBackground below. This is the
     * same pair that setGradientType picks for GradientType.Red.
     */
    private val gradientImage = ShapeableImageView(context).apply {
        outlineProvider = null
        elevation = 0f
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        background = DrawableUtils.getDrawableEx(
            R.drawable.tournament_card_gradient_red,
            context
        )
    }

    /**
     * Panel below the banner. setGradientType keeps its tint colour in step with gradientImage.
     */
    private val tintedBackground = ShapeableImageView(context).apply {
        outlineProvider = null
        elevation = 0f
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        background = DrawableUtils.getDrawableEx(
            R.drawable.rounded_background_16_bottom,
            context
        )

        backgroundTintList = ColorStateList.valueOf(
            context.getColor(
                R.color.uikit_aggregator_red
            )
        )
    }

    /**
     * Tinted rounded box behind the date footer. setTournamentPeriod shows it only while at least
     * one of the four date texts is visible.
     */
    private val overlayBackground = ShapeableImageView(context).apply {
        outlineProvider = null
        elevation = 0f
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        background = DrawableUtils.getDrawableEx(
            R.drawable.rounded_background_10,
            context
        )

        backgroundTintList = ColorStateList.valueOf(
            ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite20, context)
        )
    }

    /**
     * Each date column may use at most half of the width between the two largeSpace side insets,
     * less a smallSpace gap. For example, with cardWidth 300, largeSpace 20 and smallSpace 4 the
     * cap is (300 - 40 - 4) / 2 = 128 px, so the start and end columns cannot overlap.
     */
    private val startDateTitleView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextAppearance_Caption_Regular_M)

        maxLines = 1
        maxWidth = (cardWidth - largeSpace * 2 - smallSpace) / 2

        ellipsize = TextUtils.TruncateAt.END
        // Start-side texts align to the left edge in LTR and to the right edge in RTL; the
        // end-side views below use the opposite gravity.
        gravity = if (AppSettings.current().isRtl) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_10)
        )

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite80, context)
            )
        )
    }

    /**
     * Same width cap and alignment as startDateTitleView, in the bold headline style. onLayout
     * places this view on the bottom line, below its title.
     */
    private val startDateView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextStyle_Headline_Bold)

        maxLines = 1
        maxWidth = (cardWidth - largeSpace * 2 - smallSpace) / 2

        ellipsize = TextUtils.TruncateAt.END
        gravity = if (AppSettings.current().isRtl) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite, context)
            )
        )
    }

    /**
     * Mirror of startDateTitleView for the end column: right-aligned in LTR and left-aligned in
     * RTL.
     */
    private val endDateTitleView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextAppearance_Caption_Regular_M)

        maxLines = 1
        maxWidth = (cardWidth - largeSpace * 2 - smallSpace) / 2

        ellipsize = TextUtils.TruncateAt.END
        gravity = if (AppSettings.current().isRtl) {
            Gravity.LEFT
        } else {
            Gravity.RIGHT
        }

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_10)
        )

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite80, context)
            )
        )
    }

    /**
     * Value for the end column. onLayout places it flush against the right largeSpace inset.
     */
    private val endDateView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextStyle_Headline_Bold)

        maxLines = 1
        maxWidth = (cardWidth - largeSpace * 2 - smallSpace) / 2

        ellipsize = TextUtils.TruncateAt.END
        gravity = if (AppSettings.current().isRtl) {
            Gravity.LEFT
        } else {
            Gravity.RIGHT
        }

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite, context)
            )
        )
    }

    /**
     * Capped at cardWidth minus endMargin, so a long title ellipsizes instead of running past the
     * card's end.
     */
    private val mainTag = DsTag(context).apply {
        maxLines = 1
        maxWidth = cardWidth - endMargin
        gravity = Gravity.CENTER
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Reads 0 while additionalTag is hidden, so onLayout can treat a missing tag as having no
     * size. The getter runs on each access, after construction, so it can refer to additionalTag
     * even though that field is declared below.
     */
    private val additionalTagHeight: Int
        get() = additionalTag
            .takeIf { ViewUtils.isVisible(it) }
            ?.measuredHeight ?: 0

    private val additionalTagWidth: Int
        get() = additionalTag
            .takeIf { ViewUtils.isVisible(it) }
            ?.measuredWidth ?: 0

    /**
     * Unlike mainTag, this tag gets a fixed style here and keeps the default layout direction.
     */
    private val additionalTag = DsTag(context).apply {
        setStyle(R.style.Widget_DSTag_RectangularL_Filled_Secondary)
        maxLines = 1
        maxWidth = cardWidth - endMargin
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Same rule as the additionalTag getters: 0 whenever mainTag is hidden. onLayout uses this to
     * let the additional tag take the main tag's slot.
     */
    private val mainTagHeight: Int
        get() = mainTag
            .takeIf { ViewUtils.isVisible(it) }
            ?.measuredHeight ?: 0

    private val mainTagWidth: Int
        get() = mainTag
            .takeIf { ViewUtils.isVisible(it) }
            ?.measuredWidth ?: 0

    /**
     * Measured at exactly baseWidth with up to two lines; the auto-size call below picks a font
     * size that fits that box.
     */
    private val amountView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextStyle_Title_Bold_XL)

        maxLines = 2

        ellipsize = TextUtils.TruncateAt.END
        // Text is anchored to the bottom of its box, so the last line always sits just above the
        // title.
        gravity = Gravity.BOTTOM or if (AppSettings.current().isRtl) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }

        // Layout direction is fixed to LTR here, while the gravity above still switches to the
        // right edge in RTL.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite, context)
            )
        )

        // Text size shrinks between text_20 and text_32 in text_1 steps
        TextAutoSizeUtils.setAutoSizeUniform(
            this,

            resources.getDimensionPixelSize(R.dimen.text_20),

            resources.getDimensionPixelSize(R.dimen.text_32),

            resources.getDimensionPixelSize(R.dimen.text_1),

            0
        )
    }

    /**
     * Sits directly above the footer overlay, and onLayout stacks amountView on top of it.
     */
    private val titleView = AppCompatTextView(context).apply {
        TextViewUtils.setAppearance(this, R.style.TextStyle_Headline_Medium)

        maxLines = 2

        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.BOTTOM or if (AppSettings.current().isRtl) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        setTextColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitStaticWhite, context)
            )
        )
    }

    /**
     * Covers the whole card as a rounded placeholder while an EmptyCardModel is shown. setModel
     * hides it again once a SubItem has been bound.
     */
    private val shimmerView = DsShimmerView(context).apply {
        background = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.radius_16)

            color = ColorStateList.valueOf(
                ThemeUtils.getThemeAttrData(R.attr.uikitSecondary20, context)
            )
        }
    }

    init {

        setBackgroundColor(
            ThemeUtils.getThemeAttrData(R.attr.uikitStaticTransparent, context)
        )
    }

    /**
     * Returns this same instance; no wrapper view is created.
     */
    fun getView(): View {
        return this
    }

    /**
     * Shows the three background layers before handing data and actions to CardLoadHelper. The
     * first call also creates loadHelper around bannerImage.
     */
    override fun load(cardData: CardData, cardActions: CardActions) {
        ViewUtils.show(this, bannerImage, null)
        ViewUtils.show(this, gradientImage, null)
        ViewUtils.show(this, tintedBackground, null)

        CardLoadHelper.bind(loadHelper, cardData, cardActions)
    }

    /**
     * An empty title clears the tag's text and removes the tag from the card, so the next
     * non-empty title always differs from the label and is written. A non-empty title shows the
     * tag again and reapplies the style from TagStyleUtils on every call, even when the text is
     * unchanged.
     */
    override fun setMainTag(tag: MainTagModel) {
        if (tag.title.isEmpty()) {
            if (ViewUtils.isVisible(mainTag)) {
                mainTag.text = ""
                removeView(mainTag)
            }
            return
        }
        ViewUtils.show(this, mainTag, null)
        if (mainTag.text != tag.title) {
            mainTag.text = ""
            mainTag.text = tag.title
        }
        val style = TagStyleUtils.getStyle(tag)
        mainTag.setStyle(style)
        // A new text or style can change the tag's measured size, and onLayout reads that size to
        // place additionalTag.
        mainTag.requestLayout()
    }

    /**
     * A null tag, or a TextTagModel with an empty title, removes the tag. A whitespace-only title
     * still counts as text here, unlike in setAmount and setTitle, which test isBlank.
     */
    override fun setAdditionalTag(tag: TagModel?) {
        if (tag == null
            || (tag is TextTagModel && tag.title.isEmpty())
        ) {
            if (ViewUtils.isVisible(additionalTag)) {
                additionalTag.text = ""
                removeView(additionalTag)
            }
            return
        }
        // Any non-null tag that reaches this line must be a TextTagModel, because the cast throws
        // ClassCastException for any other TagModel type.
        val title = (tag as TextTagModel).title
        ViewUtils.show(this, additionalTag, null)
        if (additionalTag.text != title) {
            additionalTag.text = ""
            additionalTag.text = title
        }
        additionalTag.requestLayout()
    }

    /**
     * A blank or whitespace-only amount hides the view through ViewUtils.hide, unlike the tag
     * setters, which call removeView. TextViewUtils.updateText runs only when the text has
     * actually changed.
     */
    override fun setAmount(amount: String) {
        if (amount.isBlank()) {
            ViewUtils.hide(amountView)
            return
        }
        ViewUtils.show(this, amountView, null)
        if (amountView.text != amount) {
            TextViewUtils.updateText(amountView, amount)
        }
    }

    /**
     * Follows the same rule as setAmount: a whitespace-only title hides the view, and unchanged
     * text is not rewritten.
     */
    override fun setTitle(title: String) {
        if (title.isBlank()) {
            ViewUtils.hide(titleView)
            return
        }
        ViewUtils.show(this, titleView, null)
        if (titleView.text != title) {
            TextViewUtils.updateText(titleView, title)
        }
    }

    /**
     * Accepts the subtitle and ignores it; this card has no subtitle view.
     */
    override fun setSubtitle(subtitle: String) {
        return
    }

    /**
     * A null period passes empty strings to all four setters, which hides every date view. The
     * overlay check below runs after the setters, so it sees their new visibility. For example, a
     * period with only an endDate leaves endDateView visible, and the overlay is still shown.
     */
    fun setTournamentPeriod(tournamentPeriod: TournamentPeriod?) {
        setStartDateTitle(tournamentPeriod?.title ?: "")
        setEndDateTitle(tournamentPeriod?.endTitle ?: "")
        setStartDate(tournamentPeriod?.startDate ?: "")
        setEndDate(tournamentPeriod?.endDate ?: "")

        if (ViewUtils.isVisible(startDateTitleView)
            || ViewUtils.isVisible(endDateTitleView)
            || ViewUtils.isVisible(startDateView)
            || ViewUtils.isVisible(endDateView)
        ) {
            ViewUtils.show(this, overlayBackground, 3)
            return
        }

        ViewUtils.hide(overlayBackground)
    }

    /**
     * Inside with(model), unqualified names such as cardData, mainTag and period resolve against
     * the model before the card. So setMainTag(mainTag) receives the model's mainTag when SubItem
     * declares one, not the DsTag field.
     */
    override fun setModel(model: CardModel) {
        when (model) {
            is SubItem -> with(model) {
                load(cardData, cardActions)

                setMainTag(mainTag)
                setAdditionalTag(additionalTag)

                setAmount(amount)
                setTitle(title)

                setTournamentPeriod(period)

                // The shimmer is hidden only after every setter and the tree refresh have run.
                ViewTreeUtils.refreshTree(this@TournamentCardView)
                ViewUtils.hide(shimmerView)
            }

            is EmptyCardModel -> {
                // Removing every child also drops the banner, tags and texts, so the next SubItem
                // relies on load and the setters to show them again.
                removeAllViews()
                ViewUtils.show(this@TournamentCardView, shimmerView, null)

                ViewTreeUtils.clearTree(this@TournamentCardView)
            }
        }
    }

    /**
     * Neither when expression has an else branch, so the compiler requires both to cover every
     * GradientType. A new type needs a branch in both places, which keeps each gradient drawable
     * paired with its panel tint.
     */
    override fun setGradientType(gradientType: Int) {
        val mappedGradientType = GradientType.fromValue(gradientType)

        gradientImage.background = when (mappedGradientType) {
            GradientType.Blue ->
                DrawableUtils.getDrawableEx(
                    R.drawable.tournament_card_gradient_blue,
                    context
                )

            GradientType.Red ->
                DrawableUtils.getDrawableEx(
                    R.drawable.tournament_card_gradient_red,
                    context
                )

            GradientType.Violet ->
                DrawableUtils.getDrawableEx(
                    R.drawable.tournament_card_gradient_violet,
                    context
                )
        }

        tintedBackground.backgroundTintList = ColorStateList.valueOf(
            when (mappedGradientType) {
                GradientType.Blue ->
                    context.getColor(
                        R.color.uikit_aggregator_blue
                    )

                GradientType.Red ->
                    context.getColor(
                        R.color.uikit_aggregator_red
                    )

                GradientType.Violet ->
                    context.getColor(
                        R.color.uikit_aggregator_violet
                    )
            }
        )
    }

    /**
     * All four date setters share one rule: blank text hides the view; otherwise the view is shown
     * and its text is updated only if it changed. setTournamentPeriod reads the resulting
     * visibility afterwards.
     */
    private fun setStartDateTitle(title: String) {
        if (title.isBlank()) {
            ViewUtils.hide(startDateTitleView)
            return
        }
        ViewUtils.show(this, startDateTitleView, null)
        if (startDateTitleView.text != title) {
            TextViewUtils.updateText(startDateTitleView, title)
        }
    }

    private fun setEndDateTitle(title: String) {
        if (title.isBlank()) {
            ViewUtils.hide(endDateTitleView)
            return
        }
        ViewUtils.show(this, endDateTitleView, null)
        if (endDateTitleView.text != title) {
            TextViewUtils.updateText(endDateTitleView, title)
        }
    }

    private fun setStartDate(date: String) {
        if (date.isBlank()) {
            ViewUtils.hide(startDateView)
            return
        }
        ViewUtils.show(this, startDateView, null)
        if (startDateView.text != date) {
            TextViewUtils.updateText(startDateView, date)
        }
    }

    private fun setEndDate(date: String) {
        if (date.isBlank()) {
            ViewUtils.hide(endDateView)
            return
        }
        ViewUtils.show(this, endDateView, null)
        if (endDateView.text != date) {
            TextViewUtils.updateText(endDateView, date)
        }
    }


    /**
     * Positions are computed from cardWidth and cardHeight alone; the left, top, right and bottom
     * arguments are not used. Every hidden child is laid out at an empty rect at the origin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        with(bannerImage) {
            when {
                ViewUtils.isVisible(this) -> layout(0, 0, cardWidth, bannerHeight)
                else -> layout(0, 0, 0, 0)
            }
        }

        // The gradient overlaps the bottom of the banner. For example, with bannerHeight 180 and
        // gradientHeight 100 it spans y 80 to 180.
        with(gradientImage) {
            when {
                ViewUtils.isVisible(this) -> layout(
                    0,
                    bannerHeight - gradientHeight,
                    cardWidth,
                    bannerHeight
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // Laid out from the banner's bottom edge to the card's bottom, whatever height onMeasure
        // gave it.
        with(tintedBackground) {
            when {
                ViewUtils.isVisible(this) -> layout(0, bannerHeight, cardWidth, cardHeight)
                else -> layout(0, 0, 0, 0)
            }
        }

        // Inset by mediumSpace on the left, right and bottom and footerHeight tall, which matches
        // the baseWidth by footerHeight size given in onMeasure.
        with(overlayBackground) {
            when {
                ViewUtils.isVisible(this) -> layout(
                    mediumSpace,
                    cardHeight - mediumSpace - footerHeight,
                    cardWidth - mediumSpace,
                    cardHeight - mediumSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The date values sit on the bottom line, with their bottoms largeSpace above the card's
        // bottom edge. The start value sits against the left inset and the end value against the
        // right inset.
        with(startDateView) {
            when {
                ViewUtils.isVisible(this) -> ViewUtils.layoutView(
                    this@TournamentCardView,
                    this,
                    largeSpace,
                    cardHeight - largeSpace - measuredHeight,
                    measuredWidth + largeSpace,
                    cardHeight - largeSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        with(endDateView) {
            when {
                ViewUtils.isVisible(this) -> ViewUtils.layoutView(
                    this@TournamentCardView,
                    this,
                    cardWidth - largeSpace - measuredWidth,
                    cardHeight - largeSpace - measuredHeight,
                    cardWidth - largeSpace,
                    cardHeight - largeSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The title rows start at footerHeight + smallSpace above the card's bottom, which is
        // mediumSpace - smallSpace below the overlay's top edge. The start title is given
        // startDateView's measured width rather than its own.
        with(startDateTitleView) {
            when {
                ViewUtils.isVisible(this) -> ViewUtils.layoutView(
                    this@TournamentCardView,
                    this,
                    largeSpace,
                    cardHeight - smallSpace - footerHeight,
                    startDateView.measuredWidth + largeSpace,
                    cardHeight - smallSpace - footerHeight + measuredHeight
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The end title keeps its own measured width and is aligned to the right largeSpace inset.
        with(endDateTitleView) {
            when {
                ViewUtils.isVisible(this) -> ViewUtils.layoutView(
                    this@TournamentCardView,
                    this,
                    cardWidth - largeSpace - measuredWidth,
                    cardHeight - smallSpace - footerHeight,
                    cardWidth - largeSpace,
                    cardHeight - smallSpace - footerHeight + measuredHeight
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The main tag sits in the top-left corner at its measured size, mediumSpace from both
        // edges.
        with(mainTag) {
            when {
                ViewUtils.isVisible(this) -> ViewUtils.layoutView(
                    this@TournamentCardView,
                    this,
                    mediumSpace,
                    mediumSpace,
                    measuredWidth + mediumSpace,
                    measuredHeight + mediumSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        with(additionalTag) {
            when {
                ViewUtils.isVisible(this) -> {
                    // The smallSpace gap is added only when the tag has a nonzero width. For
                    // example, with mainTagWidth 120, additionalTagWidth 100, smallSpace 4,
                    // mediumSpace 12, card width 300 and endMargin 20, the check is 120 + 104 =
                    // 224 < 280, so the tag goes beside the main one at left 120 + 4 + 12 = 136.
                    // With mainTagWidth 200 the sum is 304, which fails, so the tag moves to the
                    // row below.
                    val additionalWidth = (additionalTagWidth + smallSpace)
                        .takeIf { it > smallSpace } ?: 0

                    // Beside the main tag when both fit in one row, otherwise below it
                    val rect = if (mainTagWidth + additionalWidth < this@TournamentCardView.measuredWidth - endMargin) {
                        // When the main tag is hidden, its width is 0 and the takeIf check fails,
                        // so the additional tag falls back to mediumSpace and takes the main tag's
                        // slot.
                        val tagLeft = (mainTagWidth + smallSpace + mediumSpace)
                            .takeIf { it > smallSpace + mediumSpace } ?: mediumSpace
                        Rect(
                            tagLeft,
                            mediumSpace,
                            additionalTagWidth + tagLeft,
                            additionalTagHeight + mediumSpace
                        )
                    } else {
                        // Same fallback for the second row: with the main tag hidden, the top is
                        // mediumSpace instead of mainTagHeight + smallSpace + mediumSpace.
                        val tagTop = (mainTagHeight + smallSpace + mediumSpace)
                            .takeIf { it > smallSpace + mediumSpace } ?: mediumSpace
                        Rect(
                            mediumSpace,
                            tagTop,
                            additionalTagWidth + mediumSpace,
                            additionalTagHeight + tagTop
                        )
                    }

                    ViewUtils.layoutView(
                        this@TournamentCardView,
                        this,
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom
                    )
                }

                else -> layout(0, 0, 0, 0)
            }
        }

        // The amount's bottom is smallSpace above the title's top. A hidden title is measured 0
        // high, so the amount then ends smallSpace above the title's bottom line.
        with(amountView) {
            when {
                ViewUtils.isVisible(this) -> layout(
                    mediumSpace,
                    cardHeight - mediumSpace - footerHeight - mediumSpace - titleView.measuredHeight - smallSpace - measuredHeight,
                    cardWidth - mediumSpace,
                    cardHeight - mediumSpace - footerHeight - mediumSpace - titleView.measuredHeight - smallSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The title's bottom is mediumSpace above the overlay's top edge, which sits at cardHeight
        // - mediumSpace - footerHeight.
        with(titleView) {
            when {
                ViewUtils.isVisible(this) -> layout(
                    mediumSpace,
                    cardHeight - mediumSpace - footerHeight - mediumSpace - measuredHeight,
                    cardWidth - mediumSpace,
                    cardHeight - mediumSpace - footerHeight - mediumSpace
                )

                else -> layout(0, 0, 0, 0)
            }
        }

        // The shimmer spans the full card rect.
        with(shimmerView) {
            when {
                ViewUtils.isVisible(this) -> layout(0, 0, cardWidth, cardHeight)
                else -> layout(0, 0, 0, 0)
            }
        }
    }

    /**
     * The card's size is always cardWidth by cardHeight, whatever the parent's specs. Hidden
     * children are measured to exactly 0 by 0, and the size getters and the stacking in onLayout
     * rely on that.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The card width less a mediumSpace margin on each side. This width is given to the
        // overlay, the amount and the title.
        val baseWidth = cardWidth - mediumSpace * 2

        bannerImage.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        gradientImage.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gradientHeight, MeasureSpec.EXACTLY)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        // Measured at mediaHeight, although onLayout gives it cardHeight - bannerHeight.
        tintedBackground.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mediaHeight, MeasureSpec.EXACTLY)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        overlayBackground.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        // Date texts and tags are measured UNSPECIFIED, so they take their natural size, limited
        // only by the maxWidth set when they were built.
        startDateView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        endDateView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        startDateTitleView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        endDateTitleView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        mainTag.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        additionalTag.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        // An exact width with unbounded height lets the amount wrap to its two lines and report
        // the height that onLayout stacks above the title.
        amountView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        titleView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        shimmerView.run {
            when {
                ViewUtils.isVisible(this) -> measure(
                    MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
                )

                else -> measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
            }
        }

        // Set after every child has been measured, so onLayout can read all of their measured
        // sizes.
        setMeasuredDimension(cardWidth, cardHeight)
    }
}
