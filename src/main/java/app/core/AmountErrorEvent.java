package app.core;

/**
 * Error event of an amount input (empty amount, ...); the members carry their own data.
 */
public interface AmountErrorEvent {
}
