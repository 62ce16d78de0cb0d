/*
 * A bottom-tab item that stacks an icon above a one-line label, with a counter badge added on the
 * first setCount. onMeasure sizes the icon and counter to fixed dimensions and the label to the
 * full width, then reports the resulting height to a TabContainer parent; onLayout places the
 * children from the bottom edge upward. A click passes only after a throttle interval, measured
 * from a shared last-click time, has elapsed. It then asks selectListener to select the tab and
 * plays a scale animation. Visible selection is applied through setSelect, not setSelected, and a
 * counted drawable state is exposed while the count is above zero.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xslots.client.R;

import org.galtalin.uikit.components.counter.CounterStyle;
import org.galtalin.uikit.components.counter.DsCounter;

public final class SmallTabView extends FrameLayout implements CountSetter{
    /**
     * Pixel sizes are resolved from dimension resources once, at construction.
     */
    public final int iconSize;
    public final int counterSize;
    public final int horizontalPadding;
    public final int verticalSpacing;
    public final ImageView iconView;
    public final TextView labelView;
    public final int selectedColor;
    public final int unselectedColor;
    public final DsCounter counterView;
    /**
     * Minimum interval between accepted clicks; replaced when a throttled click listener is set.
     */
    public ClickThrottle clickData;
    public final boolean animateOnClick;
    public final float pressScale;
    public final long animationDuration;
    public final long clickDelay;
    /**
     * May be null; it is only notified when setSelected(true) is called.
     */
    public TabSelectListener selectListener;

    public SmallTabView(Context context) {
        super(context, null);
        this.iconSize = getResources().getDimensionPixelSize(R.dimen.size_24);
        this.counterSize = getResources().getDimensionPixelSize(R.dimen.size_18);
        this.horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.space_14);
        this.verticalSpacing = getResources().getDimensionPixelOffset(R.dimen.space_8);
        this.unselectedColor = ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context);
        this.selectedColor = ThemeAttrs.getThemeAttrData(R.attr.uikitPrimary, context);
        this.clickData = MainDispatcherHolder.defaultThrottle;
        this.animateOnClick = true;
        this.pressScale = 1.2f;
        this.animationDuration = 100L;
        this.clickDelay = 30L;

        ImageView icon = new ImageView(context);
        icon.setId(R.id.icon);
        icon.setTag("SmallTabIconView");
        icon.setBackground(null);
        // The icon follows this view's pressed and selected drawable states.
        icon.setDuplicateParentStateEnabled(true);
        // A new view is not selected, so both icon and label start with the unselected color.
        icon.setColorFilter(icon.isSelected() ? selectedColor : unselectedColor);
        iconView = icon;

        TextView label = new TextView(context);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        label.setGravity(Gravity.CENTER);
        label.setTextAppearance(R.style.TextAppearance_Caption_Medium_L);
        label.setTextColor(label.isSelected() ? selectedColor : unselectedColor);
        labelView = label;

        // The counter is created here but only added to the view tree by setCount.
        DsCounter counterView = new DsCounter(context);
        counterView.setComponentStyle(CounterStyle.TAB_BADGE);
        this.counterView = counterView;

        addView(iconView);
        addView(labelView);
        setClickable(true);
        setFocusable(true);
    }

    public Integer getCount() {
        return counterView.getCount();
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single state merged in below.
        int state = extraSpace + 1;
        int[] drawableState=super.onCreateDrawableState(state);

        Integer count = counterView.getCount();

        // When the count is null, zero or negative, this constant is merged in place of
        // R.attr.state_counted.
        Integer countedState = -2130970618;
        if ((count != null ? count.intValue() : 0) > 0) {
            countedState = R.attr.state_counted;
        }

        return View.mergeDrawableStates(drawableState, new int[]{countedState});
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The icon sits directly on top of the label, and verticalSpacing is left below the label.
        // Example: with height 48, icon 24, label 16 and spacing 8, the icon covers 0–24, the
        // label 24–40 and 8 px stay empty. Subtracting t turns parent coordinates into local ones.
        int centerX = (r - l) / 2;

        int left = centerX - (iconView.getMeasuredWidth() / 2);
        int top = b - iconView.getMeasuredHeight();
        TextView labelView = this.labelView;
        int top2 = top - labelView.getMeasuredHeight();
        int verticalSpacing = this.verticalSpacing;
        int top3 = top2 - verticalSpacing - t;
        int bottom = b - labelView.getMeasuredHeight();
        int spacing = this.verticalSpacing;
        iconView.layout(left, top3, iconView.getMeasuredWidth() + left, bottom - spacing - t);
        // The badge starts horizontalPadding to the right of the icon's left edge and
        // verticalSpacing below its top, so it overlaps the icon's upper-right area.
        ViewUtils.layoutChild(this, counterView, left + this.horizontalPadding, top3 + verticalSpacing, left + horizontalPadding + counterSize, top3 + verticalSpacing + counterSize);
        // The label spans x from 0 to its measured width, which onMeasure set to the full tab
        // width.
        labelView.layout(0, b - labelView.getMeasuredHeight() - verticalSpacing - t, labelView.getMeasuredWidth(), b - verticalSpacing - t);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the size of the width spec is used; its mode is ignored.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int iconWidthSpec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
        int iconHeightSpec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
        iconView.measure(iconWidthSpec, iconHeightSpec);
        int labelWidthSpec=MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int labelHeightSpec =MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        TextView labelView = this.labelView;
        labelView.measure(labelWidthSpec, labelHeightSpec);
        int counterWidthSpec=MeasureSpec.makeMeasureSpec(counterSize, MeasureSpec.EXACTLY);
        int counterHeightSpec = MeasureSpec.makeMeasureSpec(counterSize, MeasureSpec.EXACTLY);
        counterView.measure(counterWidthSpec, counterHeightSpec);
        int measuredHeight = iconView.getMeasuredHeight();
        // Height example: icon 24, label 16 and spacing 8 give 48. A GONE icon or label is still
        // measured here, so it still counts toward the height.
        int finalHeight = measuredHeight + labelView.getMeasuredHeight() + verticalSpacing;
        ViewParent parent = getParent();
        TabContainer containerParent = parent instanceof TabContainer ? (TabContainer) parent : null;
        if (containerParent != null) {
            // Each tab reports its height to the container on every measure pass.
            containerParent.setMaxItemHeight(finalHeight);
        }
        setMeasuredDimension(widthSize, finalHeight);
    }

    @Override
    public final boolean performClick() {
        ClickThrottle clickData = this.clickData;

        // Elapsed time since the shared last-click time, on the uptime clock.
        long uptimeMillis = SystemClock.uptimeMillis() - MainDispatcherHolder.lastClickTime;

        boolean performClick=false;
        // The test is strictly greater-than, so a click exactly at the interval is still dropped;
        // a dropped click returns false and skips selection, animation and listeners.
        if (uptimeMillis > clickData.getMillis()) {
            // This calls the overridden setSelected, which only notifies selectListener and
            // changes no colors.
            setSelected(true);
            if (this.animateOnClick) {
                iconView.animate()
                        .scaleX(pressScale)
                        .scaleY(pressScale)
                        .setDuration(animationDuration)
                        .setInterpolator(new AccelerateInterpolator())
                        .withEndAction(new ScaleInAnimationRunnable(this, 0))
                        .start();
            }
            performClick = super.performClick();
        }
        return performClick;
    }

    @Override
    public void setCount(Integer count) {
        DsCounter counterView = this.counterView;
        counterView.setCount(count);
        // The badge is added only the first time; later calls just update its count.
        if (counterView.getParent() == null) {
            addView(counterView);
        }
        // Recomputes onCreateDrawableState so the counted state follows the new count.
        refreshDrawableState();
    }

    public final void setIcon(Drawable drawable) {
        ImageView iconView = this.iconView;
        iconView.setImageDrawable(drawable);
        // 0 is VISIBLE and 8 is GONE, so a null drawable hides the icon.
        iconView.setVisibility(drawable != null ? 0 : 8);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Takes the listener's throttle so performClick uses the same interval as the listener.
        if (onClickListener instanceof ViewClickBinder.ThrottledClickListener) {
            ViewClickBinder.ThrottledClickListener tabClickListener = (ViewClickBinder.ThrottledClickListener) onClickListener;
            this.clickData = tabClickListener.getThrottle();
        }
        super.setOnClickListener(onClickListener);
    }

    public final void setSelect(boolean select) {
        int unselected = this.unselectedColor;
        int selected = this.selectedColor;
        int labelColor = select ? selected : unselected;
        labelView.setTextColor(labelColor);
        // selected is reused to hold the icon color: it keeps the selected color only when select
        // is true.
        if (!select) {
            selected = unselected;
        }
        iconView.setColorFilter(selected);
        // Calls the superclass directly, skipping the override, so setSelect changes the real
        // state without notifying selectListener.
        super.setSelected(select);
    }

    @Override
    public void setSelected(boolean selected) {
        // super is never called here, so the view's own selected state never changes, and
        // setSelected(false) does nothing.
        if (selected) {
            TabSelectListener listener = this.selectListener;
            if (listener != null) {
                listener.onTabSelected(this);
            }
        }
    }

    public final void setTabSelectListener(TabSelectListener listener) {
        this.selectListener = listener;
    }

    public final void setText(CharSequence charSequence) {
        TextView labelView = this.labelView;
        labelView.setText(charSequence);
        // A null or empty text hides the label as GONE; otherwise it is shown.
        labelView.setVisibility((charSequence == null || charSequence.length() == 0) ? 8 : 0);
    }
}
