/*
 * Immutable keyboard state value, equal to another only when both visibility and height in pixels
 * match.
 */
package app.core;

public final class KeyboardStateChange implements KeyboardStateListener {
    public final boolean visible;
    public final int heightPx;

    /**
     * Takes the height first and the visibility flag second.
     */
    public KeyboardStateChange(int heightPx, boolean visible) {
        this.visible = visible;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardStateChange)) {
            return false;
        }
        KeyboardStateChange other = (KeyboardStateChange) obj;
        if (this.visible != other.visible) {
            return false;
        }
        return this.heightPx == other.heightPx;
    }

    @Override
    public final int hashCode() {
        // Example: visible true (Boolean hash 1231) and heightPx 300 give 1231 * 31 + 300 = 38461.
        return (Boolean.hashCode(this.visible) * 31) + Integer.hashCode(this.heightPx);
    }

    @Override
    public final String toString() {
        return "OnKeyboardStateChange(visible=" + this.visible + ", heightPx=" + this.heightPx + ")";
    }
}
