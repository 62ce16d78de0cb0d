/*
 * Pairs the current currency string with the game's scroll cell state.
 */
package app.core

data class EasternNightsGameScreenStateModel(
    val currentCurrency: String,
    val gameStateModel: EasternNightsScrollCellModel,
)
