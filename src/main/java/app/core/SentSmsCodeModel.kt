/*
 * Pairs a TemporaryToken with an Int time; equality compares both fields.
 */
package app.core

data class SentSmsCodeModel(val temporaryToken: TemporaryToken, val time: Int)
