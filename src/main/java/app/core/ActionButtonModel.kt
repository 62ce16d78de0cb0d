package app.core

/**
 * The state of a tournament card's action button (Accepted, Blocked, ...); the status view and the
 * cards show its label.
 */
interface ActionButtonModel {
    val label: String
}
