package app.core

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Writes sums of money with a [NumberFormatType]'s pattern, rounded half up to its scale. */
object MoneyFormatter {
    @JvmStatic
    fun format(amount: Double, type: NumberFormatType): String {
        val symbols = DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' }
        val rounded = BigDecimal.valueOf(amount).setScale(type.scale, RoundingMode.HALF_UP)
        return DecimalFormat(type.pattern, symbols).format(rounded)
    }

    /** The sum followed by its currency symbol; an empty currency gives the sum alone. */
    @JvmStatic
    fun format(amount: Double, currency: String, type: NumberFormatType): String =
        if (currency.isEmpty()) format(amount, type) else format(amount, type) + " " + currency

    @JvmStatic
    fun formatWithCurrency(amount: Double, currency: String, type: NumberFormatType): String = format(amount, currency, type)

    @JvmStatic
    fun actualMoney(amount: Double, currency: String, type: NumberFormatType): String = format(amount, currency, type)
}
