package app.core

/** A game screen's state before any round was played. */
object InitialState
