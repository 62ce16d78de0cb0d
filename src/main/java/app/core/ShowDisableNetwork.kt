/*
 * Push code that shows the network-disabled screen with a Lottie config.
 */
package app.core

data class ShowDisableNetwork(
    val lottieConfig: LottieConfig,
) : PushCode
