/*
 * An error state of BonusesInfo carrying a LottieConfig, printed as Error(config=...).
 */
package app.core

data class ErrorState6(val config: LottieConfig) : BonusesInfo {

    override fun toString(): String = "Error(config=$config)"
}
