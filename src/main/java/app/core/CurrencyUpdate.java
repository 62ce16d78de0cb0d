package app.core;

/**
 * Update of the currency choice (the selected currency, ...); the members carry their own data.
 */
public interface CurrencyUpdate {
}
