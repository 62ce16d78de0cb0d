/*
 * Serializable domino game state read from a response with PascalCase keys; every field is
 * nullable and defaults to null, so a key missing from the response decodes as null.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some property names differ from their wire keys: actionNumber reads BoneCount, rC reads
 * RoundCode and balanceNew reads NewBalance, so renaming a property leaves the format unchanged,
 * but editing a SerialName changes the key that is read.
 */
@Serializable
public data class DominoResponse
@OptIn(ExperimentalSerializationApi::class)
public constructor(
    @SerialName(value = "Opponent") public val opponent: Int? = null,
    @SerialName(value = "GameID") public val gameId: String? = null,
    @SerialName(value = "BoneCount") public val actionNumber: Int? = null,
    @SerialName(value = "PlayerBones") public val playerBones: List<Int>? = null,
    @SerialName(value = "GameStatus") public val gameStatus: Int? = null,
    @SerialName(value = "Fish") public val fish: Int? = null,
    @SerialName(value = "BetSum") public val betSum: Double? = null,
    @SerialName(value = "RoundCode") public val rC: Boolean? = null,
    @SerialName(value = "WinSum") public val winSum: Double? = null,
    @SerialName(value = "FirstDouble") public val firstDouble: List<Int>? = null,
    @SerialName(value = "EndgeValues") public val endgeValues: List<Int>? = null,
    @SerialName(value = "BonesOnTable") public val bonesOnTable: List<Int>? = null,
    @SerialName(value = "YourAction") public val yourAction: Int? = null,
    @SerialName(value = "OpponentBones") public val opponentBones: List<Int>? = null,
    @SerialName(value = "BonusInfo") public val bonusInfo: BonusInfo? = null,
    @SerialName(value = "AccountID") public val accountId: Long? = null,
    @SerialName(value = "NewBalance") public val balanceNew: Double? = null,
    @SerialName(value = "BonesTableCount") public val bonesTableCount: Int? = null,
    @SerialName(value = "Coeff") public val coeff: Double? = null,
)
