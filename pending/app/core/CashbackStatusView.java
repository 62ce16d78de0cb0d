/*
 * Builds, in code, a fixed-height card that shows a status icon, a status caption, a cashback
 * title and two pill badges for experience and coefficient, with a shimmer view layered over them.
 * The constructor creates and adds every child once. onMeasure then measures each child with
 * widths derived from the view's own width and pins the card's height to totalHeight. onLayout
 * places the children top to bottom, reading each placed child's bottom through the shared
 * hitRect. The isActive flag is written by setIsActive and read again by applyStyle, so both give
 * the card the same tint, and the base class reaches the children through getContentViews and
 * getShimmerView.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xslots.client.R;

import java.util.List;

import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class CashbackStatusView extends BaseStatusView {
    public final int backgroundColor;
    /**
     * Scratch rectangle allocated once and overwritten during every layout pass; it carries no
     * state from one pass to the next.
     */
    public final Rect hitRect;
    public final int contentColor;
    public final AppCompatTextView cashbackText;
    public final AppCompatTextView coefText;
    /**
     * Holds the icon, status, cashback, experience and coef views in that order; the shimmer view
     * is kept apart and returned by getShimmerView.
     */
    public final List<View> contentViews;
    public final int paddingStart;
    /**
     * Written only by setIsActive; applyStyle reads it so that a restyle keeps the active or
     * inactive tint.
     */
    public boolean isActive;
    public final int totalHeight;
    public final int activeBackgroundColor;
    public final AppCompatTextView experienceText;
    public final int gapSpacing;
    public final int smallSpacing;
    public final int horizontalPadding;
    public final ImageView statusIcon;
    public final int captionLineHeight;
    public final int iconSize;
    public final int drawablePadding;

    public final AppCompatTextView statusText;

    public final int maxHeight;
    public final DsShimmerView shimmerView;
    public final int titleLineHeight;

    public CashbackStatusView(Context context) {
        super(context);
        int positiveDrawableSize = getResources().getDimensionPixelSize(R.dimen.size_10);
        int negativeDrawableSize = getResources().getDimensionPixelSize(R.dimen.size_14);
        iconSize = getResources().getDimensionPixelSize(R.dimen.size_40);
        this.maxHeight = getResources().getDimensionPixelSize(R.dimen.size_96);
        smallSpacing = getResources().getDimensionPixelSize(R.dimen.space_2);
        int smallSpacing2 = getResources().getDimensionPixelSize(R.dimen.space_4);
        gapSpacing = getResources().getDimensionPixelSize(R.dimen.space_8);
        paddingStart = getResources().getDimensionPixelSize(R.dimen.space_10);
        drawablePadding = getResources().getDimensionPixelSize(R.dimen.space_6);
        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.space_12);
        captionLineHeight = getResources().getDimensionPixelSize(R.dimen.line_height_14);
        titleLineHeight = getResources().getDimensionPixelSize(R.dimen.line_height_24);
        int secondaryColor = ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context);
        activeBackgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundLight60, context);
        contentColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context);
        backgroundColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackground, context);
        // totalHeight and maxHeight hold the same value, so the card's measured height matches the
        // shimmer's exact height and the shimmer covers the whole card.
        totalHeight = this.maxHeight;
        hitRect = new Rect();

        // Status Icon
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.aggregatorVipCashbackStatusesIvStatus);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
        this.statusIcon = imageView;

        // Status Text
        AppCompatTextView statusTextView = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvStatus, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        ImageSrcAppender.applyLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, statusTextView, 16, 1);
        ImageSrcAppender.setEllipsize(statusTextView, TextUtils.TruncateAt.END, 3, false);
        this.statusText = statusTextView;

        // Cashback Text
        AppCompatTextView cashbackTextView = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCashback, R.style.TextStyle_Title_Medium_M_TextPrimary);
        AppCompatTextView statusTextRef = this.statusText;
        ImageSrcAppender.applyLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, cashbackTextView, 16, 1);
        ImageSrcAppender.setEllipsize(cashbackTextView, TextUtils.TruncateAt.END, 3, false);
        this.cashbackText = cashbackTextView;

        // Experience Text
        AppCompatTextView experienceTextView = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvExperience, R.style.TextStyle_Caption_Medium_M_Secondary);
        AppCompatTextView cashbackTextRef = this.cashbackText;
        // onMeasure feeds this height back as an exact spec, so it must stay a real pixel size; a
        // WRAP_CONTENT or MATCH_PARENT value here would be passed in as a negative size.
        experienceTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, experienceTextView.getResources().getDimensionPixelSize(R.dimen.size_22)));
        // The start padding here is paddingStart, while the coef badge below uses gapSpacing at
        // both ends.
        experienceTextView.setPaddingRelative(paddingStart, smallSpacing2, gapSpacing, smallSpacing2);
        experienceTextView.setBackground(context.getDrawable(R.drawable.rounded_background_full));
        experienceTextView.setGravity(Gravity.CENTER_VERTICAL);
        experienceTextView.setMaxLines(1);
        ImageSrcAppender.setEllipsize(experienceTextView, TextUtils.TruncateAt.END, 3, false);
        Drawable increaseDrawable = context.getDrawable(R.drawable.ic_glyph_increase);
        // If the drawable cannot be loaded, the badge gets no start drawable, no compound padding
        // and no tag, so only the text is shown.
        if (increaseDrawable != null) {
            // setCompoundDrawablesRelative draws a drawable at its current bounds, so without
            // setBounds the glyph would have zero size.
            increaseDrawable.setBounds(0, 0, positiveDrawableSize, positiveDrawableSize);
            experienceTextView.setCompoundDrawablePadding(drawablePadding);
            experienceTextView.setTag("ds_increase");
            increaseDrawable.setTint(secondaryColor);
        } else {
            increaseDrawable = null;
        }
        experienceTextView.setCompoundDrawablesRelative(increaseDrawable, null, null, null);
        this.experienceText = experienceTextView;

        // Coef Text
        AppCompatTextView coefTextView = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCoef, R.style.TextStyle_Caption_Medium_M_Secondary);
        coefTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, coefTextView.getResources().getDimensionPixelSize(R.dimen.size_22)));
        coefTextView.setPaddingRelative(gapSpacing, smallSpacing2, gapSpacing, smallSpacing2);
        coefTextView.setBackground(context.getDrawable(R.drawable.rounded_background_full));
        coefTextView.setGravity(Gravity.CENTER_VERTICAL);
        coefTextView.setMaxLines(1);
        ImageSrcAppender.setEllipsize(coefTextView, TextUtils.TruncateAt.END, 3, false);
        Drawable coefDrawable = context.getDrawable(R.drawable.ic_glyph_odds_movement);
        if (coefDrawable != null) {
            coefDrawable.setBounds(0, 0, negativeDrawableSize, negativeDrawableSize);
            coefTextView.setCompoundDrawablePadding(smallSpacing2);
            coefTextView.setTag("ds_odds_movement");
            coefDrawable.setTint(secondaryColor);
        } else {
            coefDrawable = null;
        }
        coefTextView.setCompoundDrawablesRelative(coefDrawable, null, null, null);
        this.coefText = coefTextView;

        // Shimmer View
        DsShimmerView dsShimmerView = new DsShimmerView(context, null, 0, 6, null);
        dsShimmerView.setId(R.id.aggregatorVipCashbackStatusesShimmer);
        // The height is taken from totalHeight here, and onMeasure measures the shimmer exactly at
        // maxHeight, which holds the same value.
        dsShimmerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight));
        ViewUtils.setCornerRadius(dsShimmerView, dsShimmerView.getResources().getDimensionPixelSize(R.dimen.radius_16));
        this.shimmerView = dsShimmerView;

        // Built from the same instances that are added below; the shimmer is left out of this
        // list.
        this.contentViews = CollectionsUtils.listOf(new View[]{statusIcon, statusTextRef, cashbackTextRef, experienceText, coefText});
        addView(this.statusIcon);
        addView(this.statusText);
        addView(this.cashbackText);
        addView(this.experienceText);
        addView(this.coefText);
        // Added last, so under the default child drawing order the shimmer draws above all content
        // views.
        addView(getShimmerView());
    }

    @Override
    public final void clearStyle() {
        // The card's own background is dropped before the base class resets the rest; applyStyle
        // restores it.
        setBackground(null);
        super.clearStyle();
    }

    @Override
    public final void applyStyle() {
        // The background resource must be set first because the tint applies to the current
        // background; tinting first would act on the old or absent drawable.
        setBackgroundResource(R.drawable.rounded_background_16);
        ViewUtils.setBackgroundTint(this, this.isActive ? ColorStateList.valueOf(this.activeBackgroundColor) : ColorStateList.valueOf(this.contentColor));
        super.applyStyle();
    }

    @Override
    public final List<View> getContentViews() {
        return this.contentViews;
    }

    @Override
    public final DsShimmerView getShimmerView() {
        return shimmerView;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The icon sits in the top-right corner, inset by horizontalPadding on the right and top;
        // for width 360, padding 12 and icon 40 it spans left 308 to right 348 and top 12 to
        // bottom 52.
        ImageView imageView = this.statusIcon;
        int iconLeft = (getWidth() - this.horizontalPadding) - imageView.getMeasuredWidth();
        int iconRight = getWidth() - this.horizontalPadding;
        int iconBottom = imageView.getMeasuredHeight() + this.horizontalPadding;
        ViewUtils.layoutChild(this, imageView, iconLeft, this.horizontalPadding, iconRight, iconBottom);
        // The status text is bottom-aligned one caption line below the top padding: with a caption
        // line of 14 and padding 12 its bottom is 26, and a wrapped, taller text grows upward from
        // there.
        int statusBottom = this.captionLineHeight + this.horizontalPadding;
        AppCompatTextView statusTextView = this.statusText;
        int statusLeft = this.horizontalPadding;
        ViewUtils.layoutChild(this, statusTextView, statusLeft, statusBottom - statusTextView.getMeasuredHeight(), statusTextView.getMeasuredWidth() + statusLeft, statusBottom);
        Rect rect = this.hitRect;
        // With no transform on the child, getHitRect reports the bounds just assigned by layout,
        // so rect.bottom is the status text's bottom edge.
        statusTextView.getHitRect(rect);
        // The cashback text is bottom-aligned one title line plus smallSpacing below the status
        // text: 26 + 2 + 24 gives a bottom of 52.
        int cashbackBottom = this.smallSpacing + rect.bottom + this.titleLineHeight;
        AppCompatTextView cashbackTextView = this.cashbackText;
        int cashbackRight = cashbackTextView.getMeasuredWidth() + this.horizontalPadding;
        ViewUtils.layoutChild(this, cashbackTextView, this.horizontalPadding, cashbackBottom - cashbackTextView.getMeasuredHeight(), cashbackRight, cashbackBottom);
        cashbackTextView.getHitRect(rect);
        int cashbackRectBottom = rect.bottom;
        int badgeSpacing = this.paddingStart;
        AppCompatTextView experienceTextView = this.experienceText;
        int experienceWidth = experienceTextView.getMeasuredWidth();
        // The experience badge starts paddingStart below the cashback bottom; with 52 and 10 its
        // top is 62, and with height 22 its bottom is 84.
        int experienceBottom = experienceTextView.getMeasuredHeight() + cashbackRectBottom + badgeSpacing;
        int experienceLeft = this.horizontalPadding;
        ViewUtils.layoutChild(this, experienceTextView, experienceLeft, cashbackRectBottom + badgeSpacing, experienceWidth + experienceLeft, experienceBottom);
        // The rect is read again from the cashback text, not the experience badge, so the coef
        // badge gets the same top as the experience badge and sits beside it.
        cashbackTextView.getHitRect(rect);
        // Coef starts after the experience badge plus drawablePadding: 12 + a width of 100 + 6
        // gives left 118.
        int coefLeft = experienceTextView.getMeasuredWidth() + this.horizontalPadding + this.drawablePadding;
        int coefTop = rect.bottom + badgeSpacing;
        AppCompatTextView coefTextView = this.coefText;
        ViewUtils.layoutChild(this, coefTextView, coefLeft, coefTop, coefTextView.getMeasuredWidth() + coefLeft, rect.bottom + badgeSpacing + coefTextView.getMeasuredHeight());
        // The shimmer covers the full width from the top, at its measured height.
        ViewUtils.layoutChild(this, getShimmerView(), 0, 0, getWidth(), getShimmerView().getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size is used whatever its mode, so the parent must supply a real width
        // for the derived text widths to be positive.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so the icon is always iconSize square whatever its
        // drawable.
        int iconWidthSpec = View.MeasureSpec.makeMeasureSpec(this.iconSize, 1073741824);
        int iconHeightSpec = View.MeasureSpec.makeMeasureSpec(this.iconSize, 1073741824);
        ImageView imageView = this.statusIcon;
        imageView.measure(iconWidthSpec, iconHeightSpec);
        // This is the text width left beside the icon: for width 360, padding 12, gap 8 and icon
        // 40 it is 360 - 24 - 8 - 40 = 288.
        int textMaxWidth = ((size - (this.horizontalPadding * 2)) - this.gapSpacing) - imageView.getMeasuredWidth();
        // Mode 0 is UNSPECIFIED, letting the texts take whatever height their lines need; 1 << 31
        // is AT_MOST.
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int atMost = 1 << 31;
        AppCompatTextView statusTextView = this.statusText;
        statusTextView.measure(View.MeasureSpec.makeMeasureSpec(textMaxWidth, atMost), unspecifiedSpec);
        AppCompatTextView cashbackTextView = this.cashbackText;
        cashbackTextView.measure(View.MeasureSpec.makeMeasureSpec(((size - (this.horizontalPadding * 2)) - this.gapSpacing) - imageView.getMeasuredWidth(), atMost), View.MeasureSpec.makeMeasureSpec(0, 0));
        AppCompatTextView experienceTextView = this.experienceText;
        int padding = this.horizontalPadding;
        // The experience badge may use at most half the width minus one padding, which is 180 - 12
        // = 168 for width 360, and exactly its layout height.
        experienceTextView.measure(View.MeasureSpec.makeMeasureSpec((size / 2) - padding, atMost), View.MeasureSpec.makeMeasureSpec(experienceTextView.getLayoutParams().height, 1073741824));
        AppCompatTextView coefTextView = this.coefText;
        // Measured after the experience badge because its limit subtracts that badge's width: 360
        // - 24 - 6 - 100 = 230 when the experience badge is 100 wide.
        coefTextView.measure(View.MeasureSpec.makeMeasureSpec(((size - (this.horizontalPadding * 2)) - this.drawablePadding) - experienceTextView.getMeasuredWidth(), atMost), View.MeasureSpec.makeMeasureSpec(coefTextView.getLayoutParams().height, 1073741824));
        getShimmerView().measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec(this.maxHeight, 1073741824));
        // The card's height is fixed at totalHeight no matter how tall the texts measure.
        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec(this.totalHeight, 1073741824));
    }

    @Override
    public final void setCashbackText(String text) {
        // getClass throws NullPointerException on null text before the view is touched; the
        // experience, coef and status setters do the same.
        text.getClass();
        this.cashbackText.setText(text);
    }

    @Override
    public final void setCoefText(String text) {
        text.getClass();
        this.coefText.setText(text);
    }

    @Override
    public final void setData(ViewData viewData) {
        viewData.getClass();
        super.setData(viewData);
        // Only Slot data changes the icon tint; for other ViewData the tint set earlier stays as
        // it was.
        if (viewData instanceof Slot) {
            CashbackStatus cashbackStatus = ((Slot) viewData).status;
            ImageView imageView = this.statusIcon;
            imageView.getClass();
            // An UNKNOWN status gets the secondary theme color as a tint; any other status clears
            // the tint so the drawable shows its own colors.
            if (cashbackStatus == CashbackStatus.UNKNOWN) {
                Context context = imageView.getContext();
                context.getClass();
                imageView.setImageTintList(ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context)));
            } else {
                imageView.setImageTintList(null);
            }
        }
    }

    @Override
    public final void setExperienceText(String text) {
        text.getClass();
        this.experienceText.setText(text);
    }

    @Override
    public final void setIsActive(boolean isActive) {
        this.isActive = isActive;
        int contentColor = this.contentColor;
        // Same tint choice as applyStyle, applied at once.
        ViewUtils.setBackgroundTint(this, isActive ? ColorStateList.valueOf(this.activeBackgroundColor) : ColorStateList.valueOf(contentColor));
        AppCompatTextView coefTextView = this.coefText;
        AppCompatTextView experienceTextView = this.experienceText;
        // While the card is active, the badges take contentColor, the card's inactive tint;
        // otherwise they take backgroundColor.
        if (isActive) {
            ViewUtils.setBackgroundTint(experienceTextView, ColorStateList.valueOf(contentColor));
            ViewUtils.setBackgroundTint(coefTextView, ColorStateList.valueOf(contentColor));
        } else {
            int backgroundColor = this.backgroundColor;
            ViewUtils.setBackgroundTint(experienceTextView, ColorStateList.valueOf(backgroundColor));
            ViewUtils.setBackgroundTint(coefTextView, ColorStateList.valueOf(backgroundColor));
        }
    }

    @Override
    public final void setStatusDrawable(Drawable drawable) {
        this.statusIcon.setImageDrawable(drawable);
    }

    @Override
    public final void setStatusDrawableRes(Integer num) {
        ImageView imageView = this.statusIcon;
        // A null id clears the icon instead of loading a resource.
        if (num == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(num.intValue());
        }
    }

    @Override
    public final void setStatusText(String text) {
        text.getClass();
        this.statusText.setText(text);
    }
}
