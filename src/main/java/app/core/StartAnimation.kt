/*
 * Splash event carrying the app version and whether special design is enabled.
 */
package app.core

data class StartAnimation(val appVersion: String, val specialDesignEnabled: Boolean) : SplashEvent
