package app.core

/** A command handed to a game's view model (GameViewModel3.handleCommand) by the game's controls. */
open class GameCommand

/** Starts a round: the bet is placed and the server plays it. */
object StartCommand : GameCommand()
