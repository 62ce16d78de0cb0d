/*
 * Holds immutable state for a game-mode picker, with value equality, hashing and a readable string
 * built from all six fields.
 */
package app.core

class AggregatorGameModePickerStateModel(
    val title: String?,
    val isAuth: Boolean,
    items: List<*>,
    balance: String?,
    currency: String?,
    isDemoAvailable: Boolean
) {
    val items: List<*>
    val balance: String?
    val currency: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AggregatorGameModePickerStateModel) return false

        // Two models are equal only when every field matches; items is compared with the list's
        // own equals.
        return title == other.title &&
                isAuth == other.isAuth &&
                items == other.items &&
                balance == other.balance &&
                currency == other.currency &&
                isDemoAvailable == other.isDemoAvailable
    }

    override fun hashCode(): Int {
        // Folds each field in declaration order with multiplier 31 and adds the demo flag last, so
        // models that are equal also hash alike.
        return HashCodes.mixString(
            HashCodes.mixString(
                StringBuilders.mixObject(
                    Strings2.mixBoolean(
                        title.hashCode() * 31,
                        31,
                        isAuth
                    ), 31, items
                ), 31, balance
            ), 31, currency
        ) + isDemoAvailable.hashCode()
    }

    override fun toString(): String {
        return "AggregatorGameModePickerStateModel(title=" + title + ", isAuth=" + isAuth + ", items=" + items + ", balance=" + balance + ", currency=" + currency + ", isDemoAvailable=" + isDemoAvailable + ")"
    }

    val isDemoAvailable: Boolean

    init {
        this.items = items
        this.balance = balance
        this.currency = currency
        this.isDemoAvailable = isDemoAvailable
    }
}
