package app.core

/** What the rate dialog's view model asks of the dialog (no file held it; `RatingStateCollector` handles each). */
sealed interface RateConsultantEvent

/** The rating to send: its stars and whether the question was resolved. */
data class RatingResultEvent(val rating: Int, val confirmed: Boolean) : RateConsultantEvent

enum class RateConsultantCommand : RateConsultantEvent { SHOW_NOT_SAVED, SHOW_SAVED, CLOSE }
