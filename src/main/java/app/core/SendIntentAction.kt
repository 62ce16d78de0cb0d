/*
 * Wraps one URI string as an IntentAction value, with data-class equality.
 */
package app.core

data class SendIntentAction(private val uri: String) : IntentAction
