package app.core;

/**
 * Text of a dialog (authentication enabled message, ...); the members carry their own data.
 */
public interface TextDialogModel {
}
