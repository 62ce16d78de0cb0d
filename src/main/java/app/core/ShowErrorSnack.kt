/*
 * Error effect holding only a message; equality compares that message.
 */
package app.core

data class ShowErrorSnack(val message: String) : ShowErrorEffect
