/*
 * Fetches the game state from the API with a fresh token, maps the raw response into a
 * CrystalModel, and saves it in the state cache before returning it. A missing account id, custom
 * block, field, line color, positions, symbol key or state throws BadDataResponseException. So
 * does any cell code that CellType.ordinal cannot resolve. Balance, win sum, match, line
 * coefficient and game coefficient default to zero.
 */
package app.core

class GameStateLoader(
    private val tokenProvider: TokenProvider,
    private val api: GamesLimitsApi,
    private val stateHolder: GameStateCache,
    private val mapperHolder: MapperHolder,
    dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(
        betSum: Double,
        accountId: Long,
        bonusInfo: BonusInfo
    ): CrystalModel {
        val token = tokenProvider.getToken()

        val state = api.getState(betSum, accountId, bonusInfo, token)

        val gameAccountId = state.accountId ?: throw BadDataResponseException()
        val balance = state.balanceNew.orZero()
        val balanceBonusName = state.bonusAccountId?.let(BonusInfoMapper::map) ?: BonusInfo.DEFAULT
        val winSum = state.winSum.orZero()

        val game = GameInfo(
            (state.custom ?: throw BadDataResponseException()).items.map {
                val field = (it.field ?: throw BadDataResponseException()).map {
                    it.map {
                        // Each cell value is converted to Int and resolved by ordinal; one null
                        // result rejects the whole response.
                        CellType.ordinal(it.toInt()) ?: throw BadDataResponseException()
                    }
                }
                val lines = it.lines?.map {
                    Line(
                        match = it.match.orZero(),
                        color = CellType.ordinal(it.color ?: throw BadDataResponseException())
                            ?: throw BadDataResponseException(),
                        coef = it.coef.orZero(),
                        positions = (it.positions ?: throw BadDataResponseException()).map { i ->
                            val values = i.filterNotNull()
                            // Nulls are dropped first, so [3, null, 4] becomes the pair (3, 4),
                            // but one or three remaining values fail with IllegalArgumentException
                            // rather than BadDataResponseException.
                            require(values.size == 2) { "List must be length of 2" }
                            Pair(values[0], values[1])
                        }
                    )
                }.orEmpty()
                // A missing symbols map gives an empty map, and a null row gives an empty list for
                // its key.
                val symbols = it.symbols?.entries?.map { (symbol, row) ->
                    (symbol ?: throw BadDataResponseException()).toInt() to
                            row?.filterNotNull()?.map {
                                CellType.ordinal(it.toInt()) ?: throw BadDataResponseException()
                            }.orEmpty()
                }?.toMap().orEmpty()
                CustomInfo(
                    field,
                    lines,
                    symbols
                )
            }
        )

        val gameCoef = state.gameCoef.orZero()
        val gameState = (state.state ?: throw BadDataResponseException()).toGameState()

        return CrystalModel(
            gameAccountId,
            balance,
            balanceBonusName,
            winSum,
            game,
            gameCoef,
            gameState
        ).also { stateHolder.saveState(it) }
    }
}
