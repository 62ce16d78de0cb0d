/*
 * Holds a FlexboxLayoutManager anchor: position, flex line, pixel coordinate, perpendicular
 * coordinate, direction and two flags. reset sets the position, line, coordinate and flags back to
 * sentinels and picks layoutFromEnd from the manager's j(), q and p. assignCoordinate reads that
 * layoutFromEnd to choose a value from the manager's B and n, so it uses whatever direction reset
 * last chose. toString prints all seven fields.
 */
package app.core;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexboxAnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    public FlexboxAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Only the constructor sets this field; reset leaves it unchanged.
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(final FlexboxAnchorInfo flexboxAnchorInfo) {
        final FlexboxLayoutManager layoutManager = flexboxAnchorInfo.layoutManager;
        // When j() is true or t is false, the coordinate is B.i() if layoutFromEnd is set and
        // B.m() if not.
        if (layoutManager.j() || !layoutManager.t) {
            flexboxAnchorInfo.coordinate = flexboxAnchorInfo.layoutFromEnd ? layoutManager.B.i() : layoutManager.B.m();
        }
        else {
            // In the other case, the not-from-end value is mirrored against n. For example, n =
            // 1080 and B.m() = 40 give a coordinate of 1040.
            flexboxAnchorInfo.coordinate = (flexboxAnchorInfo.layoutFromEnd ? layoutManager.B.i() : (layoutManager.n - layoutManager.B.m()));
        }
    }

    public static void reset(final FlexboxAnchorInfo flexboxAnchorInfo) {
        flexboxAnchorInfo.position = -1;
        flexboxAnchorInfo.flexLinePosition = -1;
        // Integer.MIN_VALUE marks the coordinate as unset, just as -1 marks position and
        // flexLinePosition.
        flexboxAnchorInfo.coordinate = Integer.MIN_VALUE;
        flexboxAnchorInfo.valid = false;
        flexboxAnchorInfo.assignedFromSavedState = false;
        final FlexboxLayoutManager layoutManager = flexboxAnchorInfo.layoutManager;
        boolean layoutFromEnd = false;
        // When j() is true: q = 0 with p = 1 gives true; q = 2 gives true whatever p is; any other
        // q, for example 1, gives false.
        if (layoutManager.j()) {
            final int q = layoutManager.q;
            if (q == 0) {
                if (layoutManager.p == 1) {
                    layoutFromEnd = true;
                }
                flexboxAnchorInfo.layoutFromEnd = layoutFromEnd;
                return;
            }
            if (q == 2) {
                layoutFromEnd = true;
            }
            flexboxAnchorInfo.layoutFromEnd = layoutFromEnd;
        }
        else {
            // When j() is false, the rule is the same except that q = 0 leads to the end only when
            // p is 3.
            final int q2 = layoutManager.q;
            if (q2 == 0) {
                if (layoutManager.p == 3) {
                    layoutFromEnd = true;
                }
                flexboxAnchorInfo.layoutFromEnd = layoutFromEnd;
                return;
            }
            if (q2 == 2) {
                layoutFromEnd = true;
            }
            flexboxAnchorInfo.layoutFromEnd = layoutFromEnd;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(this.assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}
