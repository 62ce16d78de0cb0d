/*
 * Event carrying whether buttons are enabled, with value semantics: two instances are equal
 * exactly when their enable flags match, hashCode follows Boolean.hashCode, and toString passes
 * the flag with its two text pieces to HashUtils.format.
 */
package app.core;

public final class EnableButtonsEvent extends UiEvent3 {

    public final boolean enable;

    public EnableButtonsEvent(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableButtonsEvent) || this.enable != ((EnableButtonsEvent) obj).enable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return HashUtils.format("EnableButtons(enable=", ")", this.enable);
    }
}
