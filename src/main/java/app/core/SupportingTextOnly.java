/*
 * Value type for a text field item that carries only supporting text; equality and hashing depend
 * only on that string.
 */
package app.core;

public final class SupportingTextOnly implements TextFieldItem {
    public final String supportingText;

    public SupportingTextOnly(String supportingText) {
        this.supportingText = supportingText;
    }

    @Override
    public final boolean equals(Object obj) {
        // supportingText must not be null, since equals and hashCode call methods on it.
        return this == obj || ((obj instanceof SupportingTextOnly) && this.supportingText.equals(((SupportingTextOnly) obj).supportingText));
    }

    @Override
    public final int hashCode() {
        return this.supportingText.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("WithoutIcon(supportingText=", this.supportingText, ")");
    }
}
