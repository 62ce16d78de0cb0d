/*
 * A network command with a show flag and an optional Lottie configuration.
 */
package app.core

data class DisableNetwork(
    val show: Boolean,
    val config: LottieConfig?
) : NetworkCommand
