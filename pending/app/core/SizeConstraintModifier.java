/*
 * Compose layout modifier that enforces a minimum width and height, each given in dp and treated
 * as unset when NaN. Intrinsic queries return the child's intrinsic size, raised to the minimum in
 * px. measure raises an incoming min constraint only when it is 0, clamps it into [0, max], and
 * reports the child's measured size.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public final class SizeConstraintModifier extends ModifierNode implements LayoutModifier {
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicHeight(DensityScope scope, Measurable measurable, int width) {
        int intrinsicHeight = measurable.minIntrinsicHeight(width);
        // A NaN minHeight counts as 0, so the child's height passes through unchanged.
        int minPx = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return intrinsicHeight < minPx ? minPx : intrinsicHeight;
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope scope, Measurable measurable, int width) {
        int intrinsicHeight = measurable.maxIntrinsicHeight(width);
        int minPx = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return intrinsicHeight < minPx ? minPx : intrinsicHeight;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minW;
        int minH;
        // A nonzero incoming minimum wins over minWidth. Example: minWidth 48 dp at density 2 is
        // 96 px; with constraints 0..80 it is clamped to 80, while an incoming min of 50 is kept
        // as is.
        if (!Float.isNaN(this.minWidth) && Constraints.minWidth(constraints) == 0) {
            int widthPx = measureScope.roundToPx(this.minWidth);
            int widthLimit = Constraints.maxWidth(constraints);
            if (widthPx < 0) {
                widthPx = 0;
            }
            if (widthPx > widthLimit) {
                widthPx = widthLimit;
            }
            minW = widthPx;
        } else {
            minW = Constraints.minWidth(constraints);
        }
        int maxW = Constraints.maxWidth(constraints);
        if (!Float.isNaN(this.minHeight) && Constraints.minHeight(constraints) == 0) {
            int heightPx = measureScope.roundToPx(this.minHeight);
            int heightLimit = Constraints.maxHeight(constraints);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx > heightLimit) {
                heightPx = heightLimit;
            }
            minH = heightPx;
        } else {
            minH = Constraints.minHeight(constraints);
        }
        // The max width and height are passed through, so the child can still grow beyond the
        // minimums.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minW, maxW, minH, Constraints.maxHeight(constraints)));
        return MeasureScope.layout(measureScope, placeable.getWidth(), placeable.getHeight(), new PlacementLambda(placeable, 15));
    }

    @Override
    public final int minIntrinsicWidth(DensityScope scope, Measurable measurable, int height) {
        int intrinsicWidth = measurable.minIntrinsicWidth(height);
        // Width intrinsics mirror the height ones: a NaN minimum gives 0, otherwise the larger of
        // the two values wins.
        int minPx = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return intrinsicWidth < minPx ? minPx : intrinsicWidth;
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope scope, Measurable measurable, int height) {
        int intrinsicWidth = measurable.maxIntrinsicWidth(height);
        int minPx = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return intrinsicWidth < minPx ? minPx : intrinsicWidth;
    }
}
