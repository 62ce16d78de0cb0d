/*
 * Value holder for width, height and format, compared field by field in equals. hashCode combines
 * all three fields through HashUtils.combine and Integer.hashCode, so equal objects produce equal
 * hashes.
 */
package app.core;

public final class InputConfigData {
    public final int format;
    public final int height;
    public final int width;

    /**
     * The constructor takes width, height and format in that order, which is the reverse of the
     * field declaration order.
     */
    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputConfigData)) {
            return false;
        }
        InputConfigData inputConfigData = (InputConfigData) obj;
        if (this.width != inputConfigData.width || this.height != inputConfigData.height || this.format != inputConfigData.format) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.format) + HashUtils.combine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return Strings2.appendAndClose(new StringBuilder("InputConfigData(width=").append(this.width).append(", height=").append(this.height).append(", format="), this.format, ')');
    }
}
