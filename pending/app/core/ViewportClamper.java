/*
 * Maps pointer positions packed into a long (x float bits in the high 32, y in the low 32) between
 * two layout coordinate spaces and into text offsets of viewport.layout. clampPoint pins a point
 * to the bounds of primaryTransform as seen from secondaryTransform. applyTransform and
 * applyInverseTransform convert between the two spaces. getIndex and isWithinLine chain these
 * steps: clamp, transform, then query the layout. Until primaryTransform is assigned, or while
 * either coordinates object is detached, both transforms return their input unchanged.
 */
package app.core;

public final class ViewportClamper {
    public final SpinConfig viewport;
    public LayoutCoords primaryTransform;
    public LayoutCoords secondaryTransform;

    public ViewportClamper(SpinConfig spinConfig, LayoutCoords coords) {
        this.viewport = spinConfig;
        this.primaryTransform = null;
        this.secondaryTransform = coords;
    }

    /**
     * With clamp false, a point outside the bounds is transformed and passed to
     * getOffsetForPosition as is.
     */
    public final int getIndex(boolean clamp, long pt) {
        if (clamp) {
            pt = clampPoint(pt);
        }
        long position = applyTransform(pt);
        return this.viewport.layout.getOffsetForPosition(position);
    }

    public final boolean isWithinLine(long pt) {
        long position = applyTransform(clampPoint(pt));
        SpinConfig config = this.viewport;
        // The line is chosen from the y half; x is then checked against that line's left and
        // right, with both ends inclusive.
        int line = config.layout.getLineForVerticalPosition(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
        return Float.intBitsToFloat((int) (position >> 32)) >= config.getLineLeft(line) && Float.intBitsToFloat((int) (position >> 32)) <= config.getLineRight(line);
    }

    // Clamps a packed (x, y) point into the bounds of the attached coordinates.
    public final long clampPoint(long pointerLocalRaw) {
        LayoutCoords primary = this.primaryTransform;
        // ActionEvent.DEFAULT is used when primary is missing or detached, secondary is missing,
        // or the bounding box comes back null.
        ActionEvent bounds = ActionEvent.DEFAULT;
        if (primary != null) {
            ActionEvent visibleBounds = null;
            if (primary.isAttached()) {
                LayoutCoords secondary = this.secondaryTransform;
                if (secondary != null) {
                    visibleBounds = secondary.localBoundingBoxOf(primary, true);
                }
            }
            if (visibleBounds != null) {
                bounds = visibleBounds;
            }
        }
        // Each axis is clamped on its own: with bounds left 0, top 0, right 100, bottom 50, the
        // point (120, -3) becomes (100, 0).
        float x = Float.intBitsToFloat((int) (pointerLocalRaw >> 32));
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float x2 = Float.intBitsToFloat((int) (pointerLocalRaw >> 32));
            float right = bounds.right;
            clampedX = x2 > right ? right : Float.intBitsToFloat((int) (pointerLocalRaw >> 32));
        }
        float y = Float.intBitsToFloat((int) (pointerLocalRaw & 0xFFFFFFFFL));
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y2 = Float.intBitsToFloat((int) (pointerLocalRaw & 0xFFFFFFFFL));
            float bottom = bounds.bottom;
            clampedY = y2 > bottom ? bottom : Float.intBitsToFloat((int) (pointerLocalRaw & 0xFFFFFFFFL));
        }
        // Repacks the result in the same layout, masking y so its sign-extended bits do not
        // overwrite x.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }

    public final long applyTransform(long pointerPosition) {
        LayoutCoords primary = this.primaryTransform;
        if (primary == null) {
            return pointerPosition;
        }
        if (!primary.isAttached()) {
            primary = null;
        }
        if (primary == null) {
            return pointerPosition;
        }
        LayoutCoords secondary = this.secondaryTransform;
        if (secondary == null) {
            return pointerPosition;
        }
        if (!secondary.isAttached()) {
            secondary = null;
        }
        // The result is in primary's space: primary.localPositionOf(secondary, ...) converts from
        // secondary's space.
        return secondary == null ? pointerPosition : primary.localPositionOf(secondary, pointerPosition);
    }

    public final long applyInverseTransform(long position) {
        LayoutCoords primary = this.primaryTransform;
        if (primary == null) {
            return position;
        }
        if (!primary.isAttached()) {
            primary = null;
        }
        if (primary == null) {
            return position;
        }
        LayoutCoords secondary = this.secondaryTransform;
        if (secondary == null) {
            return position;
        }
        if (!secondary.isAttached()) {
            secondary = null;
        }
        // The inverse swaps the roles and converts a primary-space position back into secondary's
        // space.
        return secondary == null ? position : secondary.localPositionOf(primary, position);
    }
}
