/*
 * Measure pass for a scaffold with top bar, snackbar, floating button, bottom bar and main content
 * slots. It subcomposes and measures the slots in a fixed order, places the button horizontally,
 * stacks the button and snackbar vertically from bar sizes, insets and a 16 dp margin, and stores
 * the content padding in shared state before the main content is measured. All placeables and
 * offsets then go to ScaffoldPlacement within the full incoming width and height.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ScaffoldMeasurePolicy implements Function2 {

    public final WindowInsetsSource insetsProvider;
    public final Function2 topBarContent;
    public final Function2 bottomBarContent;
    public final Function2 fabContent;
    public final int fabPosition;
    public final Function2 snackbarContent;
    public final ContentPaddingHolder snackbarState;
    public final Function2 mainContent;

    public ScaffoldMeasurePolicy(WindowInsetsSource insetsProvider, Function2 topBarContent, Function2 snackbarContent, Function2 fabContent, int fabPosition, Function2 bottomBarContent, ContentPaddingHolder snackbarState, Function2 mainContent) {
        this.insetsProvider = insetsProvider;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.fabPosition = fabPosition;
        this.bottomBarContent = bottomBarContent;
        this.snackbarState = snackbarState;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeScope Content = (SubcomposeScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;

        int minWidth = LayoutConstraints.widthOf(constraints.packed);
        int minHeight = LayoutConstraints.heightOf(constraints.packed);
        // Top bar, bottom bar and main content are measured with this copy of the incoming
        // constraints.
        long layoutConstraints = LayoutConstraints.copy(constraints.packed, 0, 0, 0, 0, 10);

        int insetsStart = this.insetsProvider.getLeft(Content, Content.getLayoutDirection());
        int insetsEnd = this.insetsProvider.getRight(Content, Content.getLayoutDirection());
        int insetsBottom = this.insetsProvider.getBottom(Content);

        Placeable topBarPlaceable = ((Measurable) CollectionsKt.K(Content.subcompose(ScaffoldSlot.TopBar, this.topBarContent))).measure(layoutConstraints);

        List<Measurable> list2 = Content.subcompose(ScaffoldSlot.Snackbar, this.snackbarContent);

        // Snackbar and button get constraints shrunk by the start and end insets horizontally and
        // by the bottom inset vertically.
        Placeable snackbarPlaceable = ((Measurable) CollectionsKt.K(list2)).measure(
                ConstraintsMath.offset(-insetsStart - insetsEnd, -insetsBottom, layoutConstraints));

        Placeable fabPlaceable = ((Measurable) CollectionsKt.K(Content.subcompose(ScaffoldSlot.Fab, this.fabContent))).measure(
                ConstraintsMath.offset(-insetsStart - insetsEnd, -insetsBottom, layoutConstraints));

        LinearPosition fabLinearPosition;
        // A button measuring 0 by 0 counts as absent, so its position stays null; the second value
        // stored below is the button height, read back later as length.
        if (fabPlaceable.getWidth() != 0 || fabPlaceable.getHeight() != 0) {
            int fabOffset;

            // Position 0 sits 16 dp from the start edge, 2 and 3 sit 16 dp from the end edge, and
            // any other value is centred; start and end flip with layout direction. For example,
            // width 1080, button width 168, no insets and 16 dp = 42 px give an end offset of 1080
            // - 42 - 168 = 870 and a centred offset of (1080 - 168) / 2 = 456.
            if (this.fabPosition == 0) {
                if (Content.getLayoutDirection() != LayoutDirection.Ltr) {
                    fabOffset = minWidth - Content.roundToPx(16.0f) - fabPlaceable.getWidth() - insetsEnd;
                } else {
                    fabOffset = Content.roundToPx(16.0f) + insetsStart;
                }
            } else if (this.fabPosition == 2 || this.fabPosition == 3) {
                if (Content.getLayoutDirection() == LayoutDirection.Ltr) {
                    fabOffset = minWidth - Content.roundToPx(16.0f) - fabPlaceable.getWidth() - insetsEnd;
                } else {
                    fabOffset = Content.roundToPx(16.0f) + insetsStart;
                }
            } else {
                fabOffset = ((minWidth - fabPlaceable.getWidth()) + insetsStart - insetsEnd) / 2;
            }

            fabLinearPosition = new LinearPosition(fabOffset, fabPlaceable.getHeight(), 4);
        } else {
            fabLinearPosition = null;
        }

        List<Measurable> list4 = Content.subcompose(ScaffoldSlot.BottomBar, this.bottomBarContent);

        Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.K(list4)).measure(layoutConstraints);

        // As with the button, a bottom bar measuring 0 by 0 is treated as empty.
        boolean isBottomBarEmpty = bottomBarPlaceable.getWidth() == 0 && bottomBarPlaceable.getHeight() == 0;

        Integer fabOffsetY = null;

        if (fabLinearPosition != null) {
            // With no bottom bar, or at position 3, the button's vertical offset is its height
            // plus 16 dp plus the bottom inset; otherwise it clears the bar, e.g. 168 + 150 + 42 =
            // 360 px.
            if (isBottomBarEmpty || this.fabPosition == 3) {
                int fabY = fabLinearPosition.length + Content.roundToPx(16.0f);
                fabOffsetY = fabY + this.insetsProvider.getBottom(Content);
            } else {
                int fabY = fabLinearPosition.length + bottomBarPlaceable.getHeight();
                fabOffsetY = fabY + Content.roundToPx(16.0f);
            }
        }

        int snackbarOffset;
        // A zero-height snackbar gets offset 0; otherwise it stacks above the button if there is
        // one, else above the bottom bar or the bottom inset, and its own height is added.
        if (snackbarPlaceable.getHeight() != 0) {
            if (fabOffsetY != null) {
                snackbarOffset = fabOffsetY;
            } else {
                snackbarOffset = isBottomBarEmpty ? this.insetsProvider.getBottom(Content) : bottomBarPlaceable.getHeight();
            }
            snackbarOffset = snackbarOffset + snackbarPlaceable.getHeight();
        } else {
            snackbarOffset = 0;
        }

        InsetsPaddingValues paddingValues = new InsetsPaddingValues(this.insetsProvider, Content);

        // Top padding is the top bar height in dp when a top bar is present, else the inset top
        // padding; bottom padding follows the same rule with the bottom bar.
        float top = (topBarPlaceable.getWidth() != 0 || topBarPlaceable.getHeight() != 0)
                ? Content.toDp(topBarPlaceable.getHeight())
                : paddingValues.calculateTopPadding();

        float bottom = isBottomBarEmpty
                ? paddingValues.calculateBottomPadding()
                : Content.toDp(bottomBarPlaceable.getHeight());

        ContentPadding snackbarPadding = new ContentPadding(
                ComposeUtils.startPadding(paddingValues, Content.getLayoutDirection()),
                top,
                ComposeUtils.endPadding(paddingValues, Content.getLayoutDirection()),
                bottom
        );

        ((SnapshotMutableStateImpl) this.snackbarState.state).setValue(snackbarPadding);

        // The padding was stored just before this subcomposition, so the main content can read the
        // values from the current pass.
        Placeable mainContentPlaceable = ((Measurable) CollectionsKt.K(Content.subcompose(ScaffoldSlot.MainContent, this.mainContent)))
                .measure(layoutConstraints);

        return MeasureScope.layout(
                Content,
                minWidth,
                minHeight,
                new ScaffoldPlacement(
                        mainContentPlaceable,
                        topBarPlaceable,
                        snackbarPlaceable,
                        minWidth,
                        this.insetsProvider,
                        Content,
                        minHeight,
                        snackbarOffset,
                        bottomBarPlaceable,
                        fabLinearPosition,
                        fabPlaceable,
                        fabOffsetY
                )
        );
    }
}
