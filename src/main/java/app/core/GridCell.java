/*
 * Holds four int fields, a flags word and a fixed mode. It tests how valueStart and valueEnd
 * compare with rangeStart and rangeEnd against bit masks in flags. The mode decides how
 * constructor arguments map to fields and how toString prints.
 */
package app.core;

public final class GridCell {

    public int valueEnd;
    public int rangeStart;
    public int rangeEnd;
    public int valueStart;
    public int flags;
    public final int mode;


    public GridCell() {
        this.mode = 2;
    }

    public GridCell(int flags, int value2, int value3, int value4, int mode) {
        this.mode = mode;
        // Mode 1 stores the arguments in order and sets valueEnd to -1. Any other mode rotates
        // them: (f, 2, 3, 9, 0) gives rangeStart 9, rangeEnd 2, valueStart 3 and valueEnd 5.
        switch (mode) {
            case 1:
                this.valueEnd = -1;
                this.flags = flags;
                this.rangeStart = value2;
                this.rangeEnd = value3;
                this.valueStart = value4;
                return;
            default:
                this.flags = flags;
                this.rangeStart = value4;
                this.rangeEnd = value2;
                this.valueStart = value3;
                this.valueEnd = value2 + value3;
                return;
        }
    }

    public boolean isColumnMatch(int index) {
        // An index of -1 never matches; index 5 matches only when rangeEnd is 6.
        return index != -1 && this.rangeEnd == (index % 3) * 3;
    }

    public void recompute() {
        // Integer division truncates: valueStart 65 and rangeEnd 7 give 2*3 + 2 = 8.
        int value = (this.valueStart / 30) * 3;
        this.valueEnd = value + (this.rangeEnd / 3);
    }

    // Each 3-bit group of flags accepts the comparison results greater (1), equal (2) or less (4).
    public boolean matchesMask() {
        int i = flags;
        // The four groups compare valueStart with rangeStart, valueStart with rangeEnd, valueEnd
        // with rangeStart, and valueEnd with rangeEnd. An all-zero group is skipped, so flags 0
        // always passes.
        if ((i & 7) != 0 && (i & (valueStart > rangeStart ? 1 : valueStart == rangeStart ? 2 : 4)) == 0) {
            return false;
        }
        if ((i & 112) != 0 && (i & ((valueStart > rangeEnd ? 1 : valueStart == rangeEnd ? 2 : 4) << 4)) == 0) {
            return false;
        }
        if ((i & 1792) != 0 && (i & ((valueEnd > rangeStart ? 1 : valueEnd == rangeStart ? 2 : 4) << 8)) == 0) {
            return false;
        }
        if ((i & 28672) == 0 || (i & ((valueEnd > rangeEnd ? 1 : valueEnd == rangeEnd ? 2 : 4) << 12)) != 0) {
            return true;
        }
        return false;
    }

    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                // Mode 1 prints valueEnd|valueStart, for example -1|4 right after construction.
                sb.append(this.valueEnd);
                sb.append("|");
                sb.append(this.valueStart);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
