/*
 * Builds a fixed-size tournament card entirely in code and places every child by hand, with no
 * layout XML. The children are created once in init and attached on demand through attachChild.
 * Hidden children are measured and laid out at zero size, so onLayout can read their measured
 * sizes as 0. setModel is the main entry point: for a SubItem it binds the banner image and then
 * fills tags, amount, title and dates before hiding the shimmer; for an EmptyCardModel it strips
 * the card down to the shimmer alone. The start/end gravity and the banner mirroring follow an RTL
 * flag read once at construction.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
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

/**
 * The only constructor takes just a Context, with no AttributeSet, so the card is created from
 * code rather than inflated from XML.
 */
class TournamentCardView2(
    context: Context
) : FrameLayout(context), TournamentCard {

    /**
     * Every child below is created once in init and reused across setModel calls. Setters attach a
     * child when it has content. Some setters only hide a child, while others also remove it, so a
     * child can exist without being in the hierarchy.
     */
    private val bannerImage: ShapeableImageView
    private val gradientOverlay: View
    private val bottomBackground: View
    private val infoBackground: View
    private val startDateTitleView: AppCompatTextView
    private val startDateView: AppCompatTextView
    private val endDateTitleView: AppCompatTextView
    private val endDateView: AppCompatTextView
    private val mainTag: DsTag
    private val additionalTag: DsTag
    private val amountView: AppCompatTextView
    private val titleView: AppCompatTextView
    private val shimmerView: DsShimmerView

    /**
     * All sizes are read once, in pixels, before init runs. Measurement and layout use only these
     * fixed values, never the parent's constraints.
     */
    private val smallSpacing = resources.getDimensionPixelSize(R.dimen.space_4)
    private val mediumSpacing = resources.getDimensionPixelSize(R.dimen.space_8)
    private val largeSpacing = resources.getDimensionPixelSize(R.dimen.space_16)
    private val cardWidth = resources.getDimensionPixelSize(R.dimen.size_280)
    private val cardHeight = resources.getDimensionPixelSize(R.dimen.size_256)
    private val bannerHeight = resources.getDimensionPixelSize(R.dimen.size_176)
    private val gradientHeight = resources.getDimensionPixelSize(R.dimen.size_96)
    private val bottomBackgroundHeight = resources.getDimensionPixelSize(R.dimen.size_88)
    private val infoBackgroundHeight = resources.getDimensionPixelSize(R.dimen.size_50)

    /**
     * The loader is built on first use, which happens in bindData after init has assigned
     * bannerImage and shimmerView. LazyThreadSafetyMode.NONE adds no synchronization, so the first
     * access must come from a single thread.
     */
    private val loadHelperLazy = lazy(LazyThreadSafetyMode.NONE) { CardImageLoader(bannerImage, shimmerView) }

    private val loadHelper: CardImageLoader
        get() = loadHelperLazy.value

    /**
     * These four getters report 0 for a hidden tag, so the additional-tag placement in onLayout
     * treats a hidden main tag as taking no space.
     */
    private val mainTagWidth: Int
        get() = if (mainTag.isVisible) mainTag.measuredWidth else 0
    private val additionalTagWidth: Int
        get() = if (additionalTag.isVisible) additionalTag.measuredWidth else 0
    private val mainTagHeight: Int
        get() = if (mainTag.isVisible) mainTag.measuredHeight else 0
    private val additionalTagHeight: Int
        get() = if (additionalTag.isVisible) additionalTag.measuredHeight else 0

    init {
        // This is a raw pixel value, which is why the caption views below apply it with
        // COMPLEX_UNIT_PX rather than as sp.
        val textSizeSmall = resources.getDimension(R.dimen.text_10)

        // Available text width for start/end labels: half of content minus gaps
        val labelTextWidth = (cardWidth - largeSpacing * 2 - mediumSpacing) / 2

        // The RTL flag is sampled only here. A later change in AppSettings does not affect a card
        // that already exists. The flag picks absolute LEFT/RIGHT gravities rather than START/END.
        val isRtl = AppSettings.current().isRtl
        val endDateGravity = if (isRtl) Gravity.LEFT else Gravity.RIGHT
        val startDateGravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT

        bannerImage = ShapeableImageView(context).apply {
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
                .setTopRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.radius_16))
                .build()
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Removing the outline provider leaves the view with no outline, so it casts no
            // elevation shadow. The same is done for each background view below.
            outlineProvider = null
            // In RTL the banner is flipped horizontally so the artwork mirrors with the layout.
            // The placeholder shown until the loader binds is flipped too.
            scaleX = if (isRtl) -1f else 1f
            setImageDrawable(context.getDrawableFrom(R.drawable.aggregator_tournament_card_banner_placeholder))
        }

        gradientOverlay = View(context).apply {
            outlineProvider = null
            background = context.getDrawableFrom(R.drawable.tournament_card_gradient_red)
        }

        bottomBackground = View(context).apply {
            outlineProvider = null
            background = context.getDrawableFrom(R.drawable.rounded_background_16_bottom)
            // Red is the default tint, matching the red gradient on gradientOverlay.
            // setGradientType replaces the gradient and this tint together.
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.uikit_aggregator_red))
        }

        infoBackground = View(context).apply {
            outlineProvider = null
            background = context.getDrawableFrom(R.drawable.rounded_background_10)
            backgroundTintList = ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite20))
        }

        startDateTitleView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextAppearance_Caption_Regular_M)
            maxLines = 1
            // The cap keeps the start and end columns from overlapping. For example, with
            // cardWidth 300, largeSpacing 20 and mediumSpacing 10, each label gets (300 - 40 - 10)
            // / 2 = 125 px. Because the views are measured UNSPECIFIED, this cap is what bounds
            // their width.
            maxWidth = labelTextWidth
            ellipsize = TextUtils.TruncateAt.END
            gravity = startDateGravity
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            // Setting the size after applyTextStyle overrides whatever size the text style set.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall)
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite80)))
        }

        startDateView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextStyle_Headline_Bold)
            maxLines = 1
            maxWidth = labelTextWidth
            ellipsize = TextUtils.TruncateAt.END
            gravity = startDateGravity
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite)))
        }

        endDateTitleView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextAppearance_Caption_Regular_M)
            maxLines = 1
            maxWidth = labelTextWidth
            ellipsize = TextUtils.TruncateAt.END
            gravity = endDateGravity
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall)
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite80)))
        }

        endDateView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextStyle_Headline_Bold)
            maxLines = 1
            maxWidth = labelTextWidth
            ellipsize = TextUtils.TruncateAt.END
            gravity = endDateGravity
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite)))
        }

        mainTag = DsTag(context).apply {
            maxLines = 1
            // Both tags are capped at cardWidth - largeSpacing, so a single tag can never run past
            // the card's right edge when it starts at mediumSpacing.
            maxWidth = cardWidth - largeSpacing
            gravity = Gravity.CENTER
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            ellipsize = TextUtils.TruncateAt.END
        }

        additionalTag = DsTag(context).apply {
            // The additional tag's style is fixed here. setAdditionalTag only changes its text,
            // while the main tag gets a style on every setMainTag call.
            setStyle(R.style.Widget_DSTag_RectangularL_Filled_Secondary)
            maxLines = 1
            maxWidth = cardWidth - largeSpacing
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
        }

        amountView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextStyle_Title_Bold_M)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            // The amount uses the same horizontal gravity as the start date, plus BOTTOM. Unlike
            // the other texts, its layout direction is forced to LTR instead of following the
            // locale.
            gravity = startDateGravity or Gravity.BOTTOM
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite)))
        }

        titleView = AppCompatTextView(context).apply {
            applyTextStyle(R.style.TextStyle_Text_Medium)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            gravity = startDateGravity or Gravity.BOTTOM
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            setTextColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitStaticWhite)))
        }

        shimmerView = DsShimmerView(context).apply {
            // The placeholder uses the same corner radius as the banner's top corners, so the
            // loading state has the card's rounded shape.
            background = GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.radius_16)
                setColor(ColorStateList.valueOf(context.getThemeAttrData(R.attr.uikitSecondary20)))
            }
        }

        // The container paints a transparent color, so only the children are visible.
        setBackgroundColor(context.getThemeAttrData(R.attr.uikitStaticTransparent))
    }

    // region Layout

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Banner — top section
        if (bannerImage.isVisible) {
            // Every position in onLayout is computed from the fixed card dimensions relative to
            // this view. The left/top/right/bottom arguments are not used. The banner fills the
            // top bannerHeight of the card.
            bannerImage.layout(0, 0, cardWidth, bannerHeight)
        } else {
            // Each hidden child is given an empty rect. This matches the 0×0 measure in onMeasure,
            // so a hidden child keeps no stale bounds.
            bannerImage.layout(0, 0, 0, 0)
        }

        // Gradient overlay — anchored at the bottom of the banner
        if (gradientOverlay.isVisible) {
            // The gradient covers only the lowest gradientHeight pixels of the banner, ending
            // exactly where the banner ends.
            gradientOverlay.layout(0, bannerHeight - gradientHeight, cardWidth, bannerHeight)
        } else {
            gradientOverlay.layout(0, 0, 0, 0)
        }

        // Bottom background — filled area below banner
        if (bottomBackground.isVisible) {
            // The layout height here is cardHeight - bannerHeight, while onMeasure measures this
            // view with bottomBackgroundHeight.
            bottomBackground.layout(0, bannerHeight, cardWidth, cardHeight)
        } else {
            bottomBackground.layout(0, 0, 0, 0)
        }

        // Info background — tournament dates info overlay (bottom-anchored)
        if (infoBackground.isVisible) {
            // The info strip is inset by mediumSpacing on the left, right and bottom, so its width
            // equals contentWidth from onMeasure. Its top sits at cardHeight - mediumSpacing -
            // infoBackgroundHeight.
            val infoBottom = cardHeight - mediumSpacing
            val infoLeft = mediumSpacing
            val infoRight = cardWidth - mediumSpacing
            infoBackground.layout(infoLeft, infoBottom - infoBackgroundHeight, infoRight, infoBottom)
        } else {
            infoBackground.layout(0, 0, 0, 0)
        }

        // Start date (bottom-anchored, directional)
        if (startDateView.isVisible) {
            val sdLeft = largeSpacing
            // The start date's bottom sits largeSpacing above the card bottom, while the info
            // strip's bottom is mediumSpacing above it. The position is absolute and does not swap
            // sides in RTL; only the text gravity does.
            val sdBottom = cardHeight - largeSpacing
            layoutChild(startDateView, sdLeft, sdBottom - startDateView.measuredHeight, sdLeft + startDateView.measuredWidth, sdBottom)
        } else {
            startDateView.layout(0, 0, 0, 0)
        }

        // End date (bottom-anchored, directional)
        if (endDateView.isVisible) {
            val edRight = cardWidth - largeSpacing
            // The end date is right-aligned, so its left edge comes from its measured width. That
            // width is capped at labelTextWidth by maxWidth.
            val edLeft = edRight - endDateView.measuredWidth
            val edBottom = cardHeight - largeSpacing
            layoutChild(endDateView, edLeft, edBottom - endDateView.measuredHeight, edRight, edBottom)
        } else {
            endDateView.layout(0, 0, 0, 0)
        }

        // Start date title (above start date, directional)
        if (startDateTitleView.isVisible) {
            val sdtLeft = largeSpacing
            // The two spacing terms cancel, so the title's top edge lands at cardHeight -
            // infoBackgroundHeight. For example, with cardHeight 260 and infoBackgroundHeight 50,
            // the top is at 210. This view is anchored by its top, unlike the dates, which are
            // anchored by their bottom.
            val sdtBottom = cardHeight - infoBackgroundHeight + mediumSpacing - mediumSpacing
            layoutChild(
                startDateTitleView,
                sdtLeft, sdtBottom,
                sdtLeft + startDateTitleView.measuredWidth, sdtBottom + startDateTitleView.measuredHeight
            )
        } else {
            startDateTitleView.layout(0, 0, 0, 0)
        }

        // End date title (above end date, directional)
        if (endDateTitleView.isVisible) {
            val edtRight = cardWidth - largeSpacing
            val edtLeft = edtRight - endDateTitleView.measuredWidth
            // This uses the same top edge as the start date title, so both captions share a
            // baseline row.
            val edtBottom = cardHeight - infoBackgroundHeight + mediumSpacing - mediumSpacing
            layoutChild(endDateTitleView, edtLeft, edtBottom, edtRight, edtBottom + endDateTitleView.measuredHeight)
        } else {
            endDateTitleView.layout(0, 0, 0, 0)
        }

        // Main tag (top, with margins)
        if (mainTag.isVisible) {
            // The main tag sits mediumSpacing in from the top-left corner at its natural measured
            // size.
            val mtLeft = mediumSpacing
            val mtTop = mediumSpacing
            layoutChild(mainTag, mtLeft, mtTop, mtLeft + mainTag.measuredWidth, mtTop + mainTag.measuredHeight)
        } else {
            mainTag.layout(0, 0, 0, 0)
        }

        // Additional tag — placed below or to the right of main tag
        if (additionalTag.isVisible) {
            // The condition reduces to additionalTagWidth > 0. The result is added to mainTagWidth
            // and compared with measuredWidth - largeSpacing. For example, with small 5, medium
            // 10, large 20 and width 300: a 150 px main tag and a 100 px extra tag give 105 + 150
            // = 255 < 280, so the extra tag goes to the right at left 165. A 140 px extra tag
            // gives 295, so it goes below.
            val rect = if (smallSpacing + additionalTagWidth > smallSpacing) {
                smallSpacing + additionalTagWidth
            } else {
                0
            }.let { left ->
                if (left + mainTagWidth < measuredWidth - largeSpacing) {
                    // Place to the right
                    val l = if (mainTagWidth + smallSpacing + mediumSpacing > smallSpacing + mediumSpacing) {
                        // Right placement starts the extra tag smallSpacing past the main tag's
                        // right edge, since the main tag begins at mediumSpacing. If the main tag
                        // is hidden, the extra tag takes the main tag's corner.
                        mainTagWidth + smallSpacing + mediumSpacing
                    } else {
                        mediumSpacing
                    }
                    val t = mediumSpacing
                    Rect(l, t, l + additionalTagWidth, t + additionalTagHeight)
                } else {
                    // Place below
                    val l = mediumSpacing
                    // Below placement puts the extra tag smallSpacing under the main tag's bottom
                    // edge. A hidden main tag has height 0, so the extra tag falls back to the top
                    // margin.
                    val t = if (mainTagHeight + smallSpacing + mediumSpacing > smallSpacing + mediumSpacing) {
                        mainTagHeight + smallSpacing + mediumSpacing
                    } else {
                        mediumSpacing
                    }
                    Rect(l, t, l + additionalTagWidth, t + additionalTagHeight)
                }
            }
            // The Rect is only a carrier for the four edges chosen above.
            layoutChild(additionalTag, rect.left, rect.top, rect.right, rect.bottom)
        } else {
            additionalTag.layout(0, 0, 0, 0)
        }

        // Title text (bottom area, above the info background)
        if (titleView.isVisible) {
            val tLeft = mediumSpacing
            // The title's bottom sits mediumSpacing above the info strip's top. It spans exactly
            // contentWidth, matching its EXACTLY width in onMeasure, and grows upward with its
            // line count.
            val tBottom = cardHeight - mediumSpacing - infoBackgroundHeight - mediumSpacing
            titleView.layout(tLeft, tBottom - titleView.measuredHeight, cardWidth - mediumSpacing, tBottom)
        } else {
            titleView.layout(0, 0, 0, 0)
        }

        // Amount text (above title text)
        if (amountView.isVisible) {
            val atLeft = mediumSpacing
            // The amount stacks smallSpacing above the title. A hidden title was measured at
            // height 0, so in that case the amount drops to the title's bottom line minus
            // smallSpacing.
            val atBottom = cardHeight - mediumSpacing - infoBackgroundHeight - mediumSpacing -
                titleView.measuredHeight - smallSpacing
            amountView.layout(atLeft, atBottom - amountView.measuredHeight, cardWidth - mediumSpacing, atBottom)
        } else {
            amountView.layout(0, 0, 0, 0)
        }

        // Shimmer — full card overlay
        if (shimmerView.isVisible) {
            // The shimmer covers the whole card with the same fixed size as the card itself.
            shimmerView.layout(0, 0, cardWidth, cardHeight)
        } else {
            shimmerView.layout(0, 0, 0, 0)
        }
    }

    // endregion

    // region Measurement

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // contentWidth is the card width less a mediumSpacing margin on each side. It is shared by
        // the info strip, amount and title.
        val contentWidth = cardWidth - mediumSpacing * 2

        // Banner — fixed size
        if (bannerImage.isVisible) {
            bannerImage.measure(
                MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY)
            )
        } else {
            // Hidden children are measured at exactly 0×0. onLayout and the tag getters then read
            // 0 from measuredWidth/measuredHeight, which keeps the stacking math consistent.
            bannerImage.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // Gradient overlay — fixed size
        if (gradientOverlay.isVisible) {
            gradientOverlay.measure(
                MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(gradientHeight, MeasureSpec.EXACTLY)
            )
        } else {
            gradientOverlay.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // Bottom background — fixed size
        if (bottomBackground.isVisible) {
            bottomBackground.measure(
                MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottomBackgroundHeight, MeasureSpec.EXACTLY)
            )
        } else {
            bottomBackground.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // Info background — fixed size
        if (infoBackground.isVisible) {
            infoBackground.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(infoBackgroundHeight, MeasureSpec.EXACTLY)
            )
        } else {
            infoBackground.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // Text views — wrap content
        if (startDateView.isVisible) {
            // UNSPECIFIED in both dimensions gives each label its natural size, bounded only by
            // the maxWidth and maxLines set in init.
            startDateView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            startDateView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (endDateView.isVisible) {
            endDateView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            endDateView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (startDateTitleView.isVisible) {
            startDateTitleView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            startDateTitleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (endDateTitleView.isVisible) {
            endDateTitleView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            endDateTitleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (mainTag.isVisible) {
            mainTag.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            mainTag.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (additionalTag.isVisible) {
            additionalTag.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            additionalTag.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (amountView.isVisible) {
            // The exact width makes the amount and title wrap to at most two lines within
            // contentWidth. The height stays unconstrained so onLayout can stack them by measured
            // height.
            amountView.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            amountView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        if (titleView.isVisible) {
            titleView.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // Shimmer — fills card
        if (shimmerView.isVisible) {
            shimmerView.measure(
                MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
            )
        } else {
            shimmerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        }

        // The incoming measure specs are ignored, so the card always reports cardWidth ×
        // cardHeight whatever its parent offers.
        setMeasuredDimension(cardWidth, cardHeight)
    }

    // endregion

    // region TournamentCard implementation

    val view: View get() = this

    /**
     * This card has no subtitle view, so the value is discarded.
     */
    override fun setSubtitle(subtitle: String) = Unit

    /**
     * The shimmer is captured once and reused by both branches. Any model that is neither SubItem
     * nor EmptyCardModel leaves the card unchanged.
     */
    override fun setModel(model: CardModel) {
        val shimmer = shimmerView
        when (model) {
            is SubItem -> {
                // The banner and its backgrounds are attached and the image load is bound first.
                // Text content is filled afterwards, and the shimmer is hidden only after
                // refresh(), so the placeholder stays up until the content has been set.
                bindData(model.imageRequest, model.actions)
                setMainTag(model.mainTag)
                setAdditionalTag(model.additionalTag)
                setAmount(model.amount)
                setTitle(model.title)
                setTournamentPeriod(model.period)
                refresh()
                shimmer.gone()
            }
            is EmptyCardModel -> {
                // The empty state drops every child, including the text and tag views, and
                // reattaches only the shimmer. The next SubItem brings the other children back
                // through the attachChild calls in its setters.
                removeAllViews()
                attachChild(shimmer, null)
                reset()
            }
        }
    }

    override fun bindData(request: CardImageRequest?, source: ImageSource) {
        attachChild(bannerImage, null)
        attachChild(gradientOverlay, null)
        attachChild(bottomBackground, null)
        // The first call here creates the CardImageLoader through the lazy property. A null
        // request is passed through to the loader unchanged.
        loadHelper.bind(request, source)
    }

    /**
     * A blank amount hides the view but does not remove it. A non-blank amount is reapplied only
     * when it differs from the current text, which avoids redundant text updates on rebinds.
     */
    override fun setAmount(amount: String) {
        if (amount.isBlank()) {
            amountView.gone()
        } else {
            attachChild(amountView, null)
            if (amountView.text != amount) {
                amountView.applyText(amount)
            }
        }
    }

    /**
     * This follows the same pattern as setAmount: blank hides, and changed text is reapplied.
     */
    override fun setTitle(title: String) {
        if (title.isBlank()) {
            titleView.gone()
        } else {
            attachChild(titleView, null)
            if (titleView.text != title) {
                titleView.applyText(title)
            }
        }
    }

    override fun setMainTag(tag: ExtendedListener) {
        // Unlike the text setters, this check uses isEmpty, so a whitespace-only title still shows
        // the tag.
        if (tag.getTitle().isEmpty()) {
            // An already hidden tag returns early. Otherwise the tag is cleared, hidden and
            // removed from the hierarchy, so the next non-empty title must reattach it.
            if (!mainTag.isVisible) return
            mainTag.setText("")
            mainTag.gone()
            removeView(mainTag)
        } else {
            attachChild(mainTag, null)
            if (mainTag.text != tag.getTitle()) {
                // The text is cleared before the new title is set, and only when the title
                // changed.
                mainTag.setText("")
                mainTag.setText(tag.getTitle())
            }
            // The style is applied on every call, even when the text is unchanged. requestLayout
            // then re-runs measurement, because the tag's size feeds the additional-tag placement.
            mainTag.setStyle(tag.getStyle())
            mainTag.requestLayout()
        }
    }

    override fun setAdditionalTag(tag: ExtendedEventHandler?) {
        if (tag != null) {
            // Any non-null tag must be a TitledTag, or this cast throws ClassCastException.
            val title = (tag as TitledTag).title
            if (title.isNotEmpty()) {
                attachChild(additionalTag, null)
                if (additionalTag.text != title) {
                    additionalTag.setText("")
                    additionalTag.setText(title)
                }
                additionalTag.requestLayout()
                // Returning here skips the hiding path below. That path is reached for a null tag
                // or an empty title.
                return
            }
        }
        // As with the main tag, a tag that is already hidden is left alone. A visible one is
        // cleared, hidden and removed.
        if (additionalTag.isVisible) {
            additionalTag.setText("")
            additionalTag.gone()
            removeView(additionalTag)
        }
    }

    override fun setGradientType(type: Int) {
        // Only the RED, BLUE and VIOLET types are handled. Each sets a matching gradient drawable
        // and bottom tint as a pair.
        val gradientType = GradientTypeMapper.map(type)
        val backgroundDrawable: Drawable
        val tintColorRes: Int

        when (gradientType) {
            GradientType.RED -> {
                backgroundDrawable = context.getDrawableFrom(R.drawable.tournament_card_gradient_red)
                tintColorRes = R.color.uikit_aggregator_red
            }
            GradientType.BLUE -> {
                backgroundDrawable = context.getDrawableFrom(R.drawable.tournament_card_gradient_blue)
                tintColorRes = R.color.uikit_aggregator_blue
            }
            GradientType.VIOLET -> {
                backgroundDrawable = context.getDrawableFrom(R.drawable.tournament_card_gradient_violet)
                tintColorRes = R.color.uikit_aggregator_violet
            }
            else -> {
                // For an unmapped type the error is reported and the method returns before
                // touching any view, so the previous gradient and tint stay in place.
                ErrorReporter.reportError()
                return
            }
        }

        gradientOverlay.background = backgroundDrawable
        bottomBackground.backgroundTintList = ColorStateList.valueOf(context.getColor(tintColorRes))
    }

    // endregion

    // region Private setters

    private fun setStartDateTitle(title: String) {
        // The four date setters share one rule: blank text hides the view without removing it, and
        // non-blank text attaches it and reapplies only changed text.
        if (title.isBlank()) {
            startDateTitleView.gone()
        } else {
            attachChild(startDateTitleView, null)
            if (startDateTitleView.text != title) {
                startDateTitleView.applyText(title)
            }
        }
    }

    private fun setStartDate(date: String) {
        if (date.isBlank()) {
            startDateView.gone()
        } else {
            attachChild(startDateView, null)
            if (startDateView.text != date) {
                startDateView.applyText(date)
            }
        }
    }

    private fun setEndDateTitle(title: String) {
        if (title.isBlank()) {
            endDateTitleView.gone()
        } else {
            attachChild(endDateTitleView, null)
            if (endDateTitleView.text != title) {
                endDateTitleView.applyText(title)
            }
        }
    }

    private fun setEndDate(date: String) {
        if (date.isBlank()) {
            endDateView.gone()
        } else {
            attachChild(endDateView, null)
            if (endDateView.text != date) {
                endDateView.applyText(date)
            }
        }
    }

    // endregion

    fun setTournamentPeriod(period: TournamentPeriod?) {
        // A null period yields four empty strings, so every date view is hidden, and then so is
        // the info background.
        val startDateTitle = period?.startDateTitle.orEmpty()
        val endDateTitle = period?.endDateTitle.orEmpty()
        val startDate = period?.startDate.orEmpty()
        val endDate = period?.endDate.orEmpty()
        setStartDateTitle(startDateTitle)
        setEndDateTitle(endDateTitle)
        setStartDate(startDate)
        setEndDate(endDate)

        // Visibility is read after all four setters have run, rather than from the input strings.
        // One non-blank field is enough to keep the info strip.
        val hasAnyContent = startDateTitleView.isVisible ||
            endDateTitleView.isVisible ||
            startDateView.isVisible ||
            endDateView.isVisible
        // When no date content remains, the info background is hidden but stays attached.
        if (hasAnyContent) {
            // Inserted at a fixed index so it stays beneath the date texts
            attachChild(infoBackground, 4)
        } else {
            infoBackground.gone()
        }
    }
}
