/*
 * Click listener for the rating dialog, where the action code chooses what a click does: 0 records
 * RESOLVED, 1 records NOT_RESOLVED, and any other code calls onSkipClick. Both choices update the
 * view model's rating state in place.
 */
package app.core;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
  public final int action;
  public final RateConsultantDialog host;

  public ClickActionListener(RateConsultantDialog host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        RateConsultantViewModel resolvedModel = host.getViewModel();
        ResolutionChoice resolved = ResolutionChoice.RESOLVED;
        kotlinx.coroutines.flow.MutableStateFlow<RatingState> resolvedState = resolvedModel.ratingState;
        RatingState resolvedValue;
        // Атомарно обновляет статус в текущем состоянии.
        while (!resolvedState.compareAndSet(resolvedValue = resolvedState.getValue(), RatingState.copy(resolvedValue, resolved, null, 2))) {}
        break;
      case 1:
        RateConsultantViewModel notResolvedModel = host.getViewModel();
        ResolutionChoice notResolved = ResolutionChoice.NOT_RESOLVED;
        kotlinx.coroutines.flow.MutableStateFlow<RatingState> notResolvedState = notResolvedModel.ratingState;
        RatingState notResolvedValue;
        // The same retry loop as above, with NOT_RESOLVED.
        while (!notResolvedState.compareAndSet(notResolvedValue = notResolvedState.getValue(), RatingState.copy(notResolvedValue, notResolved, null, 2))) {}
        break;
      default:
        RateConsultantViewModel viewModel = host.getViewModel();
        // The first commit's StatusSyncLambda 0 (it waits in pending/): the sheet closes with nothing sent.
        viewModel.onSkipClick();
        break;
    }
  }
}
