/*
 * Holds a serializable game entry with its flags, type, images and availability switches. When a
 * serialized input omits favoriteGame, enable or fullScreenEnable, they take their defaults of
 * false, true and false.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
public data class GpResult(
    public val id: Long,
    public val applyCategories: List<Long>,
    public val gameName: String,
    public val gameFlag: GameFlag,
    public val gameType: GameType,
    public val maxCoef: String,
    public val isGameWithCashback: Boolean,
    public val isBonusAllowedFromSecondaryAccount: Boolean,
    public val isBonusAccountAllowed: Boolean,
    public val availabilityGameFromBonusAcc: Boolean,
    public val forceIFrame: Boolean,
    public val bonusAllowed: Boolean,
    public val favoriteGame: Boolean = false,
    public val imageUrl: String,
    public val squareImageUrl: String,
    public val demoModeAvailable: Boolean,
    public val underMaintenance: Boolean,
    public val enable: Boolean = true,
    public val fullScreenEnable: Boolean = false
)
