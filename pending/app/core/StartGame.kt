/*
 * A command that carries the crystal model and the currency symbol needed to start a game.
 */
package app.core

data class StartGame(val gameModel: CrystalModel, val currencySymbol: String) : Command()
