package app.core

/**
 * The common type of TournamentCardsNativeInfoButtonType (written from them: the members they override).
 */
interface InfoButtonModel {
    fun getButtonType(): String
}
