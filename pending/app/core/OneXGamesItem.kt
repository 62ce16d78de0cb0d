/*
 * Immutable description of a game entry: name, type, flag, two logo strings, and maintenance and
 * enable flags.
 */
package app.core

data class OneXGamesItem(
    val gameName: String,
    val type: BonusType3,
    val gameFlag: GameFlag,
    val squareLogo: String,
    val rectangleLogo: String,
    val underMaintenance: Boolean,
    val enable: Boolean
) {
    companion object {
        /**
         * Blank placeholder: enabled, not under maintenance.
         */
        val EMPTY = OneXGamesItem(
            gameName = "",
            type = OneXGamesTypeWeb(0L),
            gameFlag = GameFlag.NONE,
            squareLogo = "",
            rectangleLogo = "",
            underMaintenance = false,
            enable = true
        )
    }
}
