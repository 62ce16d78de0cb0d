/*
 * Jackpot success state holding the sum as a string, whose toString prints as
 * Success(jackpotSum=…).
 */
package app.core

internal data class JackpotSuccess(val jackpotSum: String) : JackpotState {
    override fun toString(): String = "Success(jackpotSum=$jackpotSum)"
}
