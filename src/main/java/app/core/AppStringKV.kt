/*
 * A string key paired with a string value, compared by both fields.
 */
package app.core

data class AppStringKV(
    val key: String,
    val value: String,
)
