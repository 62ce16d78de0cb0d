/*
 * Custom toolbar that measures and positions its own children: a back button on the left, a
 * buttons container on the right, a title centred in the gap between them, a search field in the
 * same gap, a bottom separator, and an optional custom view. The constructor builds the children,
 * applies styled attributes and then adds them. onMeasure sizes each child from the bar width and
 * fixed dimension resources, and onLayout places them from those measured sizes, so layout depends
 * on measure having run first. Search-field visibility is the shared switch: setTitle hides the
 * title while search is shown, and the saved state records it for restore.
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

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.search_field.DsSearchField;
import org.galtalin.uikit.components.toolbar.base.styles.NavigationBarSavedState;

public final class NavigationBarView extends FrameLayout implements NavigationBar {
    /**
     * Pixel sizes read once from dimension resources in the constructor; measure and layout use
     * these instead of child padding or margins.
     */
    public final int toolbarHeight;
    public final int titleHeight;
    public final int verticalPadding;
    public final int buttonSpacing;
    public final int innerSpacing;
    public final int separatorHeight;
    public final TitleView titleView;
    public final BackButtonView backButton;
    public final ButtonsContainer buttonsContainer;
    public final DsSearchField searchField;
    public final View separatorView;
    public Function0 onHideSearchClick;
    public Function1 searchExpandedListener;
    public boolean hasCustomView;
    public View customView;

    public NavigationBarView(Context context) {
        super(context, null, R.attr.toolBarStyle);
        this.toolbarHeight = getResources().getDimensionPixelSize(R.dimen.size_56);
        this.titleHeight = getResources().getDimensionPixelSize(R.dimen.space_48);
        this.buttonSpacing = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.innerSpacing = getResources().getDimensionPixelSize(R.dimen.space_4);
        this.verticalPadding = getResources().getDimensionPixelSize(R.dimen.space_8);
        this.separatorHeight = getResources().getDimensionPixelSize(R.dimen.size_1);

        this.onHideSearchClick = new IndexedFactory(12);
        // Placeholder custom view with its own generated id; it is measured and laid out like a
        // real custom view until setCustomView replaces it, and it is not added as a child here.
        View placeholder = new View(context);
        placeholder.setId(ViewUtils.generateViewId());
        this.customView = placeholder;

        // Search field
        DsSearchField searchField = new DsSearchField(context);
        searchField.setId(ViewUtils.generateViewId());
        // Search starts GONE, so setTitle leaves the title visible until the search field is
        // shown.
        searchField.setVisibility(GONE);
        this.searchField = searchField;

        // Title view
        TitleView titleView = new TitleView(context);
        titleView.setId(ViewUtils.generateViewId());
        this.titleView = titleView;

        // Back button
        BackButtonView backButton = new BackButtonView(context);
        backButton.setId(ViewUtils.generateViewId());
        this.backButton = backButton;

        // Buttons container
        ButtonsContainer buttonsContainer = new ButtonsContainer(context);
        buttonsContainer.setId(ViewUtils.generateViewId());
        this.buttonsContainer = buttonsContainer;

        // Separator
        View separator = new View(context);
        separator.setId(ViewUtils.generateViewId());
        this.separatorView = separator;

        // Apply styles from attributes
        int themeRes = R.attr.toolBarStyle;
        // The AttributeSet is null, so only values from the toolBarStyle theme attribute and its
        // default style apply.
        TypedArray arr = context.obtainStyledAttributes(null, DsAccountSelectionStyleable.NAVIGATION_BAR, themeRes, 0);
        ColorStateList textColor = AttributeUtils.getColorStateList(12, context, arr);
        // Tints and the chevron-visibility entry are read only when this color list is defined;
        // otherwise the title, back icon and chevron keep their own defaults.
        if (textColor != null) {
            setTextColor(textColor);
            backButton.setBackIconTint(textColor);
            setTitleIconVisible(arr.getBoolean(8, true));
            titleView.setChevronColor(textColor);
        }
        // Separator color falls back to the theme's uikitSeparator60 value when the styleable does
        // not set it.
        int sepColor = arr.getColor(6, ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context));
        setSeparatorColor(sepColor);
        // The background changes only when the entry exists, so an unset attribute keeps the
        // existing FrameLayout background.
        Number navBg = AttributeUtils.getIntegerOrNull(arr, 0);
        if (navBg != null) {
            setNavigationBarBackground(navBg.intValue());
        }
        arr.recycle();

        // Add child views
        this.addView(titleView);
        this.addView(backButton);
        this.addView(buttonsContainer);
        this.addView(searchField);
        this.addView(separator);
    }

    /**
     * Title visibility is recomputed on every call: while the search field is VISIBLE the title
     * stays GONE, so setting a new title cannot reveal it over the search.
     */
    @Override public void setTitle(CharSequence title) {
        boolean searchVisible = searchField.getVisibility() == VISIBLE;
        int visibility = searchVisible ? GONE : VISIBLE;
        titleView.setVisibility(visibility);
        titleView.setTitle(title);
    }

    public final void setTextColor(ColorStateList textColor) {
        titleView.setTextColor(textColor);
    }

    @Override public void onRestoreInstanceState(Parcelable state) {
        // Casts without a check, so the state must be the NavigationBarSavedState produced by
        // onSaveInstanceState; super receives the wrapped parent state.
        NavigationBarSavedState saved = (NavigationBarSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (saved.isSearchExpanded) {
            buttonsContainer.hideButtons();
            SearchFieldState[] states = new SearchFieldState[]{SearchFieldState.SHOW, SearchFieldState.SHOW_WITH_KEYBOARD};

            // Check for containment of SearchFieldState.SHOW
            boolean searchFieldVisible = ListUtils.asList(states)
                    .contains(SearchFieldState.SHOW);
            // The state array includes SHOW, so searchFieldVisible is true and this branch runs
            // only when the field is not already VISIBLE; the field then becomes VISIBLE (0) and
            // the title GONE (8).
            if (!searchFieldVisible || searchField.getVisibility() != 0) {
                int visibility = searchFieldVisible ? 0 : 8;
                searchField.setVisibility(visibility);
                titleView.setVisibility(searchFieldVisible ? 8 : 0);
                if (!searchFieldVisible) {
                    titleView.setVisibility(0);
                    if (customView != null) customView.setVisibility(0);
                    searchField.setVisibility(8);
                    searchField.collapse();
                    buttonsContainer.showButtons();
                    requestLayout();
                    if (searchExpandedListener != null) searchExpandedListener.invoke(false);
                }
            }
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the spec's size whatever its mode, so the bar takes the full width the
        // parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Uses the width given by the parent's spec for this pass.
        int availableWidth = width - (buttonSpacing + backButton.getMeasuredWidth());
        // Measure visible buttons, each limited to an equal share of the available width
        int childCount = buttonsContainer.getChildCount();
        // Each visible button is capped at availableWidth divided by the total child count, hidden
        // children included; for example, 300 px available with three children allows each button
        // at most 100 px, even if one of them is GONE. Button heights are forced to the toolbar
        // height.
        for (int index = 0; index < childCount; index++) {
            View child = buttonsContainer.getChildAt(index);
            if (child.getVisibility() == VISIBLE) {
                child.measure(MeasureSpec.makeMeasureSpec(availableWidth / buttonsContainer.getChildCount(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(toolbarHeight, MeasureSpec.EXACTLY));
            }
        }
        // Measure buttons container
        int btnContainerWidth = availableWidth;
        int btnContainerHeight = toolbarHeight;
        buttonsContainer.measure(MeasureSpec.makeMeasureSpec(btnContainerWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(btnContainerHeight, MeasureSpec.EXACTLY));

        // Measure back button
        int backButtonSize = toolbarHeight - verticalPadding;
        // The back button gets the same exact width and height, toolbarHeight minus
        // verticalPadding. It is measured even when GONE, so its width still reserves space on the
        // left.
        backButton.measure(MeasureSpec.makeMeasureSpec(backButtonSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(backButtonSize, MeasureSpec.EXACTLY));

        // Remaining width for title
        int remainingWidth = width - backButton.getMeasuredWidth() - buttonsContainer.getMeasuredWidth() - innerSpacing;
        // The title is measured only when space remains; if the back button and buttons fill the
        // width, it keeps its size from the previous pass.
        if (remainingWidth > 0) {
            int titleWidthSpec = MeasureSpec.makeMeasureSpec(remainingWidth, MeasureSpec.AT_MOST);
            int titleHeightSpec = MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY);
            titleView.measure(titleWidthSpec, titleHeightSpec);
        }
        // Measure custom view if exists
        if (customView != null) {
            int customWidthSpec = StringFormatter.measureSpec(innerSpacing, 2, width - backButton.getMeasuredWidth() - buttonsContainer.getMeasuredWidth(), MeasureSpec.AT_MOST);
            // Mode 0 is UNSPECIFIED, so the custom view chooses its own height; onLayout then
            // centres it vertically.
            int customHeightSpec = MeasureSpec.makeMeasureSpec(0, 0);
            customView.measure(customWidthSpec, customHeightSpec);
        }
        // Measure search field
        int searchWidth = width - (backButton.getMeasuredWidth() + innerSpacing + innerSpacing) - buttonsContainer.getMeasuredWidth() - verticalPadding;
        // The field width is the bar width minus the back button, two innerSpacing gaps, the
        // buttons and verticalPadding. For example, width 360, back 48, innerSpacing 4, buttons
        // 120 and padding 8 give 176 px. The field is not measured when this would be zero or
        // less.
        if (searchWidth > 0) {
            // resolveSize gives the parent's exact height, toolbarHeight capped by an AT_MOST
            // limit, or toolbarHeight when unspecified; the bar's own height in
            // setMeasuredDimension uses the same rule.
            searchField.measure(MeasureSpec.makeMeasureSpec(searchWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(View.resolveSize(toolbarHeight, heightMeasureSpec), MeasureSpec.EXACTLY));
        }
        // Measure separator
        separatorView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(separatorHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, View.resolveSize(toolbarHeight, heightMeasureSpec));
    }

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout back button
        int backLeft = 0;
        // The back button sits at the left edge, centred vertically; its bottom edge uses the
        // measured width, which matches the height because both specs were the same exact size.
        int backTop = getMeasuredHeight() / 2 - backButton.getMeasuredHeight() / 2;
        ViewUtils.layoutChild(this, backButton, backLeft, backTop, backLeft + backButton.getMeasuredWidth(), backTop + backButton.getMeasuredWidth());

        // Layout buttons container
        int btnLeft = getMeasuredWidth() - buttonsContainer.getMeasuredWidth();
        int btnTop = 0;
        ViewUtils.layoutChild(this, buttonsContainer, btnLeft, btnTop, btnLeft + buttonsContainer.getMeasuredWidth(), getMeasuredHeight());

        // Layout title
        int titleLeft = backButton.getMeasuredWidth() + innerSpacing;
        int titleRight = getMeasuredWidth() - buttonsContainer.getMeasuredWidth();
        // The title is first centred across the whole bar, then clamped to the gap between the
        // back button (plus innerSpacing) and the buttons. The right clamp runs last, so it wins
        // when the title is too wide. With width 360, back 48, spacing 4 and buttons 120, a 100 px
        // title stays at 130, and a 200 px title moves from 80 to 40.
        int titleConstraintLeft = (getMeasuredWidth() - titleView.getMeasuredWidth()) / 2;
        if (titleConstraintLeft < titleLeft) titleConstraintLeft = titleLeft;
        if (titleConstraintLeft > titleRight - titleView.getMeasuredWidth()) titleConstraintLeft = titleRight - titleView.getMeasuredWidth();
        int titleTop = getMeasuredHeight() / 2 - titleView.getMeasuredHeight() / 2;
        ViewUtils.layoutChild(this, titleView, titleConstraintLeft, titleTop, titleConstraintLeft + titleView.getMeasuredWidth(), titleTop + titleView.getMeasuredHeight());

        // Layout custom view
        if (customView != null) {
            // The custom view uses the same centre-then-clamp rule within the same gap as the
            // title.
            int customLeft = titleLeft;
            int customRight = getMeasuredWidth() - buttonsContainer.getMeasuredWidth();
            int customCenterLeft = (getMeasuredWidth() - customView.getMeasuredWidth()) / 2;
            if (customCenterLeft < customLeft) customCenterLeft = customLeft;
            if (customCenterLeft > customRight - customView.getMeasuredWidth()) customCenterLeft = customRight - customView.getMeasuredWidth();
            int customTop = getMeasuredHeight() / 2 - customView.getMeasuredHeight() / 2;
            ViewUtils.layoutChild(this, customView, customCenterLeft, customTop, customCenterLeft + customView.getMeasuredWidth(), customTop + customView.getMeasuredHeight());
        }
        // Layout search field
        // Position of search is centered vertically
        int availableWidth = right - left;
        int availableHeight = bottom - top;
        int searchLeft = backButton.getMeasuredWidth() + innerSpacing;
        // searchRight is the width of the gap, not a coordinate, and fieldLeft centres the field
        // inside it; with the measure example (gap 188, field 176), the field starts at 58.
        int searchRight = getMeasuredWidth() - searchLeft - buttonsContainer.getMeasuredWidth();
        int fieldWidth = searchField.getMeasuredWidth();
        int fieldHeight = searchField.getMeasuredHeight();
        int fieldLeft = (searchRight - fieldWidth) / 2 + searchLeft;
        // Centered vertically.
        int fieldTop = (availableHeight - searchField.getMeasuredHeight()) / 2;
        ViewUtils.layoutChild(this, searchField, fieldLeft, fieldTop, fieldLeft + fieldWidth, fieldTop + fieldHeight);

        // Layout separator
        int sepTop = availableHeight - separatorHeight;
        // Top and bottom are passed as bar height minus separator height and bar height, in that
        // order.
        ViewUtils.layoutChild(this, separatorView, 0, sepTop, availableWidth, availableHeight);
    }

    @Override public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Returns null when the parent state is null; otherwise it records whether the search
        // field is VISIBLE, which onRestoreInstanceState reads as isSearchExpanded.
        NavigationBarSavedState navState = superState != null ? new NavigationBarSavedState(superState) : null;
        if (navState != null) {
            navState.isSearchExpanded = searchField.getVisibility() == VISIBLE;
        }
        return navState;
    }

    @Override public void setTitleChevronColor(int color) {
        titleView.setChevronColor(color);
    }

    @Override public void setTitleIconVisible(boolean visible) {
        titleView.setChevronVisibility(visible);
    }

    @Override public void setCursorOnSearchFiledVisible(boolean visible) {
        searchField.setCursorVisible(visible);
    }

    @Override public void setSearchFieldText(CharSequence text) {
        searchField.setText(text);
    }

    @Override public void setSearchFieldHint(CharSequence hint) {
        searchField.setHint(hint);
    }

    @Override public void setOnHideSearchBarClickListener(Function0<Unit> listener) {
        this.onHideSearchClick = listener;
    }

    @Override public void setOnSearchViewExpandedStateChangedListener(Function1<? super Boolean, Unit> listener) {
        this.searchExpandedListener = listener;
    }

    @Override public void setNavigationBarButtonsColorStateList(ColorStateList color) {
        buttonsContainer.setNavigationBarButtonsColorStateList(color);
    }

    @Override public void setNavigationBarButtons(ArrayList<NavigationBarButtonModel> buttons) {
        ArrayList<Unit> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (Iterator<NavigationBarButtonModel> iterator = buttons.iterator(); iterator.hasNext();) {
            iterator.next();
            mapped.add(Unit.INSTANCE);
        }
        buttonsContainer.setButtons(buttons, new SerializerProvider13(14));
    }

    /**
     * The subtitle setters ignore their arguments, and getSubTitle returns an empty string, so
     * subtitle values given through the interface are neither shown nor kept.
     */
    @Override public void setSubTitle(CharSequence title) {
    }

    @Override public void setSubTitleColor(int color) {
    }

    @Override public void setSubtitleVisible(boolean visible) {
    }

    @Override public void setNavigationBarBackground(int color) { setBackgroundColor(color); }

    @Override public void setNavigationBarDrawableBackground(Drawable background) { setBackground(background); }

    @Override public void setOnBackButtonClickListener(Function0 listener) {
        ScreenKeys.setOnClickAction(backButton, new CaptureLambda(28, this, listener));
    }

    /**
     * This only hides the button; it is still measured, and its width still shifts the title,
     * custom view and search field.
     */
    @Override public void hideBackButton() { backButton.setVisibility(GONE); }

    @Override public void resetBackButton() { backButton.reset(); }

    @Override public void setBackIconColor(ColorStateList color) { backButton.setBackIconTint(color); }

    public void setCustomView(View view) {
        // The old view, at first the placeholder, is removed, and the new view is appended last so
        // it draws above the other children; requestLayout triggers a new measure and layout with
        // it.
        hasCustomView = true;
        View oldView = this.customView;
        if (oldView != null) {
            removeView(oldView);
        }
        customView = view;
        addView(view);
        requestLayout();
    }

    @Override public CharSequence getSubTitle() { return ""; }

    @Override public CharSequence getTitle() { return titleView.getTitle(); }

    public void setSeparatorColor(int color) { separatorView.setBackgroundColor(color); }

    @Override public void setOnTitlesClickListener(Function0<Unit> callback) {
        ClickCallbackWrapper cb = new ClickCallbackWrapper(1, callback);
        // The title click goes through the ScreenKeys throttled action with
        // ClickThrottle.INTERVAL_400, and the callback is wrapped in a ClickCallbackWrapper.
        ScreenKeys.setThrottledClickAction(titleView, ClickThrottle.INTERVAL_400, cb);
    }

    public void setMaxLines(int lines) {
        titleView.setMaxLines(lines);
    }

    @Override public void setSeparatorVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        separatorView.setVisibility(visibility);
    }

    /**
     * An integer color sets the title text and the chevron together, unlike setTitleChevronColor,
     * which changes only the chevron.
     */
    @Override public void setTitleColor(int color) {
        titleView.setTextColor(color);
        titleView.setChevronColor(color);
    }

    /**
     * The next setTitle call overwrites this visibility, because it derives title visibility from
     * the search field instead.
     */
    @Override public void setTitleVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        titleView.setVisibility(visibility);
    }
}
