/*
 * Value type for a tab's left edge, width and content width. Instances are compared through
 * DpValues rather than raw float equality and printed with the derived right edge.
 */
package app.core;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        TabPosition that = (TabPosition) other;
        return DpValues.equal(this.left, that.left) && DpValues.equal(this.width, that.width) && DpValues.equal(this.contentWidth, that.contentWidth);
    }

    @Override
    public final int hashCode() {
        // Hashes each float with Float.hashCode, mixing left and width through Strings.hashWith
        // with factor 31 before adding the hash of contentWidth.
        return Float.hashCode(this.contentWidth) + Strings.hashWith(Float.hashCode(this.left) * 31, this.width, 31);
    }

    @Override
    public final String toString() {
        float start = this.left;
        String leftText = String.valueOf(DpValues.format(start));
        float span = this.width;
        // right is not stored but computed as left + width; for example, left 16 and width 90
        // print right=106.
        return "TabPosition(left=" + leftText + ", right=" + DpValues.format(start + span) + ", width=" + DpValues.format(span) + ", contentWidth=" + DpValues.format(this.contentWidth) + ")";
    }
}
