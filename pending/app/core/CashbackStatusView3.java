/*
 * Builds a cashback status card in code. A status picture sits at the right edge. On the left are
 * a status caption, a large cashback amount, and two label/value rows for experience and
 * coefficient, all covered by a shimmer placeholder. The constructor reads sizes and colors from
 * resources once, creates and adds the children, and lists the seven content views for the base
 * class. onMeasure sizes each child against the width left beside the picture. onLayout then
 * stacks the rows top to bottom, placing each row from the bottom edge of the one above, so
 * children must be measured before layout and laid out in order.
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

public final class CashbackStatusView3 extends BaseStatusView {

    public final ImageView statusImage;
    public final AppCompatTextView statusText;
    public final int iconWidth;
    public final int contentHeight;
    public final int smallSpacing;
    public final int mediumSpacing;
    public final int largeSpacing;
    public final int horizontalPadding;
    public final int lineHeight;
    public final int lineHeightSmall;
    public final AppCompatTextView cashbackText;
    public final AppCompatTextView experienceLabel;
    public final AppCompatTextView experienceText;
    public final AppCompatTextView coefLabel;
    public final AppCompatTextView coefText;
    public final DsShimmerView shimmerView;
    public final List<View> contentViews;
    public final int bottomGap;
    /**
     * Last value given to setIsActive; resetState reads it to apply the matching tint again.
     */
    public boolean isActive;
    public final int activeColor;
    public final int inactiveColor;
    public final int rowHeight;
    /**
     * Scratch rectangle that onLayout refills with getHitRect to read where an already placed
     * child ended; it carries nothing between layout passes.
     */
    public final Rect hitRect;

    public CashbackStatusView3(Context context) {
        super(context);
        Context ctx = context;

        this.iconWidth = getResources().getDimensionPixelSize(R.dimen.size_92);
        this.contentHeight = getResources().getDimensionPixelSize(R.dimen.size_104);
        this.smallSpacing = getResources().getDimensionPixelSize(R.dimen.space_2);
        this.mediumSpacing = getResources().getDimensionPixelSize(R.dimen.space_4);
        this.largeSpacing = getResources().getDimensionPixelSize(R.dimen.space_8);
        this.horizontalPadding = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.lineHeightSmall = getResources().getDimensionPixelSize(R.dimen.line_height_14);
        // lineHeight and bottomGap are aliases of line_height_14, and rowHeight below is an alias
        // of size_104, so the row offsets in onLayout and the card height all follow those two
        // resources.
        this.lineHeight = lineHeightSmall;
        this.bottomGap = lineHeight;

        // Three text sizes for the cashback amount's auto-size settings; getDimension results are
        // truncated to whole pixels by the int cast.
        int xSmall = (int) getResources().getDimension(R.dimen.text_1);
        int small = (int) getResources().getDimension(R.dimen.text_14);
        int xLarge = (int) getResources().getDimension(R.dimen.text_18);

        // Background tints chosen by setIsActive: activeColor when the flag is true, inactiveColor
        // otherwise.
        this.activeColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundLight60, ctx);
        this.inactiveColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, ctx);

        this.rowHeight = contentHeight;

        Rect rect = new Rect();
        this.hitRect = rect;

        ImageView imageView = new ImageView(ctx);
        imageView.setId(R.id.aggregatorVipCashbackStatusesIvStatus);
        // The picture's layout params are iconWidth by rowHeight, the same box onMeasure later
        // forces on it exactly.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(iconWidth, rowHeight);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.statusImage = imageView;

        AppCompatTextView statusTextView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvStatus, R.style.TextStyle_Caption_Regular_L_TextPrimary);
        ImageSrcAppender.applyLayout(-2, -2, statusTextView, 16, 1);
        // The same END truncation is used for every caption and for the cashback amount.
        TextUtils.TruncateAt END = TextUtils.TruncateAt.END;
        ImageSrcAppender.applyEllipsize(statusTextView, END, 3, false);
        this.statusText = statusTextView;

        AppCompatTextView cashbackTextView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvCashback, R.style.TextStyle_Title_Bold_S_TextPrimary);
        // The amount gets a fixed height of line_height_22; onMeasure reads this layout-params
        // height back as an exact measure, so changing it here moves every row below the amount.
        int lineHeight22 = cashbackTextView.getResources().getDimensionPixelSize(R.dimen.line_height_22);
        cashbackTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, lineHeight22));
        // Gravity 16 is CENTER_VERTICAL, so the single line stays vertically centred within that
        // fixed height.
        cashbackTextView.setGravity(16);
        cashbackTextView.setMaxLines(1);
        cashbackTextView.setEllipsize(END);
        cashbackTextView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        cashbackTextView.setIncludeFontPadding(false);
        // Auto-size settings for the amount are built from the three text sizes read above.
        BaseViewHolderItem.setAutoSizeText(cashbackTextView, small, xLarge, xSmall, 0);
        this.cashbackText = cashbackTextView;

        AppCompatTextView expLabelView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvExperienceLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
        ImageSrcAppender.applyLayout(-2, -2, expLabelView, 16, 1);
        ImageSrcAppender.applyEllipsize(expLabelView, END, 3, false);
        this.experienceLabel = expLabelView;

        AppCompatTextView expTextView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvExperience, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        ImageSrcAppender.applyLayout(-2, -2, expTextView, 16, 1);
        ImageSrcAppender.applyEllipsize(expTextView, END, 3, false);
        this.experienceText = expTextView;

        AppCompatTextView coefLabelView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvCoefLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
        ImageSrcAppender.applyLayout(-2, -2, coefLabelView, 16, 1);
        ImageSrcAppender.applyEllipsize(coefLabelView, END, 3, false);
        this.coefLabel = coefLabelView;

        AppCompatTextView coefTextView = ImageSrcAppender.createTextView(ctx, R.id.aggregatorVipCashbackStatusesTvCoef, R.style.TextStyle_Caption_Medium_L_TextPrimary);
        ImageSrcAppender.applyLayout(-2, -2, coefTextView, 16, 1);
        ImageSrcAppender.applyEllipsize(coefTextView, END, 3, false);
        this.coefText = coefTextView;

        DsShimmerView shimmer = new DsShimmerView(context, null, 0, 6, null);
        shimmer.setId(R.id.aggregatorVipCashbackStatusesShimmer);
        // -1 is MATCH_PARENT; the shimmer spans the card width at rowHeight with corners rounded
        // to radius_16.
        FrameLayout.LayoutParams shimmerLp = new FrameLayout.LayoutParams(-1, rowHeight);
        shimmer.setLayoutParams(shimmerLp);
        int shimmerRadius = shimmer.getResources().getDimensionPixelSize(R.dimen.radius_16);
        ViewUtils.setCornerRadius(shimmer, shimmerRadius);
        this.shimmerView = shimmer;

        // The list holds the seven content children but not the shimmer, which getShimmerView
        // exposes separately.
        List<View> views = CollectionsKt.listOf(new View[]{statusImage, statusText, cashbackText, experienceLabel, experienceText, coefLabel, coefText});
        this.contentViews = views;

        // Clips drawing to the view outline, so the picture at the right edge follows the rounded
        // background corners set in resetState.
        setClipToOutline(true);

        addView(statusImage);
        addView(statusText);
        addView(cashbackText);
        addView(experienceLabel);
        addView(experienceText);
        addView(coefLabel);
        addView(coefText);
        // Added last, so the shimmer draws above every content view while it is shown.
        addView(getShimmerView());
    }

    @Override
    public List<View> getContentViews() {
        return contentViews;
    }

    @Override
    public DsShimmerView getShimmerView() {
        return shimmerView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used, and the card always reports rowHeight as its
        // height. Text columns share the width left beside the picture: with width 400,
        // horizontalPadding 12, mediumSpacing 4 and a 92 px picture, that is 292 px.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int statusImageWidthSpec = View.MeasureSpec.makeMeasureSpec(iconWidth, View.MeasureSpec.EXACTLY);
        int statusImageHeightSpec = View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY);
        statusImage.measure(statusImageWidthSpec, statusImageHeightSpec);

        // The caption may be narrower than the column (AT_MOST), and its height is unconstrained
        // so it can wrap.
        int statusTextWidthSpec = View.MeasureSpec.makeMeasureSpec(
                width - horizontalPadding - mediumSpacing - statusImage.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
        int statusTextHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        statusText.measure(statusTextWidthSpec, statusTextHeightSpec);

        // The amount takes the whole column exactly, at the fixed height from its layout params.
        int cashbackWidthSpec = View.MeasureSpec.makeMeasureSpec(
                width - horizontalPadding - mediumSpacing - statusImage.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        cashbackText.measure(cashbackWidthSpec, View.MeasureSpec.makeMeasureSpec(cashbackText.getLayoutParams().height, View.MeasureSpec.EXACTLY));

        // A label may take at most half the column, 146 px in the example, which leaves at least
        // half for its value.
        int expLabelWidthSpec = View.MeasureSpec.makeMeasureSpec(
                (width - horizontalPadding - mediumSpacing - statusImage.getMeasuredWidth()) / 2, View.MeasureSpec.AT_MOST);
        int expLabelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        experienceLabel.measure(expLabelWidthSpec, expLabelHeightSpec);

        // The value gets what remains after its label and a second mediumSpacing gap. An 80 px
        // label leaves 400 - 12 - 8 - 92 - 80 = 208 px. This is why the label is measured first.
        int expTextWidthSpec = View.MeasureSpec.makeMeasureSpec(
                width - horizontalPadding - 2 * mediumSpacing - statusImage.getMeasuredWidth() - experienceLabel.getMeasuredWidth(),
                View.MeasureSpec.EXACTLY);
        int expTextHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        experienceText.measure(expTextWidthSpec, expTextHeightSpec);

        // The coefficient row uses the same half-column cap and remainder rule as the experience
        // row.
        int coefLabelWidthSpec = View.MeasureSpec.makeMeasureSpec(
                (width - horizontalPadding - mediumSpacing - statusImage.getMeasuredWidth()) / 2, View.MeasureSpec.AT_MOST);
        int coefLabelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        coefLabel.measure(coefLabelWidthSpec, coefLabelHeightSpec);

        int coefTextWidthSpec = View.MeasureSpec.makeMeasureSpec(
                width - horizontalPadding - 2 * mediumSpacing - statusImage.getMeasuredWidth() - coefLabel.getMeasuredWidth(),
                View.MeasureSpec.EXACTLY);
        int coefTextHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        coefText.measure(coefTextWidthSpec, coefTextHeightSpec);

        // The shimmer is measured at the full width and contentHeight.
        int shimmerWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int shimmerHeightSpec = View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY);
        getShimmerView().measure(shimmerWidthSpec, shimmerHeightSpec);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY);
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = getWidth();
        // The picture hugs the right and top edges; with width 400 and a 92 px picture it spans x
        // 308 to 400.
        ViewUtils.layoutChild(this, statusImage, width - this.statusImage.getMeasuredWidth(), 0, getWidth(), this.statusImage.getMeasuredHeight());

        // The caption's bottom edge is pinned at horizontalPadding + lineHeightSmall, and its top
        // comes from its measured height, so extra wrapped lines grow upward.
        int statusTextAnchor = horizontalPadding + lineHeightSmall;
        int statusTextTop = statusTextAnchor - statusText.getMeasuredHeight();
        ViewUtils.layoutChild(this, statusText, horizontalPadding, statusTextTop,
                statusText.getMeasuredWidth() + horizontalPadding, statusTextAnchor);

        // getHitRect reads the bounds the caption was just given, so the amount starts
        // smallSpacing below wherever the caption actually ended; the caption must be laid out
        // before this step.
        statusText.getHitRect(hitRect);
        int cashbackTop = hitRect.bottom + smallSpacing;
        ViewUtils.layoutChild(this, cashbackText, horizontalPadding, cashbackTop,
                cashbackText.getMeasuredWidth() + horizontalPadding, cashbackTop + cashbackText.getMeasuredHeight());

        cashbackText.getHitRect(hitRect);
        // The experience row's bottom sits largeSpacing plus one lineHeight below the amount;
        // label and value share this bottom edge, so their text lines up even when their heights
        // differ.
        int expLabelAnchor = hitRect.bottom + largeSpacing + lineHeight;
        int expLabelTop = expLabelAnchor - experienceLabel.getMeasuredHeight();
        ViewUtils.layoutChild(this, experienceLabel, horizontalPadding, expLabelTop,
                horizontalPadding + experienceLabel.getMeasuredWidth(), expLabelAnchor);

        cashbackText.getHitRect(hitRect);
        int expTextAnchor = hitRect.bottom + largeSpacing + lineHeight;
        // The value starts mediumSpacing right of the label, using the label's laid-out width from
        // the step above rather than its measured width.
        int expTextLeft = horizontalPadding + mediumSpacing + experienceLabel.getWidth();
        int expTextTop = expTextAnchor - experienceText.getMeasuredHeight();
        int expTextRight = horizontalPadding + experienceLabel.getWidth() + mediumSpacing + experienceText.getMeasuredWidth();
        ViewUtils.layoutChild(this, experienceText, expTextLeft, expTextTop, expTextRight, expTextAnchor);

        experienceLabel.getHitRect(hitRect);
        // The coefficient row hangs from the experience label's bottom plus smallSpacing and
        // bottomGap, so it moves whenever the experience row does.
        int coefAnchor = hitRect.bottom + smallSpacing + bottomGap;
        int coefLabelTop = coefAnchor - coefLabel.getMeasuredHeight();
        ViewUtils.layoutChild(this, coefLabel, horizontalPadding, coefLabelTop,
                horizontalPadding + coefLabel.getMeasuredWidth(), coefAnchor);

        experienceLabel.getHitRect(hitRect);
        int coefTextAnchor = hitRect.bottom + smallSpacing + bottomGap;
        // Same placement rule as the experience value, measured from coefLabel's laid-out width.
        int coefTextLeft = horizontalPadding + mediumSpacing + coefLabel.getWidth();
        int coefTextTop = coefTextAnchor - coefText.getMeasuredHeight();
        int coefTextRight = horizontalPadding + coefLabel.getWidth() + mediumSpacing + coefText.getMeasuredWidth();
        ViewUtils.layoutChild(this, coefText, coefTextLeft, coefTextTop, coefTextRight, coefTextAnchor);

        // The shimmer is laid out last, from the card's top-left corner across its full width.
        ViewUtils.layoutChild(this, getShimmerView(), 0, 0, getWidth(), getShimmerView().getMeasuredHeight());
    }

    @Override
    public void setCashbackText(String cashbackText) {
        this.cashbackText.setText(cashbackText);
    }

    @Override
    public void setExperienceLabelText(String experienceLabelText) {
        experienceLabel.setText(experienceLabelText);
    }

    @Override
    public void setExperienceText(String experienceText) {
        this.experienceText.setText(experienceText);
    }

    @Override
    public void setCoefLabelText(String coefLabelText) {
        coefLabel.setText(coefLabelText);
    }

    @Override
    public void setCoefText(String coefText) {
        this.coefText.setText(coefText);
    }

    @Override
    public void setIsActive(boolean isActive) {
        // The flag is stored so that resetState can apply the same tint again later.
        this.isActive = isActive;
        ColorStateList state = isActive
                ? ColorStateList.valueOf(activeColor)
                : ColorStateList.valueOf(inactiveColor);
        ViewUtils.setBackgroundTint(this, state);
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText.setText(statusText);
    }

    @Override
    public void setStatusImage(String statusImage) {
        // A fresh loader is created around statusImage on every call, and the string is passed to
        // loadImage as its source.
        CardImageLoader loader = new CardImageLoader(this.statusImage);
        CardImageLoader.loadImage(loader, statusImage, null, null, null, null, 28);
    }

    @Override
    public void setStatusDrawable(Drawable drawable) {
        statusImage.setImageDrawable(drawable);
    }

    @Override
    public void setStatusDrawableRes(Integer drawableRes) {
        // Null clears the picture; otherwise the boxed id is unboxed into setImageResource.
        if (drawableRes == null) {
            statusImage.setImageDrawable(null);
        } else {
            statusImage.setImageResource(drawableRes);
        }
    }

    @Override
    public void setData(ViewData data) {
        super.setData(data);
        // After the base class applies the data, a Slot whose status is UNKNOWN has its picture
        // cleared.
        if (data instanceof Slot && ((Slot) data).status == CashbackStatus.UNKNOWN) {
            setStatusDrawable(null);
        }
    }

    @Override
    public final void resetState() {
        // The background drawable is replaced first. Then the tint for the stored isActive flag is
        // applied again, before the base class resets its own state.
        setBackgroundResource(R.drawable.rounded_background_16);
        setIsActive(isActive);
        super.resetState();
    }

    @Override
    public final void clearBackground() {
        // Drops the card's own background before the base class clears whatever it handles.
        setBackground(null);
        super.clearBackground();
    }
}
