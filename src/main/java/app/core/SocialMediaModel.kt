/*
 * Holds one social media entry: its type, name and link.
 */
package app.core

data class SocialMediaModel(
    val type: SocialMediaType,
    val socialMediaName: String,
    val link: String
)
