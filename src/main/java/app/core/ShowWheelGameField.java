/*
 * Game field state with one show flag, compared by value. equals accepts the same object or
 * another ShowWheelGameField with the same flag. hashCode hashes only that flag, so equal objects
 * hash alike. toString passes the flag to HashUtils.joinWithFlag with a fixed prefix and suffix.
 */
package app.core;

public final class ShowWheelGameField extends GameFieldState {

    public final boolean show;

    public ShowWheelGameField(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowWheelGameField) {
                ShowWheelGameField other = (ShowWheelGameField) o;
                if (this.show == other.show) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return HashUtils.joinWithFlag("ShowWheelGameField(show=", ")", this.show);
    }
}
