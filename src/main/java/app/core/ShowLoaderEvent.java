/*
 * Value event whose only field is showOptions; two events are equal exactly when that flag
 * matches.
 */
package app.core;

public final class ShowLoaderEvent implements ActionEvent3 {
    public final boolean showOptions;

    public ShowLoaderEvent(boolean showOptions) {
        this.showOptions = showOptions;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowLoaderEvent) {
                ShowLoaderEvent showLoaderEvent = (ShowLoaderEvent) obj;
                if (this.showOptions == showLoaderEvent.showOptions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines a constant false with the flag. Example: showOptions true gives 1237 × 31 +
        // 1231 = 39578.
        int i = Boolean.hashCode(false) * 31;
        return Boolean.hashCode(this.showOptions) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text always shows show=false; only the showOptions part varies.
        return HashUtils.formatFlag("ShowLoader(show=false, showOptions=", ")", this.showOptions);
    }
}
