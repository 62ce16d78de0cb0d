package app.core;

/**
 * Selection of the account to go on with (one account with its temporary token, ...); the members carry their own data.
 */
public interface AccountSelection {
}
