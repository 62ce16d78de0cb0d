/*
 * Carries a LottieConfig as an error; toString labels it ShowError.
 */
package app.core

internal data class ShowLottieError(val lottieConfig: LottieConfig): PushCode {
    override fun toString(): String = "ShowError(lottieConfig=$lottieConfig)"
}
