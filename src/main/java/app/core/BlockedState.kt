/*
 * Action button model for the blocked case, carrying only its label.
 */
package app.core

data class Blocked(
        override val label: String,
) : ActionButtonModel
