/*
 * Screen action for a tapped link that flags deeplinks; the screen name defaults to RulesScreen.
 */
package app.core

data class OnLinkClick(
    val screenName: String = "RulesScreen",
    val link: String,
    val deeplink: Boolean
) : ScreenAction
