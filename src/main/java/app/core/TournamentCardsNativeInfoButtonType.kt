/*
 * Data class holding an info-button label; its toString prints the label under a longer class
 * name.
 */
package app.core

data class TournamentCardsNativeInfoButtonType(
    val label: String
) : InfoButtonModel {
    override fun getButtonType(): String {
        throw NullPointerException()
    }

    override fun toString(): String = "AggregatorTournamentCardsNativeInfoButtonType(label=$label)"
}
