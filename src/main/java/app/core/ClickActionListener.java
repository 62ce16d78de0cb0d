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
        RateConsultantDialog.Companion companion = RateConsultantDialog.Companion;
        RateConsultantViewModel resolvedModel = host.getViewModel();
        ResolutionChoice resolved = ResolutionChoice.RESOLVED;
        kotlinx.coroutines.flow.MutableStateFlow<RatingState> resolvedState = resolvedModel.ratingState;
        RatingState resolvedValue;
        // Атомарно обновляет статус в текущем состоянии.
        while (!resolvedState.compareAndSet(resolvedValue = resolvedState.getValue(), RatingState.copy((RatingState) resolvedValue, resolved, null, 2))) {}
        break;
      case 1:
        RateConsultantDialog.Companion companion1 = RateConsultantDialog.Companion;
        RateConsultantViewModel notResolvedModel = host.getViewModel();
        ResolutionChoice notResolved = ResolutionChoice.NOT_RESOLVED;
        kotlinx.coroutines.flow.MutableStateFlow<RatingState> notResolvedState = notResolvedModel.ratingState;
        RatingState notResolvedValue;
        while (!notResolvedState.compareAndSet(notResolvedValue = notResolvedState.getValue(), RatingState.copy((RatingState) notResolvedValue, notResolved, null, 2))) {}
        break;
      default:
        RateConsultantDialog.Companion companion2 = RateConsultantDialog.Companion;
        RateConsultantViewModel viewModel = host.getViewModel();
        // The first commit's StatusSyncLambda 0 (it waits in pending/): the sheet closes with nothing sent.
        viewModel.onSkipClick();
        break;
    }
  }
}
