/*
 * Holds the active and history session lists together as a value.
 */
package app.core

data class AuthHistoryModel(val activeSessions: List<Any>, val historySessions: List<Any>)
