/*
 * Holds the values, optional button action and countdown duration for the lottie placeholder.
 */
package app.core

data class LottieConfig(
    val lottie: Int,
    val message: Int,
    val buttonMessage: Int,
    val onButtonClick: (() -> Unit)? = null,
    val countDownTimeMillis: Long,
)
