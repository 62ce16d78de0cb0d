/*
 * Immutable toolbar view state: a title and two icon flags, with a mask-based copy and value
 * equality over all three fields.
 */
package app.core;

public final class ToolbarState {
    public final String title;
    public final boolean backIconEnabled;
    public final boolean rulesIconEnabled;

    public ToolbarState(String title, boolean backIconEnabled, boolean rulesIconEnabled) {
        this.title = title;
        this.backIconEnabled = backIconEnabled;
        this.rulesIconEnabled = rulesIconEnabled;
    }

    /**
     * Each set mask bit keeps the existing field instead of the passed argument: 1 for title, 2
     * for the back icon, 4 for the rules icon. Example: mask 6 with title "X" gives title "X" and
     * both flags copied from toolbarState.
     */
    public static ToolbarState copy(ToolbarState toolbarState, String title, boolean backIconEnabled, boolean rulesIconEnabled, int mask) {
        if ((mask & 1) != 0) {
            title = toolbarState.title;
        }
        if ((mask & 2) != 0) {
            backIconEnabled = toolbarState.backIconEnabled;
        }
        if ((mask & 4) != 0) {
            rulesIconEnabled = toolbarState.rulesIconEnabled;
        }
        return new ToolbarState(title, backIconEnabled, rulesIconEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        // title is dereferenced here and in hashCode, so both need a non-null title.
        return this.title.equals(toolbarState.title) && this.backIconEnabled == toolbarState.backIconEnabled && this.rulesIconEnabled == toolbarState.rulesIconEnabled;
    }

    @Override
    public final int hashCode() {
        // Equals ((title hash * 31 + back hash) * 31 + rules hash), which stays consistent with
        // equals.
        return Boolean.hashCode(this.rulesIconEnabled) + ((Boolean.hashCode(this.backIconEnabled) + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ToolbarViewState(title=" + this.title + ", backIconEnabled=" + this.backIconEnabled + ", rulesIconEnabled=" + this.rulesIconEnabled + ")";
    }
}
