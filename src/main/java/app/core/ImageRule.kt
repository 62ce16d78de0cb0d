/*
 * Rule list item with an image, text and link, flagged as deeplink or cover.
 */
package app.core

data class ImageRule(
    val imageUrl: String,
    val text: String,
    val link: String,
    val isDeeplink: Boolean,
    val isRuleCover: Boolean,
) : RuleItem
