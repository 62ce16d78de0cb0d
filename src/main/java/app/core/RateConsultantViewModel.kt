package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel

/**
 * The rate dialog's view model (no file held it under this name; written from `RateConsultantDialog`'s calls and the
 * first commit's `RatingViewModel.java` and `StatusSyncLambda`, which wait in `pending/`, and `ClickActionListener`): the
 * stars and the resolved answer chosen, and the send, which gives the rating only when both are chosen.
 */
class RateConsultantViewModel : ViewModel() {
    @JvmField
    val ratingState = MutableStateFlow(INITIAL_RATING)
    val events = MutableSharedFlow<RateConsultantEvent>()

    /** Seeds the state from the dialog's argument: a rating already given shows with its answer. */
    fun setInitialRatingModel(model: RatingModel) {
        ratingState.value = when (model) {
            RatingModel.NoValue -> INITIAL_RATING
            is RatingModel.Value -> RatingState(if (model.isResolved) ResolutionChoice.RESOLVED else ResolutionChoice.NOT_RESOLVED, SelectedRating(model.rating))
        }
    }

    /** The star at zero-based [index] gives [index] + 1 stars (a choice: no file gives the scale's start). */
    fun onRatingClick(index: Int) {
        ratingState.update { RatingState.copy(it, null, SelectedRating(index + 1), 1) }
    }

    /** As the first commit's send: with no stars or no answer nothing is sent. */
    fun onSendClick() {
        val state = ratingState.value
        val selected = state.rating as? SelectedRating ?: return
        val confirmed = when (state.action) {
            ResolutionChoice.NO_CHOICE -> return
            ResolutionChoice.RESOLVED -> true
            ResolutionChoice.NOT_RESOLVED -> false
        }
        send(RatingResultEvent(selected.value, confirmed))
    }

    fun onCloseClick() = send(RateConsultantCommand.CLOSE)

    fun onSkipClick() = send(RateConsultantCommand.CLOSE)

    fun onExitConfirmed() = send(RateConsultantCommand.CLOSE)

    private fun send(event: RateConsultantEvent) {
        viewModelScope.launch { events.emit(event) }
    }

    companion object {
        @JvmField
        val INITIAL_RATING = RatingState(ResolutionChoice.NO_CHOICE, NoRating)
    }
}
