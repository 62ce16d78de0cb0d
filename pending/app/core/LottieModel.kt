/*
 * Holds an error type together with an optional button model.
 */
package app.core

data class LottieModel(
    val lottieErrorType: LottieErrorType,
    val lottieConfig: ButtonModel?
)
