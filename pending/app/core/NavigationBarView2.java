/*
 * A toolbar built on FrameLayout that creates its five children in code: title container, back
 * button, right-hand buttons container, a search field that starts hidden, and a bottom separator.
 * It sizes and places them itself in onMeasure and onLayout rather than through FrameLayout's
 * layout pass. Most setters forward content or colors to one child. Title and subtitle changes
 * also request a layout, because the title's size feeds the centering math. Colors from the
 * toolBarStyle theme attribute are applied in the constructor. Whether the search field was
 * visible is carried across instance-state save and restore in NavigationBarSavedState.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xslots.client.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.galtalin.uikit.components.search_field.DsSearchField;
import org.galtalin.uikit.components.toolbar.base.styles.NavigationBarSavedState;

public final class NavigationBarView2 extends FrameLayout implements NavigationBar {
    /**
     * Preferred bar height in pixels, read from size_56. The back button's square size is derived
     * from it in onMeasure.
     */
    public final int minHeight;
    /**
     * Gap next to the back button for the title and search field, used once per side in the search
     * width.
     */
    public final int smallSpace;
    /**
     * Shrinks the back button, and is the trailing gap for the title when there are no buttons and
     * for the search field.
     */
    public final int mediumSpace;
    /**
     * Trailing gap for the title when right-hand buttons take up width.
     */
    public final int largeSpace;
    /**
     * Added to the back button width to cap how wide the right-hand buttons may grow.
     */
    public final int xlSpace;
    /**
     * Separator thickness; the separator is measured at exactly this height and laid out against
     * the bottom edge.
     */
    public final int dividerHeight;
    public final DsSearchField searchField;
    public final TitleContainer titleBar;
    public final BackButtonView backButton;
    /**
     * Size of the list last passed to setNavigationBarButtons. onMeasure divides the available
     * width by it, so it must be above zero whenever a button child is visible.
     */
    public int buttonCount;
    public final ButtonsContainer buttonsView;
    public final View separatorView;
    public Function1<? super Boolean, Unit> searchExpandedListener;
    /**
     * Given a FactoryFunction in the constructor, so the field is not null before a listener is
     * supplied.
     */
    public Function0<Unit> hideSearchListener;

    @Override
    public void setBackIconColor(ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(colorStateList, "");
        this.backButton.setBackIconTint(colorStateList);
    }

    /**
     * One color covers the title, the pre-title text and the pre-title compound drawables, so
     * icons beside the subtitle match the text.
     */
    public final void setTextColor(ColorStateList textColor) {
        Intrinsics.checkNotNullParameter(textColor, "");
        TitleContainer titleBar = this.titleBar;
        titleBar.getTitleTextView().setTextColor(textColor);
        titleBar.getPreTitleTextView().setTextColor(textColor);
        TextView preTitleTextView = titleBar.getPreTitleTextView();
        preTitleTextView.setCompoundDrawableTintList(textColor);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleBar.setTitle(title);
        // Title width feeds the centering and clamping in onLayout, so a new text needs a fresh
        // measure pass.
        this.requestLayout();
    }

    @Override
    public void setTitleColor(int title) {
        this.titleBar.getTitleTextView().setTextColor(title);
    }

    @Override
    public void setTitleVisible(boolean titleVisible) {
        this.titleBar.setTitleVisible(titleVisible);
    }

    @Override
    public void setTitleIconVisible(boolean isEnable) {
        this.titleBar.getTitleTextView().setChevronVisibility(isEnable);
    }

    @Override
    public void setTitleChevronColor(int chevronColor) {
        this.titleBar.getTitleTextView().setChevronColor(chevronColor);
    }

    @Override
    public CharSequence getTitle() {
        return this.titleBar.getTitleTextView().getTitle();
    }

    @Override
    public void setSubTitle(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.titleBar.setSubTitle(value);
        this.requestLayout();
    }

    @Override
    public void setSubtitleVisible(boolean visible) {
        this.titleBar.setSubtitleVisible(visible);
    }

    @Override
    public CharSequence getSubTitle() {
        // The subtitle is stored in the pre-title TextView; a null text throws at the check below
        // instead of reaching the caller.
        CharSequence text = this.titleBar.getPreTitleTextView().getText();
        Intrinsics.checkNotNull(text);
        return text;
    }

    public void setMaxLines(int lines) {
        this.titleBar.setMaxLines(lines);
    }

    @Override
    public void setSubTitleColor(int value) {
        this.titleBar.getPreTitleTextView().setTextColor(value);
    }

    @Override
    public void setSearchFieldText(CharSequence value) {
        this.searchField.setText(value);
    }

    @Override
    public void setSearchFieldHint(CharSequence value) {
        String.valueOf(value);
        this.searchField.setHint(value);
    }

    @Override
    public void setCursorOnSearchFiledVisible(boolean visible) {
        this.searchField.setCursorVisible(visible);
    }

    @Override
    public void setOnTitlesClickListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        // The click is bound to the whole title container, not just the text, and repeated taps
        // within the INTERVAL_400 throttle are dropped by the binder.
        ViewClickBinder.bindThrottledClick(this.titleBar, ClickThrottle.INTERVAL_400, new DelegatingAction(23, listener));
    }

    @Override
    public void setOnHideSearchBarClickListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.hideSearchListener = listener;
    }

    public void setCustomView(View customView) {
        Intrinsics.checkNotNullParameter(customView, "");
    }

    @Override
    public final void setOnBackClickListener(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "");
        // Unlike the title, the back button binding goes through bindClick with no throttle
        // interval.
        ViewClickBinder.bindClick(this.backButton, new ViewAction(17, this, action));
    }

    @Override
    public void setNavigationBarDrawableBackground(Drawable drawable) {
        this.setBackground(drawable);
    }

    @Override
    public void setNavigationBarButtons(ArrayList<NavigationBarButtonModel> actions) {
        Intrinsics.checkNotNullParameter(actions, "");
        // The count is stored before the buttons are replaced, so the next onMeasure splits width
        // over the new number of buttons.
        this.buttonCount = actions.size();
        this.buttonsView.setButtons(actions, new MultiLambda(this, 8));
    }

    @Override
    public void setNavigationBarBackground(int color) {
        this.setBackgroundColor(color);
    }

    @Override
    public void setNavigationBarButtonsColorStateList(ColorStateList colors) {
        this.buttonsView.setNavigationBarButtonsColorStateList(colors);
    }

    @Override
    public void setOnSearchViewExpandedStateChangedListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.searchExpandedListener = listener;
    }

    public void setSeparatorColor(int color) {
        this.separatorView.setBackgroundColor(color);
    }

    @Override
    public final void setSeparatorVisible(boolean visible) {
        // GONE is used rather than INVISIBLE, but onLayout still positions the separator either
        // way.
        this.separatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showBackButton() {
        this.backButton.show();
    }

    @Override
    public final void hideBackButton() {
        // onMeasure and onLayout measure and place the back button whatever its visibility, so its
        // width stays reserved while it is GONE.
        this.backButton.setVisibility(View.GONE);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "");
        // Any Parcelable that is not a NavigationBarSavedState throws ClassCastException here.
        NavigationBarSavedState savedState = (NavigationBarSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // When search was hidden at save time nothing is changed, so the constructor's default
        // (search GONE, title shown) stays in place.
        if (savedState.searchVisible) {
            this.buttonsView.hideButtons();
            // A saved visible search field is restored in the shown state
            SearchFieldState searchState = SearchFieldState.SHOW;
            boolean isShow = CollectionsKt.listOf(new SearchFieldState[]{SearchFieldState.SHOW, SearchFieldState.SHOW_WITH_KEYBOARD}).contains(searchState);
            DsSearchField searchField = this.searchField;
            // With searchState fixed at SHOW, isShow is true, so this only makes the field VISIBLE
            // and the title GONE when the field is not already visible.
            if (!isShow || searchField.getVisibility() != 0) {
                searchField.setVisibility(isShow ? 0 : 8);
                this.titleBar.setVisibility(!isShow ? 0 : 8);
                if (!isShow) {
                    this.titleBar.setVisibility(0);
                    searchField.setVisibility(8);
                    searchField.reset();
                    this.buttonsView.showButtons();
                    this.requestLayout();
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // When the superclass returns no state, null is returned and the search flag is not saved.
        NavigationBarSavedState navigationBarState = superState != null ? new NavigationBarSavedState(superState) : null;
        if (navigationBarState != null) {
            // Only VISIBLE (0) counts as shown; INVISIBLE is saved as hidden.
            navigationBarState.searchVisible = this.searchField.getVisibility() == 0;
        }
        return navigationBarState;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize returns the parent's size for an EXACTLY spec, the smaller of minHeight and
        // the size for AT_MOST, and minHeight for UNSPECIFIED.
        int measuredHeight = View.resolveSize(this.minHeight, heightMeasureSpec);
        BackButtonView backButton = this.backButton;
        // The back button is measured as a square of minHeight less mediumSpace, e.g. 56 - 8 = 48.
        int backButtonSize = this.minHeight - this.mediumSpace;
        // 0x40000000 is MeasureSpec.EXACTLY, so the back button is forced to that exact square.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(backButtonSize, 0x40000000);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(backButtonSize, 0x40000000);
        this.measureChild(backButton, widthSpec, heightSpec);
        // For example, a 48 back button plus an xlSpace of 12 gives 60.
        int rightMargin = backButton.getMeasuredWidth() + this.xlSpace;
        // Uses the width offered by the parent's spec for this pass.
        int buttonsMaxWidth = Math.max(0, measuredWidth - rightMargin);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the container may be narrower than this
        // cap; with a width of 360 and a margin of 60 the cap is 300.
        int buttonsViewWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(buttonsMaxWidth, Integer.MIN_VALUE);
        int buttonsViewHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 0x40000000);
        ButtonsContainer buttonsView = this.buttonsView;
        buttonsView.measure(buttonsViewWidthMeasureSpec, buttonsViewHeightMeasureSpec);
        // Visible buttons share the available width equally
        int childCount = buttonsView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = buttonsView.getChildAt(i);
            if (child.getVisibility() != 0) continue;
            // Integer division splits the cap evenly, for example 300 / 3 = 100 per visible
            // button. A buttonCount of zero with a visible child throws ArithmeticException.
            child.measure(View.MeasureSpec.makeMeasureSpec(buttonsMaxWidth / this.buttonCount, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(measuredHeight, 0x40000000));
        }
        int backButtonWidth = backButton.getMeasuredWidth();
        int buttonsWidth = buttonsView.getMeasuredWidth();
        int titleViewWidth;
        // With no buttons, the title spans 360 - 48 - 8 = 304. With 120 of buttons it gets 360 -
        // 48 - 120 - 10 = 182.
        if (buttonsWidth == 0) {
            titleViewWidth = measuredWidth - backButtonWidth - this.mediumSpace;
        } else {
            titleViewWidth = measuredWidth - backButtonWidth - buttonsWidth - this.largeSpace;
        }
        // When the result is not positive, the title is not re-measured and keeps whatever size it
        // had from an earlier pass.
        if (titleViewWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(titleViewWidth, 0x40000000);
            TitleContainer titleContainer = this.titleBar;
            // The title chooses its own height; only its width is forced.
            int titleViewHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            titleContainer.measure(widthSpec, titleViewHeightMeasureSpec);
        }
        // Subtracts the back button, a small gap on each side of it, the buttons and a medium gap,
        // for example 360 - (48 + 4 + 4) - 120 - 8 = 176. A non-positive result skips measuring
        // the field.
        int searchViewWidth = measuredWidth - (backButton.getMeasuredWidth() + this.smallSpace + this.smallSpace) - buttonsView.getMeasuredWidth() - this.mediumSpace;
        if (searchViewWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(searchViewWidth, 0x40000000);
            heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 0x40000000);
            this.searchField.measure(widthSpec, heightSpec);
        }
        widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 0x40000000);
        heightSpec = View.MeasureSpec.makeMeasureSpec(this.dividerHeight, 0x40000000);
        this.separatorView.measure(widthSpec, heightSpec);
        // The same resolveSize call as measuredHeight, so the bar's height ignores how tall the
        // title measured.
        this.setMeasuredDimension(measuredWidth, View.resolveSize(this.minHeight, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int widthOfLayout = r - l;
        int heightOfLayout = b - t;
        View backButton = this.backButton;
        int backButtonWidth = backButton.getMeasuredWidth();
        // Centers the back button vertically; its bottom below reuses its width, which matches its
        // height because it was measured square.
        int backButtonTop = this.getMeasuredHeight() / 2 - backButton.getMeasuredHeight() / 2;
        ViewUtils.layoutChild(this, this.backButton, 0, backButtonTop, backButtonWidth, backButtonTop + backButtonWidth);
        View buttonsView = this.buttonsView;
        int buttonsWidth = buttonsView.getMeasuredWidth();
        int buttonsHeight = this.getMeasuredHeight();
        // The buttons container sits flush against the right edge and takes the full bar height.
        int buttonsLeft = this.getMeasuredWidth() - buttonsWidth;
        ViewUtils.layoutChild(this, this.buttonsView, buttonsLeft, 0, this.getMeasuredWidth(), buttonsHeight);
        int leftButtonsWidth = backButton.getMeasuredWidth();
        int rightButtonsWidth = buttonsView.getMeasuredWidth();
        View titleBar = this.titleBar;
        int titleWidth = titleBar.getMeasuredWidth();
        int top = (this.getMeasuredHeight() - titleBar.getMeasuredHeight()) / 2;
        int rightBound = this.getMeasuredWidth() - rightButtonsWidth;
        // Center the title, clamped between the back button and the right buttons
        int titleLeft = (this.getMeasuredWidth() - titleWidth) / 2;
        int minTitleLeft = leftButtonsWidth + this.smallSpace;
        if (titleLeft < minTitleLeft) {
            titleLeft = minTitleLeft;
        }
        // The right bound is applied after the left one, so it wins when both conflict. For
        // example, width 360, title 200, back 48, buttons 120 and small 4 give a centered 80, a
        // floor of 52 and a ceiling of 240 - 200 = 40, so the title starts at 40.
        int maxTitleLeft = rightBound - titleWidth;
        if (titleLeft > maxTitleLeft) {
            titleLeft = maxTitleLeft;
        }
        ViewUtils.layoutChild(this, titleBar, titleLeft, top, titleWidth + titleLeft, titleBar.getMeasuredHeight() + top);
        int searchStart = backButton.getMeasuredWidth() + this.smallSpace;
        int searchAvailableWidth = this.getMeasuredWidth() - searchStart - buttonsView.getMeasuredWidth();
        View searchField = this.searchField;
        int searchHeight = searchField.getMeasuredHeight();
        // Centered vertically.
        int top2 = (heightOfLayout - searchField.getMeasuredHeight()) / 2;
        // Centers the field in the span between the back button gap and the buttons, for example
        // (308 - 176) / 2 + 52 = 118.
        int searchLeft = (searchAvailableWidth - searchField.getMeasuredWidth()) / 2 + searchStart;
        int searchRight = searchField.getMeasuredWidth() + searchLeft;
        ViewUtils.layoutChild(this, this.searchField, searchLeft, top2, searchRight, searchHeight + top2);
        int separatorEdge = heightOfLayout - this.dividerHeight;
        // Top is height minus dividerHeight and bottom is the full height, so the separator sits
        // along the bottom edge.
        ViewUtils.layoutChild(this, this.separatorView, 0, separatorEdge, widthOfLayout, heightOfLayout);
    }

    public NavigationBarView2(Context context) {
        // Passes toolBarStyle as the default style attribute so theme values apply without an XML
        // AttributeSet.
        super(context, null, R.attr.toolBarStyle);
        Intrinsics.checkNotNullParameter(context, "");
        this.minHeight = this.getResources().getDimensionPixelSize(R.dimen.size_56);
        this.smallSpace = this.getResources().getDimensionPixelSize(R.dimen.space_4);
        this.mediumSpace = this.getResources().getDimensionPixelSize(R.dimen.space_8);
        this.largeSpace = this.getResources().getDimensionPixelSize(R.dimen.space_10);
        this.xlSpace = this.getResources().getDimensionPixelSize(R.dimen.space_12);
        this.dividerHeight = this.getResources().getDimensionPixelSize(R.dimen.size_1);
        this.hideSearchListener = new FactoryFunction(25);
        DsSearchField searchFieldView = new DsSearchField(context);
        searchFieldView.setId(ViewUtils.generateViewId());
        // Starts GONE (8), so the title is what shows first.
        searchFieldView.setVisibility(8);
        this.searchField = searchFieldView;
        TitleContainer titleContainer = new TitleContainer(context);
        titleContainer.setId(ViewUtils.generateViewId());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        titleContainer.setLayoutParams(layoutParams);
        this.titleBar = titleContainer;
        BackButtonView backButtonView = new BackButtonView(context);
        backButtonView.setId(ViewUtils.generateViewId());
        this.backButton = backButtonView;
        ButtonsContainer buttonsContainer = new ButtonsContainer(context);
        buttonsContainer.setId(ViewUtils.generateViewId());
        this.buttonsView = buttonsContainer;
        View separator = new View(context);
        separator.setId(ViewUtils.generateViewId());
        this.separatorView = separator;
        // The indexes 12, 8, 6 and 0 read below are positions in this attribute array, resolved
        // against toolBarStyle with no default style resource.
        TypedArray toolbarAttrsTypedArray = context.obtainStyledAttributes(null, DsAccountSelectionStyleable.DEFAULT_VALUE, R.attr.toolBarStyle, 0);
        ColorStateList titleColor = AppComponentHolder.getColorStateListOrNull(12, context, toolbarAttrsTypedArray);
        // The chevron visibility flag, defaulting to true, is only read when the title color is
        // present, and that one color also tints the back icon and chevron.
        if (titleColor != null) {
            this.setTextColor(titleColor);
            this.backButton.setBackIconTint(titleColor);
            this.setTitleIconVisible(toolbarAttrsTypedArray.getBoolean(8, true));
            this.titleBar.getTitleTextView().setChevronColor(titleColor);
        }
        // The separator color falls back to the theme's uikitSeparator60 value when the style sets
        // none.
        this.setSeparatorColor(toolbarAttrsTypedArray.getColor(6, AttrResolver.getThemeAttrData(R.attr.uikitSeparator60, context)));
        Number backgroundColor = AppComponentHolder.getColorOrNull(toolbarAttrsTypedArray, 0);
        if (backgroundColor != null) {
            this.setNavigationBarBackground(backgroundColor.intValue());
        }
        // Recycled after the last read; reading from the array after this line is not allowed.
        toolbarAttrsTypedArray.recycle();
        // FrameLayout draws children in the order they are added, so the search field and
        // separator are drawn over the title and buttons.
        this.addView(this.titleBar);
        this.addView(this.backButton);
        this.addView(this.buttonsView);
        this.addView(this.searchField);
        this.addView(this.separatorView);
    }
}
