/*
 * One localized string: the value of a key in a locale.
 */
package app.core

data class AppStringModel constructor(
    val locale: String,
    val key: String,
    val value: String)
