package app.core;

/**
 * Dialog event of the account screen (show the account actions for a balance, ...); the members carry their own data.
 */
public interface DialogEvent2 {
}
