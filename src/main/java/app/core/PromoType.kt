package app.core

/**
 * The 1x games promotions, in the order the promo cards bind them (`GameItemHolder`); [id] is the
 * promo type id of the games list (`GamesCategoryViewModel`); UNKNOWN's -1 is a choice.
 */
enum class PromoType(val id: Long) {
    LUCKY_WHEEL(3), DAILY_TOURNAMENT(9), BONUS(4), DAILY_QUEST(6), BINGO(7), JACKPOT(8), UNKNOWN(-1);

    companion object {
        fun fromId(id: Long): PromoType = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
