/*
 * Identifies work by spec id plus generation; equality compares both.
 */
package app.core

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
