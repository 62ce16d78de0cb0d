package app.core;

/**
 * Request to the support section; the members carry their own data.
 */
public abstract class SupportRequest {
}
