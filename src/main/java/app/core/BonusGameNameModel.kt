package app.core

data class BonusGameNameModel(
    val gameBonusModel: BetData,
    val gameName: String,
    val underMaintenance: Boolean,
    )
{
    /**
     * Name and maintenance flag match on the game's id; unmatched games get an empty name and
     * false.
     */
    constructor(bonus: BetData, gpList: List<OneXGame>) : this(
        gameBonusModel = bonus,
        gameName = gpList.firstOrNull { it.id == bonus.gameId }?.name.orEmpty(),
        underMaintenance = gpList.firstOrNull { it.id == bonus.gameId }?.underMaintenance ?: false,
    )
}
