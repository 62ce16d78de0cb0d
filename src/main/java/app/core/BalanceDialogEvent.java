package app.core;

/**
 * Dialog event of the balance screen (confirm a balance change for the chosen balance, ...); the members carry their own data.
 */
public interface BalanceDialogEvent {
}
