/*
 * Screen state that carries a url together with its web token.
 */
package app.core

data class LinkState(val url: String, val webToken: String) : ScreenState()
