/*
 * Holds a PlayLotteryResult as an immutable value that implements UnusedTag.
 */
package app.core

data class ApplyGameState(val result: PlayLotteryResult) : UnusedTag
