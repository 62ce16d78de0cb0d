/*
 * Pairs a bonus with its game's name, maintenance flag and bonus type, all looked up in a game
 * list.
 */
package app.core

data class BonusGameNameModel(
    val gameBonusModel: BetData,
    val gameName: String,
    val underMaintenance: Boolean,
    val type: BonusType
    )
{
    /**
     * Name and maintenance match on externalId converted by toLongId, while type matches on id
     * directly. An unmatched lookup gives an empty name and false.
     */
    constructor(bonus: BetData, gpList: List<GpResult>) : this(
        gameBonusModel = bonus,
        gameName = gpList.firstOrNull { it.externalId.toLongId() == bonus.gameId }?.name.orEmpty(),
        underMaintenance = gpList.firstOrNull { it.externalId.toLongId() == bonus.gameId }?.underMaintenance ?: false,
        type = BonusType.from(isFreeSpins = gpList.firstOrNull { it.id == bonus.gameId }?.isFreeSpins ?: false, bonusId = bonus.gameId)
    )
}
