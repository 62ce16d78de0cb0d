/*
 * Holds the settings of one game as a serializable data class. Every property is nullable and
 * defaults to null, so a serialized form can leave out any key and the settings still build, with
 * the missing values read as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GameSettings(
    val applyCategories: List<Int?>? = null,
    val gameNameId: Int? = null,
    val maxCoef: Double? = null,
    val information: String? = null,
    val gameFlag: GameFlag? = null,
    val gameId: Long? = null,
    val isGameWithCashback: Boolean? = null,
    val isBonusAllowedFromSecondaryAccount: Boolean? = null,
    val availableGameFromBonusAcc: Boolean? = null,
    val forceIFrame: Boolean? = null,
    val bonusAllowed: Boolean? = null,
    val demoModeAvailable: Boolean? = null,
    val underMaintenance: Boolean? = null,
    val fullScreenEnable: Boolean? = null,
) {
    override fun toString(): String {
        // The text starts with "GP(" rather than the class name, so log lines show that prefix and
        // not "GameSettings".
        return "GP(applyCategories=$applyCategories, gameNameId=$gameNameId, maxCoef=$maxCoef" +
            ", information=$information, gameFlag=$gameFlag, gameId=$gameId" +
            ", isGameWithCashback=$isGameWithCashback" +
            ", isBonusAllowedFromSecondaryAccount=$isBonusAllowedFromSecondaryAccount" +
            ", availableGameFromBonusAcc=$availableGameFromBonusAcc, forceIFrame=$forceIFrame" +
            ", bonusAllowed=$bonusAllowed, demoModeAvailable=$demoModeAvailable" +
            ", underMaintenance=$underMaintenance, fullScreenEnable=$fullScreenEnable)"
    }
}
