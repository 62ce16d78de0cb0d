package app.core;

/**
 * The type of SupportingTextOnly, a text field's supporting line shown without an icon (written
 * from it: it overrides nothing).
 */
public interface TextFieldItem {
}
