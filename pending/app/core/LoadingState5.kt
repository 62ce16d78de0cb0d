/*
 * Loading variant of BalanceHeaderState that holds a title and an account-selection model, with
 * value equality and hashing over both.
 */
package app.core

class BalanceLoadingState(
    override val titleText: String,
    override val balanceModel: DsAccountSelectionUiModel
) : BalanceHeaderState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceLoadingState) return false

        if (titleText != other.titleText) return false
        if (balanceModel != other.balanceModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleText.hashCode()
        result = 31 * result + balanceModel.hashCode()
        // Mixes in a constant false, matching accountSelectionVisible=false in toString; it shifts
        // every hash by the same amount and never affects equality.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loading(titleText=$titleText, balanceModel=$balanceModel, accountSelectionVisible=false)"
    }
}
