package app.core

/**
 * The rate dialog's state (no file held it; named by the first commit's `RatingViewModel.java`, `RatingUiState` in
 * `ClickActionListener`): the answer to "was the question resolved" and the stars chosen.
 */
data class RatingState(@JvmField val action: ResolutionChoice, @JvmField val rating: RatingValue) {
    companion object {
        /** The copy `ClickActionListener` makes: bit 1 keeps the old [action], bit 2 the old [rating]. */
        @JvmStatic
        fun copy(state: RatingState, action: ResolutionChoice?, rating: RatingValue?, mask: Int): RatingState =
            RatingState(if (mask and 1 != 0) state.action else action!!, if (mask and 2 != 0) state.rating else rating!!)
    }
}

/** The answer to "was the question resolved"; its order is the one the first commit's send reads (0 sends nothing). */
enum class ResolutionChoice { NO_CHOICE, RESOLVED, NOT_RESOLVED }

/** The stars of the rate dialog: none yet, or [SelectedRating]. */
sealed interface RatingValue

data object NoRating : RatingValue

data class SelectedRating(val value: Int) : RatingValue
