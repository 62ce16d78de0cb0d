package app.core

/**
 * A label shown with a profile card (Label): its text.
 */
interface LabelContract {
    val labelText: String
}
