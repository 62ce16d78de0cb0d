package app.core;

/**
 * One-shot screen event of the registration form: a dialog to show (choose bonus, passport issue date calendar, registration success) or a page to open in the browser. The events carry their own data; this type only groups them.
 */
public interface BonusDialogState {
}
