/*
 * Result holder pairing a show flag with an optional Lottie configuration.
 */
package app.core

data class EmptyResult(
    val show: Boolean,
    val config: LottieConfig?,
) : ResultHolder
