package app.core

/**
 * The player's bonuses for the mini-games, from the casino server. The last answer is kept and
 * reused until a call asks to refresh.
 */
class BonusRepository(
    private val api: BonusApi,
    private val tokenProvider: TokenProvider,
    private val accountId: () -> Long,
    private val language: () -> String,
) {
    private var cached: List<BetData>? = null

    /** Bonuses of the kind [typeId] (a [BetAvailability] ordinal; 0 gives every kind). */
    suspend fun getBonuses(typeId: Int, refresh: Boolean): List<BetData> {
        val bonuses = cached.takeUnless { refresh } ?: api
            .getAvailablePlayerBonuses(tokenProvider.getToken(), accountId(), language(), 42)
            .bonuses.orEmpty()
            .map {
                BetData(
                    bonusId = it.id ?: 0,
                    bonusType = BetAvailability.entries.getOrElse(it.type ?: 0) { BetAvailability.NOTHING },
                    gameId = it.gameId ?: 0,
                    description = it.description.orEmpty(),
                )
            }
            .also { cached = it }
        return bonuses.filter { typeId == 0 || it.bonusType.ordinal == typeId }
    }

    /** Takes ([STATUS_TAKEN]) or refuses ([STATUS_REFUSED]) the bonus [bonusId]; the next read asks the server again. */
    suspend fun changeStatus(bonusId: Long, status: Int) {
        cached = null
        api.changeStatus(tokenProvider.getToken(), ChangeStatusRequest(bonusId, status))
    }

    /** Applies a promo code; a refused code throws [ServerException] with the server's message. */
    suspend fun usePromocode(promocode: String): PromocodeResult {
        cached = null
        return api.usePromocode(tokenProvider.getToken(), "application/vnd.xenvelop+json", PromocodeRequest(promocode, language())).unwrap()
    }

    companion object {
        // The status codes are a choice: no file gives them.
        const val STATUS_TAKEN = 1
        const val STATUS_REFUSED = 2
    }
}
