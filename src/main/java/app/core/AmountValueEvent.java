package app.core;

/**
 * Event of an amount input handled by the amount event handler; the members carry their own data.
 */
public interface AmountValueEvent {
}
