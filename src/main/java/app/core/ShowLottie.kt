/*
 * Wraps a Lottie configuration as a Tagged2 value.
 */
package app.core

data class ShowLottie(val lottieConfig: LottieConfig) : Tagged2
