/*
 * Toolbar view that measures and places its own children: a back button at the left, a buttons
 * container at the right, a title centered between them, a search field that can take the title's
 * place, and a separator along the bottom. onMeasure sizes each child from the bar height and the
 * width the side controls leave free. onLayout places the children from those measured sizes
 * alone, so a change to one method usually needs a matching change in the other. Colors come from
 * style attributes read once in the constructor, and the search field's visibility is kept across
 * instance-state save and restore.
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

import org.galtalin.uikit.components.search_field.DsSearchField;
import org.galtalin.uikit.components.toolbar.base.styles.NavigationBarSavedState;

public final class NavigationBarView3 extends FrameLayout implements NavigationBar {

    public final BackButtonView backButton;

    /**
     * Number of button models last given to setNavigationBarButtons, hidden ones included;
     * onMeasure divides the width left for buttons by it for each visible child.
     */
    public int buttonCount;

    public final ButtonsContainer buttonsView;

    public Function0 hideSearchBarClickListener;

    public Function1 searchExpandedListener;

    public final DsSearchField searchField;

    public final View separatorView;
    public final NavigationTitleView titleView;

    /**
     * Preferred bar height in pixels: onMeasure resolves it against the parent's height spec and
     * derives the square back button size from it.
     */
    public final int navigationBarHeight;

    /**
     * Pixel gaps read once: space4 keeps the title and search field off the back button, space8
     * shrinks the back button and trims the title and search widths, space10 trims the title when
     * buttons exist, and space12 is reserved beside the back button.
     */
    public final int space4;

    public final int space8;

    public final int space10;

    public final int space12;

    /**
     * Separator thickness in pixels; the separator is measured at this height and laid out flush
     * with the bottom edge.
     */
    public final int separatorHeight;

    public NavigationBarView3(Context context) {
        // toolBarStyle is the default style attribute here and again when the attributes are read
        // below, so themed values reach both.
        super(context, null, R.attr.toolBarStyle);
        this.navigationBarHeight = getResources().getDimensionPixelSize(R.dimen.size_56);
        this.space4 = getResources().getDimensionPixelSize(R.dimen.space_4);
        this.space8 = getResources().getDimensionPixelSize(R.dimen.space_8);
        this.space10 = getResources().getDimensionPixelSize(R.dimen.space_10);
        this.space12 = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.separatorHeight = getResources().getDimensionPixelSize(R.dimen.size_1);
        this.hideSearchBarClickListener = new ServiceFactory3(17);
        DsSearchField dsSearchField = new DsSearchField(context);
        dsSearchField.setId(ViewUtils.generateViewId());
        // 8 is View.GONE: the search field starts hidden and the title is shown.
        dsSearchField.setVisibility(8);
        this.searchField = dsSearchField;
        NavigationTitleView navigationTitleView = new NavigationTitleView(context);
        navigationTitleView.setId(ViewUtils.generateViewId());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        navigationTitleView.setLayoutParams(layoutParams);
        this.titleView = navigationTitleView;
        BackButtonView backButtonView = new BackButtonView(context);
        backButtonView.setId(ViewUtils.generateViewId());
        this.backButton = backButtonView;
        ButtonsContainer buttonsContainer = new ButtonsContainer(context);
        buttonsContainer.setId(ViewUtils.generateViewId());
        this.buttonsView = buttonsContainer;
        View view = new View(context);
        view.setId(ViewUtils.generateViewId());
        this.separatorView = view;
        int[] DsToolbar = DsAccountSelectionStyleable.toolbar;
        // The numeric indexes read below are positions in this styleable array, not attribute ids.
        TypedArray attrs = context.obtainStyledAttributes(null, DsToolbar, R.attr.toolBarStyle, 0);
        ColorStateList colorStateList = AttributeUtils.getColorStateList(12, context, attrs);
        // Text color, back icon tint, title icon visibility and chevron color are applied only
        // when index 12 yields colors; without it, setTitleIconVisible is never called here.
        if (colorStateList != null) {
            setTextColor(colorStateList);
            backButtonView.setBackIconTint(colorStateList);
            setTitleIconVisible(attrs.getBoolean(8, true));
            navigationTitleView.getTitleTextView().setChevronColor(colorStateList);
        }
        // Index 6 overrides the separator color; otherwise the theme's uikitSeparator60 attribute
        // is used.
        setSeparatorColor(attrs.getColor(6, ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context)));
        Number backgroundColor = AttributeUtils.getColorOrNull(attrs, 0);
        // A background color is set only when index 0 holds one.
        if (backgroundColor != null) {
            setNavigationBarBackground(backgroundColor.intValue());
        }
        // Recycling returns the TypedArray to its pool, so no attribute may be read after this
        // call.
        attrs.recycle();
        // Add order is draw order: the title is drawn first and the separator last, on top of the
        // rest.
        addView(navigationTitleView);
        addView(backButtonView);
        addView(buttonsContainer);
        addView(dsSearchField);
        addView(view);
    }

    @Override
    public final void setOnBackButtonClickListener(Function0 function0) {
        // The back button is bound through ViewClickBinder with a CaptureLambda that holds both
        // this view and the callback.
        ViewClickBinder.setOnClick(this.backButton, new CaptureLambda(14, this, function0));
    }

    @Override
    public final void resetBackButton() {
        this.backButton.reset();
    }

    @Override
    public final void setSeparatorVisible(boolean visible) {
        this.separatorView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void hideBackButton() {
        this.backButton.setVisibility(8);
    }

    @Override
    public CharSequence getSubTitle() {
        CharSequence text = this.titleView.getSubTitleTextView().getText();
        return text;
    }

    @Override
    public CharSequence getTitle() {
        return this.titleView.getTitleTextView().getTitle();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the search field's vertical position and the separator use these bound-derived
        // sizes; the other children are placed by this view's measured size.
        int width = right - left;
        int height = bottom - top;
        BackButtonView backButtonView = this.backButton;
        int backWidth = backButtonView.getMeasuredWidth();
        // The back button is centered vertically, and its bottom is backTop plus its width, which
        // equals its height because onMeasure measures it as a square.
        int backTop = (getMeasuredHeight() / 2) - (backButtonView.getMeasuredHeight() / 2);
        ViewUtils.layoutChild(this, this.backButton, 0, backTop, backWidth, backWidth + backTop);
        ButtonsContainer buttonsContainer = this.buttonsView;
        int buttonsWidth = buttonsContainer.getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The buttons container is pinned to the right edge and spans the full measured height.
        int buttonsLeft = getMeasuredWidth() - buttonsWidth;
        int measuredWidth = getMeasuredWidth();
        ViewUtils.layoutChild(this, this.buttonsView, buttonsLeft, 0, measuredWidth, measuredHeight);
        int backButtonWidth = backButtonView.getMeasuredWidth();
        int buttonsContainerWidth = buttonsContainer.getMeasuredWidth();
        NavigationTitleView navigationTitleView = this.titleView;
        int titleWidth = navigationTitleView.getMeasuredWidth();
        int titleTop = (getMeasuredHeight() - navigationTitleView.getMeasuredHeight()) / 2;
        int buttonsStart = getMeasuredWidth() - buttonsContainerWidth;
        // Example with width 360, title 200, back button 48 and space4 4: the centered left is 80
        // and the minimum is 52, so the title stays at 80.
        int titleLeft = (getMeasuredWidth() - titleWidth) / 2;
        int spacing = this.space4;
        int minTitleLeft = backButtonWidth + spacing;
        if (titleLeft < minTitleLeft) {
            titleLeft = minTitleLeft;
        }
        // Centered title, kept clear of the back button and the action buttons
        int titleX = buttonsStart - titleWidth;
        // Continuing with a 96-pixel container, the right bound is 360 - 96 - 200 = 64, so the
        // title moves to 64. When the two bounds conflict, the right one wins because it is
        // applied last.
        if (titleLeft <= titleX) {
            titleX = titleLeft;
        }
        ViewUtils.layoutChild(this, navigationTitleView, titleX, titleTop, titleWidth + titleX, navigationTitleView.getMeasuredHeight() + titleTop);
        // The search field is centered in the span between the back button plus space4 and the
        // left edge of the buttons container.
        int searchStart = this.backButton.getMeasuredWidth() + spacing;
        int searchAvailableWidth = (getMeasuredWidth() - searchStart) - this.buttonsView.getMeasuredWidth();
        View view = this.searchField;
        int searchHeight = view.getMeasuredHeight();
        // Centered vertically.
        int searchTop = (height - this.searchField.getMeasuredHeight()) / 2;
        // Example: searchStart 52, available width 360 - 52 - 96 = 212 and a 200-pixel field give
        // a left edge of 6 + 52 = 58.
        int searchLeft = ((searchAvailableWidth - this.searchField.getMeasuredWidth()) / 2) + searchStart;
        ViewUtils.layoutChild(this, this.searchField, searchLeft, searchTop, this.searchField.getMeasuredWidth() + searchLeft, searchHeight + searchTop);
        // Top and bottom are passed as height minus separatorHeight and height.
        ViewUtils.layoutChild(this, this.separatorView, 0, height - this.separatorHeight, width, height);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec's size whatever its mode. resolveSize keeps the preferred bar height
        // under an unspecified spec, caps it under an at-most spec and replaces it under an exact
        // one.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int barHeight = View.resolveSize(this.navigationBarHeight, heightMeasureSpec);
        BackButtonView backButtonView = this.backButton;
        // The back button is measured as a square of the bar height less space8, e.g. 56 - 8 = 48.
        int backButtonSize = this.navigationBarHeight - this.space8;
        // 1073741824 is MeasureSpec.EXACTLY, and Integer.MIN_VALUE, used below, is
        // MeasureSpec.AT_MOST.
        measureChild(backButtonView, View.MeasureSpec.makeMeasureSpec(backButtonSize, 1073741824), View.MeasureSpec.makeMeasureSpec(backButtonSize, 1073741824));
        int backButtonSpace = backButtonView.getMeasuredWidth() + this.space12;
        // Uses the width given by the current measure spec.
        int buttonsMaxWidth = size - backButtonSpace;
        ButtonsContainer buttonsContainer = this.buttonsView;
        // The container may take at most the width past the back button and space12, e.g. 360 -
        // (48 + 12) = 300, and exactly the bar height.
        buttonsContainer.measure(View.MeasureSpec.makeMeasureSpec(buttonsMaxWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(barHeight, 1073741824));
        int childCount = buttonsContainer.getChildCount();
        // Visible buttons share the width left beside the back button equally
        for (int index = 0; index < childCount; index++) {
            View childAt = buttonsContainer.getChildAt(index);
            if (childAt.getVisibility() == 0) {
                // Each visible child is capped at an equal share, e.g. 300 / 3 = 100 pixels for
                // three models; the share uses buttonCount, not the number of visible children.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(buttonsMaxWidth / this.buttonCount, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(barHeight, 1073741824));
            }
        }
        int backButtonWidth = backButtonView.getMeasuredWidth();
        int buttonsWidth = buttonsContainer.getMeasuredWidth();
        int spacing = this.space8;
        int titleWidth;
        // With no buttons, the title takes everything past the back button less space8, e.g. 360 -
        // 48 - 8 = 304. With buttons it also loses the container and space10, e.g. 360 - 48 - 96 -
        // 10 = 206.
        if (buttonsWidth == 0) {
            titleWidth = size - backButtonWidth - spacing;
        } else {
            titleWidth = size - backButtonWidth - buttonsWidth - this.space10;
        }
        // When no positive width remains, the title is not measured again and keeps its earlier
        // measured size.
        if (titleWidth > 0) {
            NavigationTitleView navigationTitleView = this.titleView;
            navigationTitleView.measure(View.MeasureSpec.makeMeasureSpec(titleWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(barHeight, Integer.MIN_VALUE));
        }
        int gap = this.space4;
        // The search width subtracts the back button, two space4 gaps, the container and space8,
        // e.g. 360 - 56 - 96 - 8 = 200; the field is also measured only when this is positive.
        int searchWidth = size - (this.backButton.getMeasuredWidth() + gap + gap) - this.buttonsView.getMeasuredWidth() - spacing;
        if (searchWidth > 0) {
            View view = this.searchField;
            view.measure(View.MeasureSpec.makeMeasureSpec(searchWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(barHeight, 1073741824));
        }
        this.separatorView.measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec(this.separatorHeight, 1073741824));
        setMeasuredDimension(size, barHeight);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        NavigationBarSavedState navigationBarSavedState = (NavigationBarSavedState) parcelable;
        super.onRestoreInstanceState(navigationBarSavedState.getSuperState());
        // The saved flag tells whether the search field was shown
        if (navigationBarSavedState.a) {
            ButtonsContainer buttonsContainer = this.buttonsView;
            // Buttons are hidden whenever the saved flag is set, even if the field turns out to be
            // visible already.
            buttonsContainer.hideButtons();
            // The list holds SHOW, so contains is true: the block below runs only while the field
            // is not yet visible, then shows the field, hides the title and returns.
            boolean contains = CollectionsKt.listOf(SearchFieldState.SHOW, SearchFieldState.SHOW_WITH_KEYBOARD).contains(SearchFieldState.SHOW);
            DsSearchField dsSearchField = this.searchField;
            if (!contains || dsSearchField.getVisibility() != 0) {
                dsSearchField.setVisibility(contains ? 0 : 8);
                this.titleView.setVisibility(contains ? 8 : 0);
                if (contains) {
                    return;
                }
                this.titleView.setVisibility(0);
                dsSearchField.setVisibility(8);
                dsSearchField.d();
                buttonsContainer.showButtons();
                requestLayout();
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // When the superclass saves nothing, null is returned and the search state is not kept.
        if (superState != null) {
            NavigationBarSavedState state = new NavigationBarSavedState(superState);
            if (state != null) {
                // Only the search field's visibility goes into this state object.
                state.a = this.searchField.getVisibility() == 0;
                return state;
            }
        }
        return null;
    }

    @Override
    public void setBackIconColor(ColorStateList color) {
        this.backButton.setBackIconTint(color);
    }

    @Override
    public void setCursorOnSearchFiledVisible(boolean visible) {
        this.searchField.setCursorVisible(visible);
    }

    public void setCustomView(View customView) {
        // Custom views are ignored by this navigation bar
    }

    public void setMaxLines(int maxLines) {
        this.titleView.setMaxLines(maxLines);
    }

    @Override
    public void setNavigationBarBackground(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setNavigationBarButtons(ArrayList<NavigationBarButtonModel> navigationBarButtonModels) {
        // The count is stored before the models reach the container, so the next onMeasure divides
        // by the new list size.
        this.buttonCount = navigationBarButtonModels.size();
        this.buttonsView.setButtons(navigationBarButtonModels, new DispatchInvoker(this, 6));
    }

    @Override
    public void setNavigationBarButtonsColorStateList(ColorStateList colorStateList) {
        this.buttonsView.setNavigationBarButtonsColorStateList(colorStateList);
    }

    @Override
    public void setNavigationBarDrawableBackground(Drawable backgroundDrawable) {
        setBackground(backgroundDrawable);
    }

    @Override
    public void setOnHideSearchBarClickListener(Function0<Unit> hideSearchBarClickListener) {
        this.hideSearchBarClickListener = hideSearchBarClickListener;
    }

    @Override
    public void setOnSearchViewExpandedStateChangedListener(Function1<? super Boolean, Unit> searchExpandedListener) {
        this.searchExpandedListener = searchExpandedListener;
    }

    @Override
    public void setOnTitlesClickListener(Function0<Unit> function0) {
        ViewClickBinder.setOnClickWithInterval(this.titleView, ClickThrottle.INTERVAL_400, new ActionHandler3(29, function0));
    }

    @Override
    public void setSearchFieldHint(CharSequence hint) {
        String.valueOf(hint);
        this.searchField.setHint(hint);
    }

    @Override
    public void setSearchFieldText(CharSequence text) {
        this.searchField.setText(text);
    }

    public void setSeparatorColor(int separatorColor) {
        this.separatorView.setBackgroundColor(separatorColor);
    }

    @Override
    public void setSubTitle(CharSequence subTitle) {
        this.titleView.setSubTitle(subTitle);
        // requestLayout is needed because a new subtitle can change the title view's measured
        // size, which onMeasure and onLayout both use.
        requestLayout();
    }

    @Override
    public void setSubTitleColor(int subTitleColor) {
        this.titleView.getSubTitleTextView().setTextColor(subTitleColor);
    }

    @Override
    public void setSubtitleVisible(boolean visible) {
        this.titleView.setSubtitleVisible(visible);
    }

    public final void setTextColor(ColorStateList colorStateList) {
        NavigationTitleView navigationTitleView = this.titleView;
        navigationTitleView.getTitleTextView().setTextColor(colorStateList);
        navigationTitleView.getSubTitleTextView().setTextColor(colorStateList);
        TextView subTitleTextView = navigationTitleView.getSubTitleTextView();
        subTitleTextView.setCompoundDrawableTintList(colorStateList);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleView.setTitle(title);
        requestLayout();
    }

    @Override
    public void setTitleChevronColor(int titleTextColor) {
        this.titleView.getTitleTextView().setChevronColor(titleTextColor);
    }

    @Override
    public void setTitleColor(int titleTextColor) {
        this.titleView.getTitleTextView().setTextColor(titleTextColor);
    }

    @Override
    public void setTitleIconVisible(boolean visible) {
        this.titleView.getTitleTextView().setChevronVisibility(visible);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        this.titleView.setTitleVisible(visible);
    }
}
