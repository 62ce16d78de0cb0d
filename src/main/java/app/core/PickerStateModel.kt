/*
 * Immutable picker screen state: flags and text for manual code entry, search text, content list,
 * an entry error, key visibility and a user-set sheet state. Equality and hash cover all nine
 * fields, as a data class would, so separately built states with equal fields compare equal and a
 * state holder can tell when nothing changed.
 */
package app.core

data class PickerStateModel(
    val customPhoneCodeInputAllowed: Boolean,
    val enterCodeActive: Boolean,
    val phoneCodeByManually: String,
    val searchValue: String,
    val content: List<Any>,
    val isContentUpdate: Boolean,
    val phoneCodeByManuallyError: Throwable?,
    val isKeyVisible: Boolean,
    val bottomSheetStateByUser: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerStateModel) return false

        if (customPhoneCodeInputAllowed != other.customPhoneCodeInputAllowed) return false
        if (enterCodeActive != other.enterCodeActive) return false
        if (phoneCodeByManually != other.phoneCodeByManually) return false
        if (searchValue != other.searchValue) return false
        // List equality compares elements pairwise in order, so the same items reordered make
        // states differ.
        if (content != other.content) return false
        if (isContentUpdate != other.isContentUpdate) return false
        // Throwable inherits identity equality, so a new error with the same message still makes
        // two states differ.
        if (phoneCodeByManuallyError != other.phoneCodeByManuallyError) return false
        if (isKeyVisible != other.isKeyVisible) return false
        return bottomSheetStateByUser == other.bottomSheetStateByUser
    }

    override fun hashCode(): Int {
        // Folds each field with multiplier 31; nullable fields add 0 when null, so a null
        // bottomSheetStateByUser leaves only 31 times the prior result.
        var result = customPhoneCodeInputAllowed.hashCode()
        result = 31 * result + enterCodeActive.hashCode()
        result = 31 * result + phoneCodeByManually.hashCode()
        result = 31 * result + searchValue.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + isContentUpdate.hashCode()
        result = 31 * result + (phoneCodeByManuallyError?.hashCode() ?: 0)
        result = 31 * result + isKeyVisible.hashCode()
        result = 31 * result + (bottomSheetStateByUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PickerStateModel(customPhoneCodeInputAllowed=$customPhoneCodeInputAllowed, enterCodeActive=$enterCodeActive, phoneCodeByManually=$phoneCodeByManually, searchValue=$searchValue, content=$content, isContentUpdate=$isContentUpdate, phoneCodeByManuallyError=$phoneCodeByManuallyError, isKeyVisible=$isKeyVisible, bottomSheetStateByUser=$bottomSheetStateByUser)"
    }
}
