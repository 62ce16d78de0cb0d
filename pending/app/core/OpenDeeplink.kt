/*
 * A screen key holding a deeplink string, compared by value because it is a data class.
 */
package app.core

data class OpenDeeplink(val link: String) : ScreenKeys
