/*
 * Action button model holding only its label, so equality compares labels.
 */
package app.core

data class Accepted(
	override val label: String
) : ActionButtonModel
