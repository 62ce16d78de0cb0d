/*
 * Screen event carrying a currency, hashed by currency alone.
 */
package app.core

internal data class ChangeCurrency(val currency: String) : ScreenEvent() {
    override fun hashCode(): Int = currency.hashCode()
}
