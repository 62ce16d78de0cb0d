/*
 * A status card that positions its children by hand: the constructor builds a circular status
 * icon, a title, a cashback tag, two label/value rows for experience and coefficient, and a
 * shimmer placeholder, and adds them all. onMeasure measures the icon first because every text
 * column starts after its measured width. It then fits the tag and title into the top row and
 * splits the remaining width between each label and its value. onLayout places children top to
 * bottom and reads the bounds of views it has already placed, so the order of its steps matters.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xslots.client.R;

import java.util.List;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.tag.DsTag;

public final class CashbackStatusView2 extends BaseStatusView {
    public final int backgroundColor;
    /**
     * Kept so showContent, which replaces the background drawable, can reapply the tint chosen by
     * the last setIsActive call.
     */
    public boolean active;
    public final ImageView statusIcon;
    /**
     * The seven content children, without the shimmer, returned by getContentViews.
     */
    public final List<View> contentViews;
    public final DsShimmerView shimmerView;
    public final int contentBackgroundColor;
    public final AppCompatTextView coefLabelView;
    public final int gap;
    public final int statusSize;
    public final AppCompatTextView experienceView;
    public final int rowGap;
    public final AppCompatTextView titleView;
    public final int smallGap;
    public final AppCompatTextView experienceLabelView;
    public final int lightBackgroundColor;
    public final int padding;
    public final int rowHeight;
    public final int shimmerHeight;
    public final DsTag cashbackTag;
    public final int lineSpacing;
    public final int lineHeight;
    public final int edgePadding;
    public final AppCompatTextView coefView;
    public final int largeTextSize;
    public final int horizontalGap;
    public final int topPadding;
    public final int smallTextSize;
    /**
     * Scratch rectangle that onLayout reuses to read child bounds through getHitRect, so each
     * layout pass allocates nothing.
     */
    public final Rect hitRect;

    public CashbackStatusView2(Context context) {
        super(context);
        this.statusSize = getResources().getDimensionPixelSize(R.dimen.size_52);
        this.shimmerHeight = getResources().getDimensionPixelSize(R.dimen.size_80);
        this.smallGap = getResources().getDimensionPixelSize(R.dimen.space_1);
        this.gap = getResources().getDimensionPixelSize(R.dimen.space_2);
        this.rowGap = getResources().getDimensionPixelSize(R.dimen.space_4);
        this.horizontalGap = getResources().getDimensionPixelSize(R.dimen.space_8);
        this.padding = getResources().getDimensionPixelSize(R.dimen.space_6);
        this.edgePadding = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.topPadding = getResources().getDimensionPixelSize(R.dimen.space_14);
        this.smallTextSize = (int) getResources().getDimension(R.dimen.text_12);
        this.largeTextSize = (int) getResources().getDimension(R.dimen.text_14);
        this.lineHeight = getResources().getDimensionPixelSize(R.dimen.line_height_14);
        this.lineSpacing = this.lineHeight;
        this.lightBackgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundLight60, context);
        this.contentBackgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context);
        this.backgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackground, context);
        // The card height equals the shimmer height, so the view keeps one fixed height whether it
        // shows the placeholder or the content.
        this.rowHeight = this.shimmerHeight;
        this.hitRect = new Rect();

        ImageView icon = new ImageView(context);
        icon.setId(R.id.aggregatorVipCashbackStatusesIvStatus);
        // A fixed square of statusSize with padding on every side, over a circular background that
        // setIsActive tints.
        icon.setLayoutParams(new ViewGroup.LayoutParams(this.statusSize, this.statusSize));
        icon.setBackground(context.getDrawable(R.drawable.circle_background));
        icon.setPadding(this.padding, this.padding, this.padding, this.padding);
        this.statusIcon = icon;

        AppCompatTextView title = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvStatus, R.style.TextStyle_Text_Medium_TextPrimary);
        ImageSrcAppender.applyLayoutParams(-2, -2, title, 16, 1);
        ImageSrcAppender.applyEllipsize(title, TextUtils.TruncateAt.END, 3, false);
        this.titleView = title;

        DsTag cashbackTagView = new DsTag(context, null, 0, 6, null);
        cashbackTagView.setId(R.id.aggregatorVipCashbackStatusesTvCashback);
        cashbackTagView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        cashbackTagView.setMaxLines(1);
        cashbackTagView.setEllipsize(TextUtils.TruncateAt.END);
        // Layout direction 3 follows the locale, and gravity 17 centers the tag text both ways.
        cashbackTagView.setLayoutDirection(3);
        cashbackTagView.setGravity(17);
        this.cashbackTag = cashbackTagView;

        AppCompatTextView experienceLabelTv = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvExperienceLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
        ImageSrcAppender.applyLayoutParams(-2, -2, experienceLabelTv, 16, 1);
        ImageSrcAppender.applyEllipsize(experienceLabelTv, TextUtils.TruncateAt.END, 3, false);
        this.experienceLabelView = experienceLabelTv;

        AppCompatTextView experienceTv = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvExperience, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        ImageSrcAppender.applyLayoutParams(-2, -2, experienceTv, 16, 1);
        ImageSrcAppender.applyEllipsize(experienceTv, TextUtils.TruncateAt.END, 3, false);
        this.experienceView = experienceTv;

        AppCompatTextView coefLabelTv = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCoefLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
        ImageSrcAppender.applyLayoutParams(-2, -2, coefLabelTv, 16, 1);
        ImageSrcAppender.applyEllipsize(coefLabelTv, TextUtils.TruncateAt.END, 3, false);
        this.coefLabelView = coefLabelTv;

        AppCompatTextView coefTv = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCoef, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        ImageSrcAppender.applyLayoutParams(-2, -2, coefTv, 16, 1);
        ImageSrcAppender.applyEllipsize(coefTv, TextUtils.TruncateAt.END, 3, false);
        this.coefView = coefTv;

        DsShimmerView shimmer = new DsShimmerView(context, null, 0, 6, null);
        shimmer.setId(R.id.aggregatorVipCashbackStatusesShimmer);
        shimmer.setLayoutParams(new FrameLayout.LayoutParams(-1, this.rowHeight));
        ViewUtils.setCornerRadius(shimmer, shimmer.getResources().getDimensionPixelSize(R.dimen.radius_16));
        this.shimmerView = shimmer;

        View[] contentViewsArr = {icon, title, cashbackTagView, experienceLabelTv, experienceTv, coefLabelTv, coefTv};
        this.contentViews = CollectionsKt.listOf(contentViewsArr);

        // Both arrays list the same seven children. addView order sets drawing order, so the
        // shimmer added last is drawn above them.
        View[] allViews = {icon, title, cashbackTagView, experienceLabelTv, experienceTv, coefLabelTv, coefTv};
        for (View v : allViews) {
            this.addView(v);
        }
        this.addView(this.getShimmerView());
    }

    /**
     * Start x of every text column: the icon's measured width plus edgePadding on each side, e.g.
     * icon 52 and padding 12 give 76. It reads the measured width, so it is only meaningful after
     * the icon has been measured.
     */
    private final int getStartTextContentOffset() {
        return this.statusIcon.getMeasuredWidth() + this.edgePadding * 2;
    }

    /**
     * Drops the card background while the placeholder shows.
     */
    @Override
    public final void showLoading() {
        this.setBackground(null);
        super.showLoading();
    }

    /**
     * setBackgroundResource replaces the drawable, so the tint for the current active flag has to
     * be applied again afterwards.
     */
    @Override
    public final void showContent() {
        this.setBackgroundResource(R.drawable.rounded_background_16);
        ViewUtils.setBackgroundTintList(this, this.active ? ColorStateList.valueOf(this.lightBackgroundColor) : ColorStateList.valueOf(this.contentBackgroundColor));
        super.showContent();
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
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        ImageView icon = this.statusIcon;
        AppCompatTextView title = this.titleView;
        DsTag cashback = this.cashbackTag;
        AppCompatTextView experienceLabel = this.experienceLabelView;
        AppCompatTextView experienceValue = this.experienceView;
        AppCompatTextView coefLabel = this.coefLabelView;
        AppCompatTextView coefValue = this.coefView;
        Rect hitRectLocal = this.hitRect;

        // The icon sits at the top-left, inset by edgePadding and topPadding.
        int iconWidth = this.statusSize;
        int iconLeft = this.edgePadding;
        int iconTop = this.topPadding;
        int iconRight = iconLeft + iconWidth;
        int iconBottom = iconTop + iconWidth;
        ViewUtils.layoutChild(this, icon, iconLeft, iconTop, iconRight, iconBottom);

        int titleLeft = this.getStartTextContentOffset();
        // The title's top is raised by smallGap relative to the icon's top.
        int titleTop = this.topPadding - this.smallGap;
        int titleRight = titleLeft + title.getMeasuredWidth();
        int titleBottom = titleTop + title.getMeasuredHeight();
        ViewUtils.layoutChild(this, title, titleLeft, titleTop, titleRight, titleBottom);

        // The tag follows the title after horizontalGap, but it is clamped so its right edge stays
        // edgePadding from the card's right. For example, width 400, edgePadding 12 and a tag 80
        // wide cap its left at 308. A title ending at 270 with a gap of 8 then puts the tag at
        // min(278, 308) = 278.
        int cashbackStartOffset = this.getStartTextContentOffset() + title.getMeasuredWidth() + this.horizontalGap;
        int cashbackEnd = this.getWidth() - this.edgePadding - cashback.getMeasuredWidth();
        int cashbackLeft = Math.min(cashbackStartOffset, cashbackEnd);
        int cashbackRight = cashbackLeft + cashback.getMeasuredWidth();
        int cashbackTop = this.topPadding;
        int cashbackBottom = cashbackTop + cashback.getMeasuredHeight();
        ViewUtils.layoutChild(this, cashback, cashbackLeft, cashbackTop, cashbackRight, cashbackBottom);

        // getHitRect returns the title bounds set just above, in this view's coordinates. The
        // experience label's bottom is therefore the title bottom plus padding and lineHeight.
        title.getHitRect(hitRectLocal);
        int expBaseY = this.padding + hitRectLocal.bottom + this.lineHeight;
        ViewUtils.layoutChild(this, experienceLabel,
                this.getStartTextContentOffset(),
                expBaseY - experienceLabel.getMeasuredHeight(),
                this.getStartTextContentOffset() + experienceLabel.getMeasuredWidth(),
                expBaseY);

        title.getHitRect(hitRectLocal);
        int coefBaseY1 = hitRectLocal.bottom + this.padding + this.lineHeight;
        // The value starts rowGap after the label's right edge. That edge comes from getWidth, so
        // the icon and the label must already be laid out, as they are above.
        int expLabelRight = this.edgePadding * 2 + icon.getWidth() + experienceLabel.getWidth();
        ViewUtils.layoutChild(this, experienceValue,
                expLabelRight + this.rowGap,
                coefBaseY1 - experienceValue.getMeasuredHeight(),
                this.edgePadding * 2 + icon.getWidth() + experienceLabel.getWidth() + this.rowGap + experienceValue.getMeasuredWidth(),
                coefBaseY1);

        // The coefficient row is bottom-aligned at the experience label's bottom plus gap and
        // lineSpacing, so experienceLabel must be laid out first.
        experienceLabel.getHitRect(hitRectLocal);
        int coefLabelBottom = hitRectLocal.bottom + this.gap + this.lineSpacing;
        ViewUtils.layoutChild(this, coefLabel,
                this.edgePadding * 2 + icon.getWidth(),
                coefLabelBottom - coefLabel.getMeasuredHeight(),
                this.edgePadding * 2 + icon.getWidth() + coefLabel.getMeasuredWidth(),
                coefLabelBottom);

        experienceLabel.getHitRect(hitRectLocal);

        int coefStartX = this.edgePadding * 2 + icon.getWidth() + coefLabel.getWidth() + this.rowGap;
        int coefValueBaseY = hitRectLocal.bottom + this.gap + this.lineSpacing;
        int coefStartX2 = this.edgePadding * 2 + icon.getWidth() + coefLabel.getWidth() + this.rowGap;
        ViewUtils.layoutChild(this, coefValue,
                coefStartX,
                coefValueBaseY - coefValue.getMeasuredHeight(),
                coefStartX2 + coefValue.getMeasuredWidth(),
                coefValueBaseY);

        // The shimmer spans the full width from the top, at the height onMeasure gave it.
        ViewUtils.layoutChild(this, this.getShimmerView(), 0, 0, this.getWidth(), this.getShimmerView().getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);

        // 1073741824 is MeasureSpec.EXACTLY. The icon is measured first because
        // getStartTextContentOffset reads its measured width.
        int iconSpec = View.MeasureSpec.makeMeasureSpec(this.statusSize, 1073741824);
        ImageView icon = this.statusIcon;
        icon.measure(iconSpec, View.MeasureSpec.makeMeasureSpec(this.statusSize, 1073741824));

        // Integer.MIN_VALUE is AT_MOST and 0 is UNSPECIFIED: the tag may use up to all the width
        // after the text start and the right padding, and its height is free.
        int cashbackWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth - this.getStartTextContentOffset() - this.edgePadding, Integer.MIN_VALUE);
        int cashbackHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        DsTag cashback = this.cashbackTag;
        cashback.measure(cashbackWidthSpec, cashbackHeightSpec);

        // The title gets what is left of the top row after the tag and horizontalGap. The result
        // is clamped at 0 so a wide tag cannot produce a negative size, e.g. 400 - 12 - 8 - 80 -
        // 76 = 224.
        int maxCashbackWidth = (availableWidth - this.edgePadding - this.horizontalGap - cashback.getMeasuredWidth() - this.getStartTextContentOffset());
        maxCashbackWidth = (maxCashbackWidth > 0) ? maxCashbackWidth : 0;

        int textStart = this.smallTextSize;
        int textEnd = this.largeTextSize;
        // The loop tries two sizes: halfway between the small and large text sizes, then the large
        // size itself.
        float textStep = (textEnd - textStart) / 2.0f;
        int fittedTextWidth = maxCashbackWidth;

        AppCompatTextView title = this.titleView;
        CharSequence titleTextCs = title.getText();
        String titleText = titleTextCs.toString();

        // Grow the title text size step by step while the text still fits the free width.
        for (int i = 1; i < 3; i++) {
            float textSize = i * textStep + textStart;
            title.getPaint().setTextSize(textSize);
            float desiredWidth = title.getPaint().measureText(titleText);
            // On overflow the paint falls back one step and the last width that fit is kept.
            // Example: sizes 36 and 42 give a step of 3. If 39 px measures 200 and 42 px measures
            // 230 against 224, the title ends at 39 px and 200 wide. If even the first step
            // overflows, the size drops to the small size and the width stays the whole free
            // width.
            if (desiredWidth > maxCashbackWidth) {
                title.getPaint().setTextSize(textSize - textStep);
                break;
            }
            fittedTextWidth = (int) desiredWidth;
        }

        // The title is measured exactly to the fitted text width, with unspecified height.
        int titleWidthSpec = View.MeasureSpec.makeMeasureSpec(fittedTextWidth, 1073741824);
        int titleHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        title.measure(titleWidthSpec, titleHeightSpec);

        // Each label may take at most half of the text area minus rowGap. Its value then gets
        // exactly the rest of that row.
        int colWidth = (availableWidth - this.getStartTextContentOffset() - this.edgePadding - this.rowGap) / 2;
        AppCompatTextView experienceLabel = this.experienceLabelView;
        int expLabelSpec = View.MeasureSpec.makeMeasureSpec(colWidth, Integer.MIN_VALUE);
        int expLabelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        experienceLabel.measure(expLabelSpec, expLabelHeightSpec);

        int expValueSpec = View.MeasureSpec.makeMeasureSpec(availableWidth - this.getStartTextContentOffset() - this.edgePadding - this.rowGap - experienceLabel.getMeasuredWidth(), 1073741824);
        int expValueHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        AppCompatTextView experienceValue = this.experienceView;
        experienceValue.measure(expValueSpec, expValueHeightSpec);

        // This equals colWidth, because the start offset is the icon width plus twice edgePadding.
        int coefCol = (availableWidth - (this.edgePadding * 3) - icon.getMeasuredWidth() - this.rowGap) / 2;
        int coefLabelSpec = View.MeasureSpec.makeMeasureSpec(coefCol, Integer.MIN_VALUE);
        int coefLabelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        AppCompatTextView coefLabel = this.coefLabelView;
        coefLabel.measure(coefLabelSpec, coefLabelHeightSpec);

        int coefValueSpec = View.MeasureSpec.makeMeasureSpec(availableWidth - this.getStartTextContentOffset() - this.edgePadding - this.rowGap - coefLabel.getMeasuredWidth(), 1073741824);
        int coefValueHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        AppCompatTextView coefValue = this.coefView;
        coefValue.measure(coefValueSpec, coefValueHeightSpec);

        // The shimmer fills the width at the fixed shimmerHeight.
        int shimmerWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, 1073741824);
        int shimmerHeightSpec = View.MeasureSpec.makeMeasureSpec(this.shimmerHeight, 1073741824);
        this.getShimmerView().measure(shimmerWidthSpec, shimmerHeightSpec);

        int measuredWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, 1073741824);
        int measuredHeightSpec = View.MeasureSpec.makeMeasureSpec(this.rowHeight, 1073741824);
        this.setMeasuredDimension(measuredWidthSpec, measuredHeightSpec);
    }

    @Override
    public void setCashbackText(String text) {
        // getClass on a null text throws NullPointerException before any view changes. The other
        // String setters and setData check their argument the same way.
        text.getClass();
        this.cashbackTag.setText(text);
    }

    @Override
    public void setCoefLabelText(String text) {
        text.getClass();
        this.coefLabelView.setText(text);
    }

    @Override
    public void setCoefText(String text) {
        text.getClass();
        this.coefView.setText(text);
    }

    @Override
    public void setData(ViewData data) {
        data.getClass();
        super.setData(data);
        // Only Slot data changes the icon tint. UNKNOWN status tints it with the theme's secondary
        // color, and any other status clears the tint. Other data types leave the tint as it was.
        if (data instanceof Slot) {
            Slot cashbackItem = (Slot) data;
            CashbackStatus status = cashbackItem.status;
            ImageView icon = this.statusIcon;
            icon.getClass();
            if (status == CashbackStatus.UNKNOWN) {
                Context context = icon.getContext();
                context.getClass();
                int tintColor = ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context);
                icon.setImageTintList(ColorStateList.valueOf(tintColor));
            } else {
                icon.setImageTintList(null);
            }
        }
    }

    @Override
    public void setExperienceLabelText(String text) {
        text.getClass();
        this.experienceLabelView.setText(text);
    }

    @Override
    public void setExperienceText(String text) {
        text.getClass();
        this.experienceView.setText(text);
    }

    @Override
    public void setIsActive(boolean isActive) {
        // Active cards get the light background, a green tag and an icon circle in the content
        // color. Inactive cards get the content background, a light tag and the plain background
        // color on the icon.
        this.active = isActive;
        ColorStateList stateList = isActive ? ColorStateList.valueOf(this.lightBackgroundColor) : ColorStateList.valueOf(this.contentBackgroundColor);
        ViewUtils.setBackgroundTintList(this, stateList);
        ImageView icon = this.statusIcon;
        DsTag cashbackTagLocal = this.cashbackTag;
        if (isActive) {
            cashbackTagLocal.setStyle(R.style.Widget_DSTag_RectangularS_Green);
            ColorStateList bg = ColorStateList.valueOf(this.contentBackgroundColor);
            ViewUtils.setBackgroundTintList(icon, bg);
        } else {
            cashbackTagLocal.setStyle(R.style.Widget_DSTag_RectangularS_Light);
            ColorStateList bg = ColorStateList.valueOf(this.backgroundColor);
            ViewUtils.setBackgroundTintList(icon, bg);
        }
    }

    @Override
    public void setStatusDrawable(Drawable drawable) {
        this.statusIcon.setImageDrawable(drawable);
    }

    @Override
    public void setStatusDrawableRes(Integer resId) {
        ImageView icon = this.statusIcon;
        // A null resource id clears the image instead of loading one.
        if (resId == null) {
            icon.setImageDrawable(null);
        } else {
            icon.setImageResource(resId);
        }
    }

    @Override
    public void setStatusText(String text) {
        text.getClass();
        this.titleView.setText(text);
    }
}
