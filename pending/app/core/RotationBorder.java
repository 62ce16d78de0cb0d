/*
 * Each constant pairs an inclusive IntRange with an offset. The ranges at both ends, 0 to 20 and
 * 340 to 360, share offset 0, and BORDER_UNDEFINED uses -1 for both its offset and its range
 * bounds.
 */
package app.core;

import kotlin.ranges.IntRange;

public enum RotationBorder {
    BORDER_0_TO_20(0, new IntRange(0, 20, 1)),
    BORDER_70_TO_110(-90, new IntRange(70, 110, 1)),
    BORDER_160_TO_200(-180, new IntRange(160, 200, 1)),
    BORDER_250_TO_290(-270, new IntRange(250, 290, 1)),
    BORDER_340_TO_360(0, new IntRange(340, 360, 1)),
    BORDER_UNDEFINED(-1, new IntRange(-1, -1, 1));

    public static final BorderLookup Companion = new BorderLookup();
    public final int offset;
    public final IntRange range;

    RotationBorder(int i, IntRange intRange) {
        this.offset = i;
        this.range = intRange;
    }
}
