/*
 * Distinguishes editable text from static text with two constant kinds.
 */
package app.core;

public enum TextKind {
    EditableText,
    StaticText;
}
