/*
 * Holds a password string as a BaseCore value.
 */
package app.core

data class CheckUserPassword(
    val password: String,
) : BaseCore
