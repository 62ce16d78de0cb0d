/*
 * Lays out the middle part of a navigation bar: a FrameLayout holding one of three title views, a
 * search field and an optional custom view. The constructor creates these but attaches none;
 * setNavigationBarStyle attaches the title view matching navigationBarStyle plus the search field,
 * and setCustomView attaches a custom view and hides the titles. Each title setter and getter
 * switches on navigationBarStyle, so set the style before configuring text, colors or listeners.
 * onLayout centers the title on the root view's width while clearing the parent DsNavigationBar's
 * side containers, and search field visibility survives instance-state save and restore.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.search_field.DsSearchField;
import org.galtalin.uikit.components.toolbar.base.styles.NavigationBarSavedState;

public final class MiddleNavigationBarContainer extends FrameLayout {

    /**
     * The three title variants live as long as this view; only the one matching navigationBarStyle
     * is a child at a time, so switching styles reuses the same objects and their current text and
     * colors.
     */
    public final TitleTextView titleView;
    public final PreTitleView preTitleView;
    public final SubTitleView subTitleView;
    public final DsSearchField searchField;

    /**
     * Defaults to TITLE, but titleView is not a child until setNavigationBarStyle runs, so setters
     * called before that change a detached view.
     */
    public TitleLevel navigationBarStyle = TitleLevel.TITLE;

    /**
     * Pixel sizes resolved once from dimension resources at construction: smallSpace is the search
     * field's top offset, mediumSpace the usual left inset, and largeSpace is subtracted from the
     * width given to the title and search field.
     */
    public final int smallSpace = getResources().getDimensionPixelSize(R.dimen.space_4);
    public final int mediumSpace = getResources().getDimensionPixelSize(R.dimen.space_8);
    public final int largeSpace = getResources().getDimensionPixelSize(R.dimen.space_16);

    /**
     * Receives true when restored state brings the search field up; when null, restoring notifies
     * no one, and only one listener is held at a time.
     */
    public Function1<? super Boolean, Unit> onSearchExpandedStateChangedListener;

    /**
     * A null AttributeSet and style 0 mean no XML attributes are read; each child is given a
     * freshly generated id.
     */
    public MiddleNavigationBarContainer(Context context) {
        super(context, null, 0);
        TitleTextView titleTextView = new TitleTextView(context);
        titleTextView.setId(ViewUtils.generateViewId());
        titleView = titleTextView;
        PreTitleView preTitle = new PreTitleView(context);
        preTitle.setId(ViewUtils.generateViewId());
        preTitleView = preTitle;
        SubTitleView subTitle = new SubTitleView(context);
        subTitle.setId(ViewUtils.generateViewId());
        subTitleView = subTitle;
        DsSearchField dsSearchField = new DsSearchField(context);
        dsSearchField.setId(ViewUtils.generateViewId());
        // The search field starts hidden and becomes visible only when search state is restored.
        dsSearchField.setVisibility(View.GONE);
        searchField = dsSearchField;
    }

    // Centers the view relative to the root view, keeping it clear of the navigation bar's side containers.
    public final void layoutCentered(View viewToLayout) {
        int measuredWidth = viewToLayout.getMeasuredWidth();
        int measuredHeight = viewToLayout.getMeasuredHeight();
        // Centers the child vertically in this container: a height of 56 and a child of 40 give
        // top 8.
        int top = (getMeasuredHeight() - measuredHeight) / 2;

        ViewParent parent = getParent();
        DsNavigationBar dsNavigationBar;

        if (parent instanceof DsNavigationBar) {
            dsNavigationBar = (DsNavigationBar) parent;
        } else {
            dsNavigationBar = null;
        }

        // Without a DsNavigationBar parent the child is not laid out at all and keeps whatever
        // bounds it had before.
        if (dsNavigationBar == null) {
            return;
        }

        int leftContainerWidth = dsNavigationBar.getLeftContainerWidth();
        int rightContainerWidth = dsNavigationBar.getRightContainerWidth();

        // start is in this container's coordinates, and mediumSpace is the fallback inset whenever
        // centering cannot be used.
        int start = mediumSpace;

        int totalHorizontalSpacing = largeSpace;

        // availableWidth is the container width minus largeSpace; when a right container exists, a
        // child at least this wide is not centered and stays at mediumSpace.
        int availableWidth = getMeasuredWidth() - totalHorizontalSpacing;
        int screenWidth = getRootView().getMeasuredWidth();

        // With no right container, (screenWidth - measuredWidth) / 2 is the root-centered left
        // edge, and subtracting leftContainerWidth shifts it into this container, which the code
        // treats as starting after the left container. Example: screen 1080, child 400, left
        // container 120, mediumSpace 16 give 340 >= 136, so start is 220; if centering would come
        // closer than mediumSpace past the left container, start falls back to mediumSpace.
        if (rightContainerWidth == 0) {
            int screenCenter = (screenWidth - measuredWidth) / 2;

            int minStart = leftContainerWidth + mediumSpace;

            if (screenCenter >= minStart) {
                start = screenCenter - leftContainerWidth;
            } else {
                start = mediumSpace;
            }
        } else {
            if (measuredWidth < availableWidth) {
                int containerWidth = getMeasuredWidth();

                int startForScreenCenter = ((screenWidth - measuredWidth) / 2) - leftContainerWidth;
                int endForScreenCenter = startForScreenCenter + measuredWidth;

                // If the centered child would run past this container's right edge, it is pushed
                // left so its end sits mediumSpace before the edge. Example: container 700, child
                // 400, screen 1080, left container 120 give start 220 and end 620 <= 700, so start
                // 220 is kept.
                if (endForScreenCenter > containerWidth) {
                    start = containerWidth - measuredWidth - mediumSpace;
                } else {
                    start = startForScreenCenter;
                }
            }
        }

        int end = start + measuredWidth;
        int bottom = top + measuredHeight;

        ViewUtils.layoutChild(this, viewToLayout, start, top, end, bottom);
    }

    public final void setTitleColor(android.content.res.ColorStateList color) {
        // getClass() serves as a null check, so a null ColorStateList throws before any view is
        // touched.
        color.getClass();
        // Only the variant selected by navigationBarStyle is recolored; the other two keep their
        // color until they are selected and this is called again.
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setTextColor(color);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleTextColor(color);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleTextColor(color);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setTitleColor(int color) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setTextColor(color);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleTextColor(color);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleTextColor(color);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * The TITLE style has no second line, so the color is dropped; the other styles apply it to
     * their pre-title or subtitle text.
     */
    public final void setSubTitleColor(int color) {
        switch (navigationBarStyle) {
            case TITLE: {
                break;
            }
            case PRE_TITLE: {
                preTitleView.setPreTitleColor(color);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setSubTitleColor(color);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * Installs the callback only when the current variant's chevron is visible, so
     * setTitleIconVisible(true) must come first; otherwise nothing is installed and earlier
     * listeners stay in place.
     */
    public final void setOnTitlesClickListener(final Function0<Unit> onTitlesClick) {
        onTitlesClick.getClass();

        boolean chevronVisible;
        switch (navigationBarStyle) {
            case TITLE: {
                chevronVisible = titleView.getChevronVisibility();
                break;
            }
            case PRE_TITLE: {
                chevronVisible = preTitleView.getChevronVisibility();
                break;
            }
            case SUB_TITLE: {
                chevronVisible = subTitleView.getChevronVisibility();
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }

        switch (navigationBarStyle) {
            case TITLE: {
                if (chevronVisible) {
                    // The same callback is bound to both this container and the title view, so a
                    // tap on either one runs it.
                    ViewClickBinder.setClickListener(this, view -> onTitlesClick.invoke());

                    titleView.setOnTitlesClickListener(onTitlesClick::invoke);
                }
                break;
            }
            case PRE_TITLE: {
                if (chevronVisible) {
                    ViewClickBinder.setClickListener(this, view -> onTitlesClick.invoke());

                    preTitleView.setOnTitlesClickListener(onTitlesClick::invoke);
                }
                break;
            }
            case SUB_TITLE: {
                if (chevronVisible) {
                    ViewClickBinder.setClickListener(this, view -> onTitlesClick.invoke());

                    subTitleView.setOnTitlesClickListener(onTitlesClick::invoke);
                }
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setTitleChevronColor(ColorStateList colorStateList) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setChevronColor(colorStateList);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setChevronColor(colorStateList);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setChevronColor(colorStateList);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setTitleChevronColor(int color) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setChevronColor(color);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setChevronColor(color);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setChevronColor(color);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * Container clickability follows chevron visibility, so the whole middle area is clickable
     * only while the chevron shows.
     */
    public final void setTitleIconVisible(boolean visible) {
        setClickable(visible);
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setChevronVisibility(visible);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setChevronVisibility(visible);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setChevronVisibility(visible);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final CharSequence getTitle() {
        switch (navigationBarStyle) {
            case TITLE: {
                return titleView.getTitle();
            }
            case PRE_TITLE: {
                return preTitleView.getTitle();
            }
            case SUB_TITLE: {
                return subTitleView.getTitle();
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Boxed Integer so the default branch can return null; the three styles return the current
     * color of their title text.
     */
    public final Integer getTitleCurrentColor() {
        switch (navigationBarStyle) {
            case TITLE: {
                return titleView.getCurrentTextColor();
            }
            case PRE_TITLE: {
                return preTitleView.getTitleCurrentColor();
            }
            case SUB_TITLE: {
                return subTitleView.getTitleCurrentColor();
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    public final void setTitleAlpha(float alpha) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setTitleAlpha(alpha);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleAlpha(alpha);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleAlpha(alpha);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setTitleScale(float scale) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setTitleScale(scale);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleScale(scale);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleScale(scale);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setTitleTranslationY(float translation) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setTitleTranslationY(translation);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleTranslationY(translation);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleTranslationY(translation);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * A null CharSequence throws via getClass(); in TITLE style the text is ignored because the
     * plain title has no subtitle.
     */
    public final void setSubTitle(CharSequence charSequence) {
        charSequence.getClass();

        switch (navigationBarStyle) {
            case TITLE: {
                break;
            }
            case PRE_TITLE: {
                preTitleView.setSubTitle(charSequence);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setSubTitle(charSequence);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * The TITLE style returns an empty string because it has no second line.
     */
    public final CharSequence getSubTitle() {
        switch (navigationBarStyle) {
            case TITLE: {
                return "";
            }
            case PRE_TITLE: {
                return preTitleView.getPreTitle();
            }
            case SUB_TITLE: {
                return subTitleView.getSubTitle();
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }

    public final void setSubTitleVisible(boolean visible) {
        switch (navigationBarStyle) {
            case TITLE: {
                break;
            }
            case PRE_TITLE: {
                preTitleView.setSubtitleVisible(visible);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setSubtitleVisible(visible);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * TITLE hides the whole TitleTextView with GONE, which also frees its layout space; the other
     * styles delegate to their own setTitleVisible instead of changing the variant's own
     * visibility.
     */
    public final void setTitleVisible(boolean visible) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setTitleVisible(visible);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setTitleVisible(visible);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    public final void setCursorOnSearchFiledVisible(boolean visible) {
        searchField.setCursorVisible(visible);
    }

    public final void setSearchFieldText(CharSequence charSequence) {
        searchField.setText(charSequence);
    }

    public final void setSearchFieldHint(CharSequence charSequence) {
        String.valueOf(charSequence);
        searchField.setHint(charSequence);
    }

    /**
     * A null listener throws; a new listener replaces the previous one, which is then no longer
     * called.
     */
    public final void setOnSearchViewExpandedStateChangedListener(Function1<? super Boolean, Unit> listener) {
        listener.getClass();
        onSearchExpandedStateChangedListener = listener;
    }

    public final void setMaxLines(int maxLines) {
        switch (navigationBarStyle) {
            case TITLE: {
                titleView.setMaxLines(maxLines);
                break;
            }
            case PRE_TITLE: {
                preTitleView.setMaxLines(maxLines);
                break;
            }
            case SUB_TITLE: {
                subTitleView.setMaxLines(maxLines);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
            }
        }
    }

    /**
     * removeAllViewsInLayout detaches every child, including a custom view added by setCustomView,
     * though the customView field keeps its reference. The chosen title view is added before the
     * search field, so in this FrameLayout the search field draws on top of the title.
     */
    public final void setNavigationBarStyle(TitleLevel navigationBarStyle) {
        navigationBarStyle.getClass();

        this.navigationBarStyle = navigationBarStyle;

        removeAllViewsInLayout();

        switch (navigationBarStyle) {
            case TITLE: {
                addView(titleView);
                break;
            }
            case PRE_TITLE: {
                addView(preTitleView);
                break;
            }
            case SUB_TITLE: {
                addView(subTitleView);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                // For an unmatched style the method returns before adding the search field,
                // leaving the container with no children.
                return;
            }
        }

        addView(searchField);
    }

    /**
     * A null view throws via getClass(). Any previous custom view is detached from whatever parent
     * holds it and hidden; the title views are briefly made visible and then all three set GONE,
     * so after the call only the new custom view shows. A view that already has another parent
     * makes addView throw IllegalStateException.
     */
    public final void setCustomView(View customView) {
        customView.getClass();

        if (this.customView != null) {
            View oldView = this.customView;
            ViewParent parent = oldView.getParent();
            ViewGroup parentGroup;

            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            } else {
                parentGroup = null;
            }

            if (parentGroup != null) {
                parentGroup.removeView(oldView);
            }

            oldView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            preTitleView.setVisibility(View.VISIBLE);
            subTitleView.setVisibility(View.VISIBLE);
        }

        this.customView = null;

        // All three variants are hidden, including the detached ones, so a later
        // setNavigationBarStyle attaches a title view that is still GONE.
        titleView.setVisibility(View.GONE);
        preTitleView.setVisibility(View.GONE);
        subTitleView.setVisibility(View.GONE);
        customView.setVisibility(View.VISIBLE);
        addView(customView);
        this.customView = customView;
    }

    public View customView = null;

    /**
     * Example widths: a width spec of 1080 with largeSpace 32 measures the title and search field
     * at exactly 1048, while the container reports 1080 and the full height from the spec,
     * whatever the spec modes are.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec) - largeSpace;
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        switch (navigationBarStyle) {
            case TITLE: {
                // The title gets the parent's height spec unchanged, and only the attached variant
                // is measured.
                titleView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), heightMeasureSpec);
                break;
            }
            case PRE_TITLE: {
                preTitleView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), heightMeasureSpec);
                break;
            }
            case SUB_TITLE: {
                subTitleView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), heightMeasureSpec);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }

        View view = this.customView;
        if (view != null) {
            // measureChild applies the custom view's own layout params against the full specs,
            // unlike the title, which gets a fixed exact width.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }

        DsSearchField dsSearchField = this.searchField;

        int searchWidth = View.MeasureSpec.getSize(widthMeasureSpec) - largeSpace;

        // An UNSPECIFIED height spec lets the search field choose its own height.
        dsSearchField.measure(View.MeasureSpec.makeMeasureSpec(searchWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        setTag("MiddleNavigationBarContainerView");
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // width comes from this container's own layout bounds and is used to inset the search
        // field on both sides.
        int width = r - l;

        switch (navigationBarStyle) {
            case TITLE: {
                TitleTextView titleTextView = titleView;

                int measuredWidth = titleTextView.getMeasuredWidth();
                int measuredHeight = titleTextView.getMeasuredHeight();
                int top = (getMeasuredHeight() - measuredHeight) / 2;

                ViewParent parent = getParent();
                DsNavigationBar dsNavigationBar;

                if (parent instanceof DsNavigationBar) {
                    dsNavigationBar = (DsNavigationBar) parent;
                } else {
                    dsNavigationBar = null;
                }

                // Without a DsNavigationBar parent the title is skipped, but the search field and
                // custom view below are still laid out.
                if (dsNavigationBar == null) {
                    break;
                }

                int leftContainerWidth = dsNavigationBar.getLeftContainerWidth();
                int rightContainerWidth = dsNavigationBar.getRightContainerWidth();

                int start = mediumSpace;

                int totalHorizontalSpacing = largeSpace;

                int availableWidth = getMeasuredWidth() - totalHorizontalSpacing;
                int screenWidth = getRootView().getMeasuredWidth();

                // Same no-right-container rule as layoutCentered: center on the root width, or
                // fall back to mediumSpace when that would crowd the left container.
                if (rightContainerWidth == 0) {
                    int screenCenter = (screenWidth - measuredWidth) / 2;

                    int minStart = leftContainerWidth + mediumSpace;

                    if (screenCenter >= minStart) {
                        start = screenCenter - leftContainerWidth;
                    } else {
                        start = mediumSpace;
                    }
                } else {
                    // Unlike layoutCentered, the TITLE style right-aligns with no trailing
                    // gap when it would overflow.
                    if (measuredWidth >= availableWidth) {
                        // onMeasure gives the title exactly getMeasuredWidth() - largeSpace, so a
                        // title that keeps that width meets this test and starts at mediumSpace.
                        start = mediumSpace;
                    } else {
                        // Example: screen 1080, title 400, left container 120 give start 220; in a
                        // container only 560 wide the end 620 overflows, so start becomes 160.
                        start = ((screenWidth - measuredWidth) / 2) - leftContainerWidth;

                        if (start + measuredWidth > getMeasuredWidth()) {
                            start = getMeasuredWidth() - measuredWidth;
                        }
                    }
                }

                int end = start + measuredWidth;
                int bottom = top + measuredHeight;

                ViewUtils.layoutChild(this, titleTextView, start, top, end, bottom);
                break;
            }
            case PRE_TITLE: {
                layoutCentered(preTitleView);
                break;
            }
            case SUB_TITLE: {
                layoutCentered(subTitleView);
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }

        // The search field spans mediumSpace to width - mediumSpace at top smallSpace; width 1080
        // and mediumSpace 16 give 16 to 1064. This equals its measured width only when largeSpace
        // is twice mediumSpace.
        int start = mediumSpace;
        int top = smallSpace;
        int end = width - start;
        int bottom = top + searchField.getMeasuredHeight();

        ViewUtils.layoutChild(this, searchField, start, top, end, bottom);

        View view = this.customView;
        if (view != null) {
            // The custom view is centered on both axes: a 200 by 40 view in a 1080 by 56 container
            // gets left 440 and top 8.
            int customLeft = (getMeasuredWidth() - view.getMeasuredWidth()) / 2;
            int customRight = view.getMeasuredWidth() + customLeft;
            int customTop = (getMeasuredHeight() - view.getMeasuredHeight()) / 2;

            ViewUtils.layoutChild(this, view, customLeft, customTop, customRight, view.getMeasuredHeight() + customTop);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Any Parcelable other than NavigationBarSavedState fails the cast with
        // ClassCastException; the superclass gets back the unwrapped state it produced.
        parcelable.getClass();
        NavigationBarSavedState navigationBarSavedState = (NavigationBarSavedState) parcelable;
        super.onRestoreInstanceState(navigationBarSavedState.getSuperState());

        // Only a saved visible search field triggers work: the search field is shown, the current
        // title view hidden and the listener told true. If the field is already visible, the
        // method returns before notifying anyone; when searchFieldVisible is false, only the
        // superclass state is restored.
        if (navigationBarSavedState.searchFieldVisible) {
            SearchFieldState[] states = new SearchFieldState[2];
            states[0] = SearchFieldState.SHOW;
            states[1] = SearchFieldState.SHOW_WITH_KEYBOARD;

            boolean contains = CollectionsKt.listOf(states).contains(SearchFieldState.SHOW);
            DsSearchField dsSearchField = this.searchField;

            if (contains && dsSearchField.getVisibility() == View.VISIBLE) {
                return;
            }

            dsSearchField.setVisibility(contains ? View.VISIBLE : View.GONE);

            switch (navigationBarStyle) {
                case TITLE: {
                    // contains ^ true is the negation of contains, so the title view is hidden
                    // exactly when the search field is shown.
                    titleView.setVisibility(contains ^ true ? View.VISIBLE : View.GONE);
                    break;
                }
                case PRE_TITLE: {
                    preTitleView.setVisibility(contains ^ true ? View.VISIBLE : View.GONE);
                    break;
                }
                case SUB_TITLE: {
                    subTitleView.setVisibility(contains ^ true ? View.VISIBLE : View.GONE);
                    break;
                }
                default: {
                    ErrorReporter.noWhenBranchMatched();
                    return;
                }
            }

            if (!contains) {
                switch (navigationBarStyle) {
                    case TITLE: {
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case PRE_TITLE: {
                        preTitleView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case SUB_TITLE: {
                        subTitleView.setVisibility(View.VISIBLE);
                        break;
                    }
                    default: {
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                }

                View view = this.customView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                dsSearchField.setVisibility(View.GONE);

                dsSearchField.clearState();

                Function1<? super Boolean, Unit> listener = this.onSearchExpandedStateChangedListener;
                if (listener != null) {
                    listener.invoke(Boolean.FALSE);
                }
            } else {
                Function1<? super Boolean, Unit> listener = this.onSearchExpandedStateChangedListener;
                if (listener != null) {
                    listener.invoke(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // When the superclass returns null, no wrapper is built and null is returned, so search
        // visibility is not saved in that case.
        Parcelable parcelable = super.onSaveInstanceState();
        NavigationBarSavedState navigationBarSavedState;
        if (parcelable != null) {
            navigationBarSavedState = new NavigationBarSavedState(parcelable);
        } else {
            navigationBarSavedState = null;
        }

        if (navigationBarSavedState != null) {
            DsSearchField dsSearchField = this.searchField;
            // Only VISIBLE counts as shown; INVISIBLE and GONE are both saved as hidden.
            navigationBarSavedState.searchFieldVisible = dsSearchField.getVisibility() == View.VISIBLE;
        }

        return navigationBarSavedState;
    }
}
