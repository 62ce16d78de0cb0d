/*
 * Holds a push code string as a PushCode with value equality.
 */
package app.core

data class InsertPushCode(val code: String) : PushCode
