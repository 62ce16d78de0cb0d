/*
 * Data class holding a label's text, the value LabelContract requires.
 */
package app.core

data class Label(override val labelText: String) : LabelContract
