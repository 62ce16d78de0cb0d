/*
 * Groups the free-spin count, free-spin timer and prize list into one value.
 */
package app.core

data class SpinAllInfo(val freeSpinCounts: Int, val freeSpinTimer: Long, val prizes: List<*>)
