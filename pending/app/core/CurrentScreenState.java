/*
 * Immutable event carrying a screen item ID and whether the user is authorized, with equality,
 * hashing and text all built from both fields.
 */
package app.core;

public final class CurrentScreenState implements ScreenEvent {
    public final int itemId;

    public final boolean isAuthorized;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentScreenState)) return false;
        CurrentScreenState state = (CurrentScreenState) other;
        if (this.itemId != state.itemId) return false;
        if (this.isAuthorized != state.isAuthorized) return false;
        return true;
    }

    public final String toString() {
        return "SetCurrentScreen(itemId=" + this.itemId + ", isAuthorized=" + this.isAuthorized + ")";
    }

    public final int hashCode() {
        // The hash is 31 times the itemId hash plus the flag's Boolean hash (1231 for true, 1237
        // for false): itemId 2 with true gives 62 + 1231 = 1293, so equal states hash alike.
        int result = Integer.hashCode(this.itemId) * 31;
        return Boolean.hashCode(this.isAuthorized) + result;
    }

    public CurrentScreenState(int itemId, boolean isAuthorized) {
        this.itemId = itemId;
        this.isAuthorized = isAuthorized;
    }
}
