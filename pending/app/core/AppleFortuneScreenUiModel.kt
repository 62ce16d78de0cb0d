/*
 * Screen UI state: a currency string and the game state model.
 */
package app.core

data class AppleFortuneScreenUiModel(

    val currency:String,

    val gameStateModel: AppleFortuneScrollCellModel


)
