/*
 * Places a range of measured children on a CanvasSink, one child at a time, when invoke is called
 * with that sink. Each child's second coordinate comes from an alignment, which is the child's own
 * cross-axis alignment from its parent data if it has one and the policy's default otherwise. An
 * optional offset from sizes is added to that coordinate. The first coordinate is read from
 * targetIndices. All inputs are captured in the constructor, and the children array is only read.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildLayoutAction implements Function1 {
    /**
     * May be null. When it is present, the entry at sizeIndex becomes an offset that is added to
     * the aligned coordinate of every child in the range.
     */
    public final int[] sizes;
    public final int sizeIndex;
    public final int from;
    public final int to;
    public final Placeable[] children;
    public final RowColumnPolicy policy;
    public final int flags;
    public final LayoutContext measurer;
    public final int spec;
    /**
     * Indexed from zero for the child at from, so it needs at least to - from entries.
     */
    public final int[] targetIndices;

    public ChildLayoutAction(int[] sizes, int sizeIndex, int from, int to, Placeable[] children, RowColumnPolicy policy, int flags, LayoutContext measurer, int spec, int[] targetIndices) {
        this.sizes = sizes;
        this.sizeIndex = sizeIndex;
        this.from = from;
        this.to = to;
        this.children = children;
        this.policy = policy;
        this.flags = flags;
        this.measurer = measurer;
        this.spec = spec;
        this.targetIndices = targetIndices;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasSink canvasSink = (CanvasSink) obj;
        int[] sizes = this.sizes;
        // With no sizes array the offset is 0 and the alignment result is used as it is.
        int offset = sizes != null ? sizes[this.sizeIndex] : 0;
        int index = this.from;
        int end = this.to;
        int start = index;
        // Walks the half-open range from..to; nothing is placed when from >= to.
        while (index < end) {
            Placeable drawBrush = this.children[index];
            // Throws NullPointerException for a null child before its parent data is read.
            drawBrush.getClass();
            Object parentData = drawBrush.getParentData();
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            CustomerIoInitializer customerIoInitializer = rowColumnParentData != null ? rowColumnParentData.crossAxisAlignment : null;
            // Parent data that is not RowColumnParentData, or that has no alignment, falls back to
            // the policy default.
            if (customerIoInitializer == null) {
                customerIoInitializer = this.policy.defaultAlignment;
            }
            // Example: with from = 3 and targetIndices = [0, 40], child 4 gets 40 as its first
            // coordinate; if align returns 5 and the offset is 10, its second coordinate is 15.
            CanvasSink.place(canvasSink, drawBrush, this.targetIndices[index - start], customerIoInitializer.align(this.flags, drawBrush.getMeasuredSize(), this.measurer, drawBrush, this.spec) + offset);
            index++;
        }
        return Unit.INSTANCE;
    }
}
