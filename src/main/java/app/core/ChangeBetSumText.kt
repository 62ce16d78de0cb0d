/*
 * Holds a bet sum text with its currency and free-bet flag, equal and hashed on all three values.
 */
package app.core

class ChangeBetSumText(
    val sum: Double,
    val currency: String,
    val freeBet: Boolean,
) : TextModel2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeBetSumText) return false

        if (freeBet != other.freeBet) return false
        // For example, sum 5.0, "USD", false equals another 5.0, "USD", false, but not 5.0, "EUR",
        // false, which fails the currency check below.
        if (sum.compareTo(other.sum) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = freeBet.hashCode()
        result = 31 * result + sum.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeBetSumText(freeBet=$freeBet, sum=$sum, currency=$currency)"
    }
}
