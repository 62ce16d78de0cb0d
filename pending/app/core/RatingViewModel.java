/*
 * Holds the rating dialog's state in a StateFlow that starts with no resolution choice and no
 * rating, plus an events flow. handleModel turns each incoming RatingModel into a RatingState. It
 * then launches a coroutine in the view-model scope, through CoroutineLambda, that receives that
 * state.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel;

public final class RatingViewModel extends BaseViewModel {
   public static final RatingState INITIAL_RATING = new RatingState(ResolutionChoice.NO_CHOICE, NoRating.INSTANCE);
   public final MutableStateFlow ratingState = StateFlowKt.MutableStateFlow(INITIAL_RATING);
   public final kotlinx.coroutines.flow.Flow events = EventFlows.create(0, 0, null, 7);

   public final void handleModel(RatingModel model) {
      // NoValue resets to the shared INITIAL_RATING rather than building a new state.
      if (model instanceof RatingModel.NoValue) {
         CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new CoroutineLambda(this, INITIAL_RATING, null, 27), 3);
      } else if (model instanceof RatingModel.Value) {
         RatingModel.Value value = (RatingModel.Value) model;
         ResolutionChoice choice;
         // The resolved flag picks RESOLVED or NOT_RESOLVED, and the rating number is wrapped in
         // SelectedRating.
         if (value.resolved) {
            choice = ResolutionChoice.RESOLVED;
         } else {
            choice = ResolutionChoice.NOT_RESOLVED;
         }

         RatingState state = new RatingState(choice, new SelectedRating(value.rating));
         CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new CoroutineLambda(this, state, null, 27), 3);
      } else {
         // Any other RatingModel subtype is treated as impossible and reported.
         ErrorReporter.unreachable();
      }
   }
}
