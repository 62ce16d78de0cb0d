/*
 * Holds a list of CrystalChoiceRound values as one immutable state.
 */
package app.core

data class CrystalRoundsStateModel(
    val rounds: List<CrystalChoiceRound>,
)
