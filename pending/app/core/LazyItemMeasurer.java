/*
 * Measures lazy-list items on demand. createItem looks up an item's key and content type, measures
 * its placeables, and packs them with the list's layout settings into a MeasuredItem. The child
 * constraints field is computed once in the constructor from the parent constraints, with one axis
 * left unbounded.
 */
package app.core;

import java.util.List;

public final class LazyItemMeasurer extends MeasuredItemProvider {
    public final boolean reverseLayout;
    public final ItemMeasureScope layoutInfo;
    public final int itemCount;
    public final int spacing;
    public final HorizontalBias arrangement;
    public final VerticalBias alignment;
    public final int crossAxisOffset;
    public final int crossAxisSize;
    public final long constraintsKey;
    public final ListLayoutState itemSpec;
    public final ItemContentProvider itemFactory;
    public final ItemMeasureScope itemContext;
    public final long constraints;

    public LazyItemMeasurer(long j, boolean z, ItemContentProvider itemContentProvider, ItemMeasureScope itemMeasureScope,
                            int i, int i2, HorizontalBias horizontalBias,
                            VerticalBias verticalBias, int i3, int i4, long j2, ListLayoutState listLayoutState) {
        super(8);
        this.reverseLayout = z;
        this.layoutInfo = itemMeasureScope;
        this.itemCount = i;
        this.spacing = i2;
        this.arrangement = horizontalBias;
        this.alignment = verticalBias;
        this.crossAxisOffset = i3;
        this.crossAxisSize = i4;
        this.constraintsKey = j2;
        this.itemSpec = listLayoutState;
        this.itemFactory = itemContentProvider;
        this.itemContext = itemMeasureScope;
        // When reverseLayout is true, the width is bounded by the parent's max width and the
        // height is unbounded; when it is false, the height is bounded and the width is not. Both
        // minimums are 0.
        this.constraints = ConstraintsFactory.create(0, z ? ConstraintsValues.maxWidth(j) : Integer.MAX_VALUE, 0, !z ? ConstraintsValues.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    public final MeasuredItem createItem(int i, long j) {
        ItemContentProvider itemContentProvider = this.itemFactory;
        Object key;
        Object obj;
        key = itemContentProvider.getKey(i);
        obj = itemContentProvider.intervalContent.getContentType(i);
        // The item is measured with the constraints passed in as j, not with the stored
        // constraints field.
        List list = measureItem(this.itemContext, i, j);
        int mainAxisSpacing3;
        // Only the last item gets no trailing spacing. With itemCount 5 and spacing 8, items 0 to
        // 3 carry 8 and item 4 carries 0.
        mainAxisSpacing3 = i == this.itemCount - 1 ? 0 : this.spacing;
        return new MeasuredItem(
            i,
            list,
            this.reverseLayout,
            this.arrangement,
            alignment,
            layoutInfo.layoutScope.getLayoutDirection(),
            this.crossAxisOffset,
            this.crossAxisSize,
            mainAxisSpacing3,
            this.constraintsKey,
            key,
            obj,
            this.itemSpec.itemAnimator,
            j
        );
    }
}
