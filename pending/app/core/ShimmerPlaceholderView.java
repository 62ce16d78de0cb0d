/*
 * Draws a loading placeholder: a FrameLayout holding one shimmer view with rounded corners and a
 * themed background. The shimmer spans the parent's width minus a horizontal margin on each side
 * and has a fixed height. A spacing gap sits above it.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.xslots.client.R;

import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class ShimmerPlaceholderView extends FrameLayout {
    public final int horizontalMargin;
    public final int placeholderWidth;
    public final DsShimmerView shimmerView;
    public final int spacing;

    public ShimmerPlaceholderView(Context context) {
        super(context, null, 0);
        context.getClass();
        DsShimmerView dsShimmerView = new DsShimmerView(context, null, 0, 6, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_16));
        // The background color is read from the theme attribute, so it follows the current theme.
        gradientDrawable.setColor(ColorStateList.valueOf(AttrResolver.getThemeAttrData(R.attr.uikitSecondary20, context)));
        dsShimmerView.setBackground(gradientDrawable);
        this.shimmerView = dsShimmerView;
        this.placeholderWidth = getResources().getDimensionPixelSize(R.dimen.size_108);
        this.spacing = getResources().getDimensionPixelSize(R.dimen.space_8);
        this.horizontalMargin = getResources().getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic);
        addView(this.shimmerView);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The child is placed from (margin, spacing) to (width - margin, spacing +
        // placeholderWidth). This matches the size measured below.
        ViewUtils.layoutChild(this, this.shimmerView, this.horizontalMargin, this.spacing, getMeasuredWidth() - this.horizontalMargin, this.spacing + this.placeholderWidth);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY. The child width is the available width minus both
        // margins; for example, 360 px with a 16 px margin leaves 328 px.
        this.shimmerView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i) - (this.horizontalMargin * 2), 1073741824), View.MeasureSpec.makeMeasureSpec(this.placeholderWidth, 1073741824));
        // The view's own height is the placeholder height plus the top spacing, whatever height
        // spec the parent passes.
        setMeasuredDimension(View.MeasureSpec.getSize(i), this.placeholderWidth + this.spacing);
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 0 is View.VISIBLE. INVISIBLE and GONE both go to CardViewUtils.hide.
        if (i == 0) {
            CardViewUtils.show(this);
        } else {
            CardViewUtils.hide(this);
        }
    }
}
