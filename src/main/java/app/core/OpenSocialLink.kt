/*
 * DialogMessage that carries the URL of a social link to open.
 */
package app.core

data class OpenSocialLink(val url: String) : DialogMessage
