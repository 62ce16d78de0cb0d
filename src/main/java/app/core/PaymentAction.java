package app.core;

/**
 * Action that opens a payment dialog for a balance; the members carry their own data.
 */
public interface PaymentAction {
}
