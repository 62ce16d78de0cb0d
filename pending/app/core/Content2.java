/*
 * Immutable UI state holding one currency-selector title; equality and hashing use that title
 * alone.
 */
package app.core;

public final class Content2 extends UiState {
    public final String currencySelectorTitle;

    public Content2(String currencySelectorTitle) {
        this.currencySelectorTitle = currencySelectorTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Content2)) return false;
            Content2 obj = (Content2) o;
            // The title must be non-null, because equals and hashCode call methods on it directly.
            // toString labels the value Content, not Content2.
            if (!this.currencySelectorTitle.equals(obj.currencySelectorTitle)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.currencySelectorTitle.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concat("Content(currencySelectorTitle=", this.currencySelectorTitle, ")");
    }
}
