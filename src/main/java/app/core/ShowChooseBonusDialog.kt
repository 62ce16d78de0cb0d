package app.core

import org.galtalin.registration.impl.presentation.registration.RegistrationEvent

/**
 * The hash and text include a fixed group of 2035 that is not a field, so equal fields still give
 * equal hashes.
 */
data class ShowChooseBonusDialog(
    val selectedBonusId: Int,
    val listBonus: List<*>,
    val showRulesInfo: Boolean,
) : BonusDialogState, RegistrationEvent {
    // The group is always 2035 and takes part in the hash and the text form
    override fun hashCode(): Int {
        var result = listBonus.hashCode()
        result = result * 31 + selectedBonusId.hashCode()
        // The constant is mixed in at the same position a third field would take.
        result = result * 31 + 2035
        return result * 31 + showRulesInfo.hashCode()
    }

    override fun toString(): String =
        "ShowChooseBonusDialog(listBonus=$listBonus, selectedBonusId=$selectedBonusId, groupInt=2035, showRulesInfo=$showRulesInfo)"
}
