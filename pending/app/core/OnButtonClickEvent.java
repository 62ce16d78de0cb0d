/*
 * UI action that carries one button type, with equality, hashing and toString based only on that
 * type.
 */
package app.core;

public final class OnButtonClickEvent implements UiAction {
    public final ButtonType type;

    public OnButtonClickEvent(final ButtonType type) {
        super();
        // A null type is rejected with NullPointerException.
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OnButtonClickEvent)) return false;
        OnButtonClickEvent other = (OnButtonClickEvent) o;
        // Types are compared by reference with !=, not with equals.
        if (this.type != other.type) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnButtonClick(type=" + this.type + ")";
    }
}
