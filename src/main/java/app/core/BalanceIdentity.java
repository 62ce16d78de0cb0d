package app.core;

/**
 * Identity of a balance (its numeric balance id, ...); the members carry their own data.
 */
public interface BalanceIdentity {
}
