/*
 * Failed-connection state whose only property overrides the parent's lottieConfig.
 */
package app.core

data class ConnectionError(override val lottieConfig: LottieConfig) : ConnectionFailedListener()
