package app.core

/**
 * Where the player looks at games from: the casino [category], the screen's key ([screen], a
 * [LivePartitionScreen] key) and the position on it. A games page asks for its games with it.
 */
data class GameFilterEvent(val category: CasinoCategory, val screen: String, val position: Int)
