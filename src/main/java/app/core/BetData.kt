package app.core

/** The bonus a bet is placed with; [EMPTY] (also [DEFAULT], [RESET]) is a plain bet. */
data class BetData(
    @JvmField val bonusId: Long = 0,
    @JvmField val bonusType: BetAvailability = BetAvailability.NOTHING,
    @JvmField val gameId: Long = 0,
    @JvmField val description: String = "",
) {
    fun isEmpty(): Boolean = bonusId == 0L

    companion object {
        @JvmField val EMPTY = BetData()
        @JvmField val DEFAULT = EMPTY
        @JvmField val RESET = EMPTY
    }
}
