/*
 * Status card view that builds its icon, status text, cashback tag and two label/value rows in
 * code, sizes each child in onMeasure and places it by hand in onLayout, with a shimmer view
 * covering the card while loading. Measuring must run first: onLayout reads measured sizes and,
 * for the later rows, the laid-out bounds of earlier children. onDraw adds a rounded vertical
 * indicator bar coloured by setLevel, and a stroke outline while setIsActive is true, both only
 * when the shimmer is hidden. The remaining setters push text, icon, tint and tag style into the
 * children.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xslots.client.R;

import java.util.List;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.tag.DsTag;

public final class VipCashbackStatusView2 extends BaseStatusView {

    public final ImageView statusIcon;
    public final AppCompatTextView statusText;
    public final DsTag cashbackTag;
    public final DsShimmerView shimmerView;
    /**
     * Two label/value rows, experience above coef; each value sits right after its label with
     * their bottom edges aligned.
     */
    public final AppCompatTextView experienceLabel,experienceText,coefLabel,coefText;

    /**
     * Rounded bar drawn at the left edge by onDraw; its fill colour changes only through
     * setLevel's paint update.
     */
    public final ShapeDrawable indicatorDrawable;

    /**
     * Applied as the view background only in hideShimmer; showShimmer clears it.
     */
    public final Drawable backgroundDrawable;
    /**
     * Outline drawn over the card while isActive is true; when it is null, onDraw and onLayout
     * skip it. Its bounds follow the full view size on each layout.
     */
    public final Drawable strokeDrawable;

    /**
     * Field initializers that call getResources run after super(context) and before the
     * constructor body, so cardHeight and iconSize are ready when the body uses them.
     */
    public final int cardHeight = getResources().getDimensionPixelSize(R.dimen.size_80);
    /**
     * Same value as cardHeight; used as the shimmer's layout height and the card's height in
     * onMeasure.
     */
    public final int shimmerHeight;

    /**
     * Equals textLineHeight; extra gap above the coef row.
     */
    public final int bottomPadding;
    public final int textLineHeight;
    /**
     * Horizontal gap between each label and its value, also subtracted in the row width caps.
     */
    public final int spaceS;
    /**
     * Vertical gap between the two rows, added to bottomPadding.
     */
    public final int spaceXs;
    /**
     * Gap kept between the status text and the cashback tag when measuring.
     */
    public final int spaceM;
    /**
     * Padding on every side of the icon, and the gap below the status text.
     */
    public final int paddingSmall;
    public final int iconSize = getResources().getDimensionPixelSize(R.dimen.size_52);
    /**
     * Horizontal margin on both sides of the icon and at the card's right edge; also the status
     * text's top offset.
     */
    public final int spaceL = this.getResources().getDimensionPixelSize(R.dimen.space_12);
    /**
     * Top offset of the icon and the cashback tag.
     */
    public final int spaceXl = this.getResources().getDimensionPixelSize(R.dimen.space_14);
    /**
     * All seven content children, without the shimmer view.
     */
    public final List<View> contentViews;

    public final int backgroundColor;
    /**
     * Read in onDraw to decide whether the stroke is drawn; set only through setIsActive.
     */
    public boolean isActive;
    /**
     * Scratch rect reused by every getHitRect call in onLayout rather than allocating one per
     * call.
     */
    public final Rect hitRect = new Rect();

    public VipCashbackStatusView2(Context context) {
        super(context);

        // The int cast truncates both dimensions to whole pixels before they reach
        // setAutoSizeTitle.
        int measuredTitleSize = (int) this.getResources().getDimension(R.dimen.text_12);
        int measuredTagSize = (int) this.getResources().getDimension(R.dimen.text_16);


        this.spaceXs = this.getResources().getDimensionPixelSize(R.dimen.space_2);
        this.spaceS = this.getResources().getDimensionPixelSize(R.dimen.space_4);
        this.spaceM = this.getResources().getDimensionPixelSize(R.dimen.space_8);

        this.paddingSmall = this.getResources().getDimensionPixelSize(R.dimen.space_6);

        this.textLineHeight = this.getResources().getDimensionPixelSize(R.dimen.line_height_14);
        this.bottomPadding = textLineHeight;

        // ------------ Background --------------
        this.shimmerHeight = this.cardHeight;

        CashbackStatus cashbackStatus = CashbackStatus.COPPER;
        // Resolved colour int, used as the background tint here and again in hideShimmer.
        this.backgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent,context);


        // ------------ Status icon --------------
        ImageView statusIcon = new ImageView(context);
        statusIcon.setId(R.id.aggregatorVipCashbackStatusesIvStatus);
        // Fixed square of iconSize; the padding shrinks the drawn image by paddingSmall on each
        // side.
        statusIcon.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
        statusIcon.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall);
        this.statusIcon = statusIcon;

        AppCompatTextView statusText = TextViewFactory.create(context, R.id.aggregatorVipCashbackStatusesTvStatus,
                R.style.TextStyle_Headline_Medium_TextPrimary);

        // Height fixed at line_height_20; onMeasure reads this height back as an exact spec.
        statusText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                statusText.getResources().getDimensionPixelSize(R.dimen.line_height_20)
        ));

        statusText.setGravity(Gravity.CENTER_VERTICAL);
        // Single line, ellipsized at the end when the width given by onMeasure is too small.
        statusText.setMaxLines(1);
        statusText.setEllipsize(TextUtils.TruncateAt.END);

        LottieAnimationViewExt.setAutoSizeTitle(statusText, measuredTitleSize, measuredTagSize, 1, 0);

        statusText.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        statusText.setIncludeFontPadding(false);
        this.statusText = statusText;

        DsTag cashbackTag = new DsTag(context, null, 0, 6, null);
        cashbackTag.setId(R.id.aggregatorVipCashbackStatusesTvCashback);
        cashbackTag.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        cashbackTag.setMaxLines(1);
        cashbackTag.setEllipsize(TextUtils.TruncateAt.END);

        cashbackTag.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        cashbackTag.setGravity(Gravity.CENTER);
        this.cashbackTag = cashbackTag;


        AppCompatTextView experienceLabel = TextViewFactory.create(context,
                R.id.aggregatorVipCashbackStatusesTvExperienceLabel, R.style.TextStyle_Caption_Regular_L_Secondary);

        TextViewFactory.applyLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                experienceLabel, Gravity.CENTER_VERTICAL , 1
        );
        TextViewFactory.applyTextOptions(experienceLabel, TextUtils.TruncateAt.END, View.LAYOUT_DIRECTION_LOCALE, false);

        this.experienceLabel = experienceLabel;

        AppCompatTextView experienceText = TextViewFactory.create(context,
                R.id.aggregatorVipCashbackStatusesTvExperience, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        TextViewFactory.applyLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                experienceText, Gravity.CENTER_VERTICAL , 1
        );
        TextViewFactory.applyTextOptions(experienceText, TextUtils.TruncateAt.END, View.LAYOUT_DIRECTION_LOCALE, false);

        this.experienceText = experienceText;


        AppCompatTextView coefLabel = TextViewFactory.create(context,
                R.id.aggregatorVipCashbackStatusesTvCoefLabel, R.style.TextStyle_Caption_Regular_L_Secondary);

        TextViewFactory.applyLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                coefLabel, Gravity.CENTER_VERTICAL , 1
        );
        TextViewFactory.applyTextOptions(coefLabel, TextUtils.TruncateAt.END, View.LAYOUT_DIRECTION_LOCALE, false);

        this.coefLabel = coefLabel;

        AppCompatTextView coefText = TextViewFactory.create(context,
                R.id.aggregatorVipCashbackStatusesTvCoef, R.style.TextStyle_Caption_Medium_L_TextPrimary);

        TextViewFactory.applyLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                coefText, Gravity.CENTER_VERTICAL , 1
        );
        TextViewFactory.applyTextOptions(coefText, TextUtils.TruncateAt.END, View.LAYOUT_DIRECTION_LOCALE, false);

        this.coefText = coefText;



        // Создание Drawable-индикатора
        float radius = getResources().getDimension(R.dimen.radius_2);
        // Eight radii, an x and y pair for each corner, all equal for uniform rounding.
        float[] corners = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(corners, null, null));

        // The intrinsic size defines the bar: size_4 wide and size_36 tall.
        drawable.setIntrinsicWidth(getResources().getDimensionPixelSize(R.dimen.size_4));
        drawable.setIntrinsicHeight(getResources().getDimensionPixelSize(R.dimen.size_36));

        setTag("dsIndicator");

        // Bounds stay at the origin; onDraw moves the canvas rather than the bounds to centre the
        // bar.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        indicatorDrawable = drawable;

        backgroundDrawable = context.getDrawable(R.drawable.rounded_background_16);

        strokeDrawable = context.getDrawable(R.drawable.rounded_background_stroke_16);


        // ------------ Shimmer view --------------
        DsShimmerView shimmerView = new DsShimmerView(context, null, 0, 6, null);
        shimmerView.setId(R.id.aggregatorVipCashbackStatusesShimmer);
        // The layout params carry shimmerHeight, but onMeasure still forces full width and
        // cardHeight exactly.
        shimmerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.shimmerHeight));
        ViewUtils.setCornerRadius(shimmerView, shimmerView.getResources().getDimensionPixelSize(R.dimen.radius_16));
        this.shimmerView = shimmerView;

        // ------------ Content views --------------
        this.contentViews = CollectionsKt.listOf(new View[]{
                this.statusIcon,
                this.statusText,
                cashbackTag,
                this.experienceLabel,
                this.experienceText,
                this.coefLabel,
                this.coefText
        });

        // The tint applies to whatever background is set later, which happens in hideShimmer.
        this.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));

        // add
        this.addView(this.statusIcon);
        this.addView(this.statusText);
        this.addView(cashbackTag);
        this.addView(this.experienceLabel);
        this.addView(this.experienceText);
        this.addView(this.coefLabel);
        this.addView(this.coefText);

        // Added last, so it draws above every content child while visible.
        this.addView(this.getShimmerView());
    }

    /**
     * Left edge of the text column: icon width plus spaceL on both sides. It reads the icon's
     * measured width, so the icon must be measured first, as onMeasure does. Example: a 52 px icon
     * and a 12 px spaceL give 76.
     */
    private final int getStartTextContentOffset() {
        return this.spaceL * 2 + this.statusIcon.getMeasuredWidth();
    }

    @Override
    public List<View> getContentViews() {
        return this.contentViews;
    }

    @Override
    public DsShimmerView getShimmerView() {
        return this.shimmerView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void showShimmer() {
        // The background is removed so the shimmer is the only visible surface.
        this.setBackground((Drawable)null);
        super.showShimmer();
    }

    @Override
    public final void hideShimmer() {
        // Background and tint are restored together before the base class hides the shimmer.
        this.setBackground(this.backgroundDrawable);
        this.setBackgroundTintList(ColorStateList.valueOf(this.backgroundColor));
        super.hideShimmer();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable indicatorDrawable = this.indicatorDrawable;
        canvas.getClass();
        super.onDraw(canvas);
        // Bar and stroke are painted only while the shimmer is not visible; the getClass() call
        // above throws NullPointerException on a null canvas.
        if (this.getShimmerView().getVisibility() != View.VISIBLE) {
            // Saving lets the finally block undo translate and scale even if drawing throws, so
            // the stroke below is drawn in untransformed coordinates.
            int saveCount = canvas.save();

            try {
                // Centres the bar vertically: for example a 200 px canvas and a 90 px bar give a
                // 55 px offset.
                canvas.translate(0.0F, (float)canvas.getHeight() / 2.0F - (float)indicatorDrawable.getIntrinsicHeight() / 2.0F);
                // When screenHeight is true, the canvas is mirrored around its horizontal centre,
                // which moves the bar from the left edge to the right edge.
                if (this.screenHeight) {
                    canvas.scale(-1.0F, 1.0F, (float)canvas.getWidth() / 2.0F, 0.0F);
                }

                indicatorDrawable.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }

            // Stroke bounds were set to the full view size in onLayout.
            if (this.isActive) {
                Drawable strokeDrawable = this.strokeDrawable;
                if (strokeDrawable != null) {
                    strokeDrawable.draw(canvas);
                }
            }
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Icon box: left spaceL, top spaceXl, right spaceL + iconSize, bottom spaceXl + iconSize.
        int statusIconEndHeight = this.iconSize + this.spaceL;
        int statusIconStartHeight = this.spaceXl;

        ViewUtils.layoutChild(this, this.statusIcon, statusIconEndHeight-this.iconSize, statusIconStartHeight, statusIconEndHeight, statusIconStartHeight + this.iconSize);

        int contentStartXOffset = this.getStartTextContentOffset();

        // Status text starts at the text column, spaceL from the top, at its measured size.
        ViewUtils.layoutChild(this, this.statusText, contentStartXOffset, this.spaceL, this.getStartTextContentOffset() + this.statusText.getMeasuredWidth(), this.spaceL + this.statusText.getMeasuredHeight());

        // The tag is pushed to the right edge but never starts before the status text ends.
        // Example: width 300, spaceL 12, tag 60 and text ending at 200 give start max(200, 228) =
        // 228 and end 288; if the text ended at 250, the tag would span only 250 to 288.
        int cashbackTagStartOffset = Math.max(
                this.getStartTextContentOffset() + this.statusText.getMeasuredWidth(),
                this.getWidth() - this.spaceL - this.cashbackTag.getMeasuredWidth()
        );
        int cashbackTagTopOffset = this.spaceXl;
        int cashbackTagEndOffset = this.getWidth() - this.spaceL;

        ViewUtils.layoutChild(this,
                this.cashbackTag,
                cashbackTagStartOffset,
                cashbackTagTopOffset,
                cashbackTagEndOffset,
                cashbackTagTopOffset + this.cashbackTag.getMeasuredHeight()
        );


        // The hit rect holds statusText's bounds as just laid out above, so this call must follow
        // its layoutChild.
        this.statusText.getHitRect(this.hitRect);

        // Rows are bottom-aligned: the row's bottom sits paddingSmall plus one text line below the
        // status text, and each view's top comes from its own measured height.
        int experienceLabelBottom = this.hitRect.bottom + this.paddingSmall + this.textLineHeight;
        int experienceLabelStart = this.getStartTextContentOffset();
        int experienceLabelTop = experienceLabelBottom - this.experienceLabel.getMeasuredHeight();
        int experienceLabelEnd = this.getStartTextContentOffset() + this.experienceLabel.getMeasuredWidth();

        ViewUtils.layoutChild(this,
                this.experienceLabel,
                experienceLabelStart,
                experienceLabelTop,
                experienceLabelEnd,
                experienceLabelBottom
        );

        this.statusText.getHitRect(this.hitRect);
        int experienceTextBottom = this.hitRect.bottom + this.paddingSmall + this.textLineHeight;

        // Uses getWidth of the icon and label, which holds real values only because both were laid
        // out earlier in this pass; the value starts spaceS after the label.
        int experienceTextStartX = this.statusIcon.getWidth() + (this.spaceL*2) + this.experienceLabel.getWidth() + this.spaceS;
        int experienceTextEndX = this.statusIcon.getWidth() + (this.spaceL*2) + this.experienceLabel.getWidth() + this.spaceS + this.experienceText.getMeasuredWidth();
        int experienceTextTopY = experienceTextBottom - this.experienceText.getMeasuredHeight();

        ViewUtils.layoutChild(this,
                this.experienceText,
                experienceTextStartX,
                experienceTextTopY,
                experienceTextEndX,
                experienceTextBottom
        );

        // The second row is positioned from the experience label's new bounds.
        this.experienceLabel.getHitRect(this.hitRect);

        // Despite its name, this is the coef row's bottom edge (label bottom plus spaceXs plus
        // bottomPadding), and coefLabelTopX below is its top.
        int coefLabelTopY = this.hitRect.bottom + this.spaceXs + this.bottomPadding;

        int coefLabelStartX = this.statusIcon.getWidth() + (this.spaceL*2);
        int coefLabelTopX = coefLabelTopY - this.coefLabel.getMeasuredHeight();
        int coefLabelEndX = this.statusIcon.getWidth() + (this.spaceL*2) + this.coefLabel.getMeasuredWidth();


        ViewUtils.layoutChild(this,
                this.coefLabel,
                coefLabelStartX,
                coefLabelTopX,
                coefLabelEndX,
                coefLabelTopY
        );

        this.experienceLabel.getHitRect(this.hitRect);

        int coefTextTopY = this.hitRect.bottom + this.spaceXs + this.bottomPadding;

        // The coef value starts spaceS after the coef label, matching the experience row.
        int coefTextStartX = this.statusIcon.getWidth() + (this.spaceL*2) + this.coefLabel.getWidth() + this.spaceS;
        int coefTextTopX = coefTextTopY - this.coefText.getMeasuredHeight();
        int coefTextEndX = this.statusIcon.getWidth() + (this.spaceL*2) + this.coefLabel.getWidth() + this.spaceS +this.coefText.getMeasuredWidth();


        ViewUtils.layoutChild(this,
                this.coefText,
                coefTextStartX,
                coefTextTopX,
                coefTextEndX,
                coefTextTopY
        );

        // The shimmer covers the card from the top at full width.
        ViewUtils.layoutChild(this, this.getShimmerView(), 0, 0, this.getWidth(), this.getShimmerView().getMeasuredHeight());

        Drawable strokeDrawable = this.strokeDrawable;
        if (strokeDrawable != null) {
            strokeDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used; every child is sized from it.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);

        // The icon is measured first because getStartTextContentOffset reads its measured width in
        // each later spec.
        int statusIconSize = View.MeasureSpec.makeMeasureSpec(this.iconSize, MeasureSpec.EXACTLY);
        int statusIconHeightSize = View.MeasureSpec.makeMeasureSpec(this.iconSize, MeasureSpec.EXACTLY);

        this.statusIcon.measure(statusIconSize, statusIconHeightSize);

        // The tag may take up to the whole text column; it is measured before the status text,
        // which gets what the tag leaves.
        int cashbackTagWidthSize = View.MeasureSpec.makeMeasureSpec(
                size - this.getStartTextContentOffset() - this.spaceL, MeasureSpec.AT_MOST);
        int cashbackTagHeightSize = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        this.cashbackTag.measure(cashbackTagWidthSize, cashbackTagHeightSize);

        // Status text width is what remains after the tag, spaceM and spaceL, clamped to 0.
        // Example: size 360, text column start 76, spaceL 12, spaceM 8 and tag 80 give 184.
        int statusTextHeightOffset = size - this.spaceL - this.spaceM - this.cashbackTag.getMeasuredWidth() - this.getStartTextContentOffset();

        int statusTextWidthSize = View.MeasureSpec.makeMeasureSpec(
                statusTextHeightOffset <= 0 ? 0 : statusTextHeightOffset, MeasureSpec.EXACTLY);
        // Height comes from the layout params set in the constructor, as an exact pixel size.
        int statusTextHeightSize = View.MeasureSpec.makeMeasureSpec(
                this.statusText.getLayoutParams().height,MeasureSpec.EXACTLY);

        this.statusText.measure(statusTextWidthSize, statusTextHeightSize);

        // Labels are capped at half the text column minus spaceL and spaceS; for example (360 - 76
        // - 12 - 4) / 2 = 134.
        int experienceLabelWidthSize = View.MeasureSpec.makeMeasureSpec(
                (size - this.getStartTextContentOffset() - this.spaceL - this.spaceS) / 2, MeasureSpec.AT_MOST);
        int experienceLabelHeightSize = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        this.experienceLabel.measure(experienceLabelWidthSize, experienceLabelHeightSize);

        // The value gets the exact remainder after its label; with a 90 px label, the example
        // above leaves 178.
        int experienceTextWidthSize = View.MeasureSpec.makeMeasureSpec(
                (size - this.getStartTextContentOffset() - this.spaceL - this.spaceS - this.experienceLabel.getMeasuredWidth()),
                MeasureSpec.EXACTLY);
        int experienceTextHeightSize = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        this.experienceText.measure(experienceTextWidthSize, experienceTextHeightSize);


        // Same half-width cap as the experience label, written with the icon width and three
        // spaceL instead of the text column offset.
        int coefLabelWidthSize = View.MeasureSpec.makeMeasureSpec(
                (size - this.statusIcon.getMeasuredWidth() - (this.spaceL*3) - this.spaceS) / 2, MeasureSpec.AT_MOST);
        int coefLabelHeightSize = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        this.coefLabel.measure(coefLabelWidthSize, coefLabelHeightSize);

        int coefTextWidthSize = View.MeasureSpec.makeMeasureSpec(
                (size - this.getStartTextContentOffset() - this.spaceL - this.spaceS - this.coefLabel.getMeasuredWidth()),
                MeasureSpec.EXACTLY);
        int coefTextHeightSize = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        this.coefText.measure(coefTextWidthSize, coefTextHeightSize);

        // The shimmer is forced to full width and cardHeight.
        int shimmerWidthSize = View.MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int shimmerHeightSize = View.MeasureSpec.makeMeasureSpec(this.cardHeight, MeasureSpec.EXACTLY);

        this.getShimmerView().measure(shimmerWidthSize, shimmerHeightSize);

        // heightMeasureSpec is never read; the card's height comes from shimmerHeight.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(this.shimmerHeight, MeasureSpec.EXACTLY);

        this.setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    public void setCashbackText(String text) {
        // Each text setter throws NullPointerException on null text before touching its view.
        text.getClass();
        this.cashbackTag.setText(text);
    }

    @Override
    public void setCoefLabelText(String text) {
        text.getClass();
        this.coefLabel.setText(text);
    }

    @Override
    public void setCoefText(String text) {
        text.getClass();
        this.coefText.setText(text);
    }

    @Override
    public void setData(ViewData data) {
        data.getClass();
        super.setData(data);
        // Only Slot data changes the icon tint; other data types leave it as it was.
        if (data instanceof Slot) {
            Slot slot = (Slot) data;

            CashbackStatus cashbackStatus = slot.status;

            ImageView icon = this.statusIcon;
            icon.getClass();

            // UNKNOWN tints the icon with the theme's secondary colour; any other status clears
            // the tint so the drawable's own colours show.
            if (cashbackStatus == CashbackStatus.UNKNOWN) {
                Context context = icon.getContext();
                context.getClass();
                int color = ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context);
                ColorStateList tintList = ColorStateList.valueOf(color);
                icon.setImageTintList(tintList);
            } else {
                icon.setImageTintList(null);
            }
        }
    }

    @Override
    public void setExperienceLabelText(String text) {
        text.getClass();
        this.experienceLabel.setText(text);
    }

    @Override
    public void setExperienceText(String text) {
        text.getClass();
        this.experienceText.setText(text);
    }


    @Override
    public void setIsActive(boolean enabled) {
        // Stored for onDraw's stroke check; the tag switches between the two Green tag styles.
        this.isActive = enabled;
        if (enabled) {
            this.cashbackTag.setStyle(R.style.Widget_DSTag_RectangularS_Green);
        } else {
            this.cashbackTag.setStyle(R.style.Widget_DSTag_RectangularS_GreenTransparent);
        }
    }

    @Override
    public void setLevel(CashbackStatus status) {
        int colorRes;
        status.getClass();
        Context context = this.getContext();
        context.getClass();

        // Colour is chosen by ordinal, so reordering CashbackStatus constants changes the mapping.
        // Ordinals 0 to 7 use fixed colour resources and 8 uses the theme's secondary colour; any
        // other ordinal calls ErrorReporter.fail and returns, leaving the bar colour unchanged.
        switch (status.ordinal()) {
            case 0: {
                colorRes = R.color.uikit_aggregator_cooper;
                TypedValue value = ThemeAttrs.attributeValue;
                // colorRes is overwritten with the resolved colour int, which is what the paint
                // receives below.
                colorRes = context.getColor(colorRes);
                break;
            }
            case 1: {
                colorRes = R.color.uikit_aggregator_bronze;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 2: {
                colorRes = R.color.uikit_aggregator_silver;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 3: {
                colorRes = R.color.uikit_aggregator_gold;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 4: {
                colorRes = R.color.uikit_aggregator_ruby;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 5: {
                colorRes = R.color.uikit_aggregator_sapphire;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 6: {
                colorRes = R.color.uikit_aggregator_brilliant;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 7: {
                colorRes = R.color.uikit_aggregator_vip;
                TypedValue value = ThemeAttrs.attributeValue;
                colorRes = context.getColor(colorRes);
                break;
            }
            case 8:
                colorRes = ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context);
                break;
            default:
                ErrorReporter.fail();
                return;
        }

        // Only the paint changes here; the bar shows the new colour when the view next draws.
        this.indicatorDrawable.getPaint().setColor(colorRes);
    }

    @Override
    public void setStatusDrawable(Drawable drawable) {
        this.statusIcon.setImageDrawable(drawable);
    }

    @Override
    public void setStatusDrawableRes(Integer resId) {
        ImageView icon = this.statusIcon;
        // A null id clears the icon; otherwise the Integer is unboxed for setImageResource.
        if (resId == null) {
            icon.setImageDrawable(null);
        } else {
            icon.setImageResource(resId);
        }
    }

    @Override
    public void setStatusText(String text) {
        text.getClass();
        this.statusText.setText(text);
    }
}
